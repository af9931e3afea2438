/*
 * Shows a list of Custom_Item objects as image cells in a RecyclerView. Each cell inflates
 * custom_item, and its ViewHolder looks up the ImageView once. On bind, Picasso loads the item's
 * URL into that view, and the image arrives later, off the bind call.
 */
package com.eldarix.ramapirnaphoto.ramdevpirapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The grid's adapter: one image view per wallpaper, its image loaded from the item's URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list as given, and both the item count and binding read
     * it on each call.
     */
    private final List<Custom_Item> list;
    private final Context context;

    public CustomAdapter(List<Custom_Item> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but false lets the cell take the parent's layout params
        // without being attached, since RecyclerView attaches the views it gets back.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Picasso fetches and decodes asynchronously, so the image view can stay empty after this
        // returns.
        Picasso.with(context).load(list.get(position).getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
