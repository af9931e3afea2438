/*
 * Runs the app's main screen: a two-column grid of wallpaper images whose addresses are written
 * into the code, a navigation drawer, an options menu, a banner ad and an interstitial ad.
 * onCreate sets things up in this order: the banner request, the toolbar and custom header, a
 * connectivity toast, the image list, the adapter through getdata, the drawer toggle, and last a
 * blocking progress dialog that stays up until a callback in showInterstitial dismisses it. The
 * list field is the shared state: getdata wraps it in a new CustomAdapter, and the drawer items
 * and the action_search reload item reach it either through getdata or by restarting the activity.
 * The other menu and drawer actions start SettingActivity, open store links, share the store link
 * or ask for confirmation before finishing.
 */
package com.eldarix.ramapirnaphoto.ramdevpirapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own drawer item listener, so onNavigationItemSelected receives taps once
 * onCreate registers this instance on the NavigationView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private RecyclerView recyclerView;
    /**
     * Image entries in display order, filled in onCreate and read by every getdata call, so an
     * entry's index is its grid position.
     */
    private List<Custom_Item> list;
    /**
     * Each getdata call replaces this field; it holds whichever adapter is currently attached to
     * recyclerView.
     */
    public CustomAdapter adapter;
    private Toolbar toolbar;
    /**
     * The active network, read in onCreate and again when Reload is clicked.
     */
    NetworkInfo info;
    /**
     * Banner view taken from the layout; it receives one load request in each onCreate.
     */
    AdView adView;
    private TextView textView;
    ProgressDialog dialog;
    /**
     * Non-cancelable "Ad loading" dialog shown at the end of onCreate; the two interstitial load
     * callbacks are the only places that dismiss it.
     */
    ProgressDialog progress;
    Integer addCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Built first so it exists before the interstitial callbacks can dismiss it; neither the
        // back button nor a tap outside closes it.
        progress = new ProgressDialog(this);
        progress.setMessage("Ad loading");
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);

        adView = findViewById(R.id.adView);
        // A default request with no extra options; the banner starts loading here whether or not
        // the connectivity check below finds a network.
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        adView.loadAd(adRequest);

        // This local variable shadows the toolbar field; the local one becomes the action bar and
        // is the toolbar the drawer toggle is tied to further down.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing FLAG_FULLSCREEN keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // add the menu button!
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setDisplayOptions with a single flag replaces every display option at once, so the two
        // flags set just above are cleared and only the custom header view stays enabled.
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM); // Set the view for your header
        getSupportActionBar().setCustomView(R.layout.heading);

        dialog = new ProgressDialog(this);

        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; a default network that
        // is still connecting or already disconnected counts as no connection too.
        info = manager.getActiveNetworkInfo();
        // The check only picks which toast appears; the list and adapter below are built either
        // way.
        if(info != null && info.isConnected()){
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.cy);
        // Tells RecyclerView that changes to the adapter's contents never resize the view itself,
        // which lets it skip full layout passes.
        recyclerView.setHasFixedSize(true);
        // Two columns: index i goes to row i / 2 and column i % 2, so index 5 sits in the third
        // row, second column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // A new list is built on every onCreate, including the restart done by the reload action,
        // so entries never pile up across reloads.
        list = new ArrayList<>();

        // 82 entries follow, filling 41 two-column rows; their order is the display order, and
        // duplicates are not filtered out. Each constructor call receives only an image address.
        list.add(new Custom_Item("https://1.bp.blogspot.com/--RwaJoh6QJM/YTmYvARLMNI/AAAAAAAAAkI/1peu8BPIyZwJVruURgHl-CP0f1TfqpWrACLcBGAsYHQ/s16000/1.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-uPL1_Whr9GI/YTmY073vdrI/AAAAAAAAAkM/l1ctJjGeNCkkd8LmMPNQr5bO1aKg-Ud5gCLcBGAsYHQ/s16000/2.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-zNvQ1qG_Jvk/YTmZFMCfaEI/AAAAAAAAAkY/SLZCymWUIhw3XnaTcu7KMHbKv6NaIj-DACLcBGAsYHQ/s16000/3.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-YrodWBjOWRc/YTmZN0wF7jI/AAAAAAAAAkc/-TDYf2eBUpMFh5BDuKHf8__ltPcmcKENwCLcBGAsYHQ/s16000/4.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-NwFYxHEu99A/YTmZT2E80EI/AAAAAAAAAkg/Mc1NJ2J7_bgYAimxDzW94IFNsTk63GHuQCLcBGAsYHQ/s16000/5.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-8Md5nNHrias/YTmZhBERSRI/AAAAAAAAAks/NRWUGnMn2RUMcM40UDAfa-cv6gyt40ObQCLcBGAsYHQ/s16000/6.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-rUvu_2cfnEo/YTmZsxwQ6kI/AAAAAAAAAk4/65-gU8-qp1QHMIj3rvbtsI2cKN1tLnQPwCLcBGAsYHQ/s16000/7.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-WPb-04q38gY/YTmZwu-dvII/AAAAAAAAAlA/hmjTkLYpf_0os4V95p11QO5BWmYcS2xHwCLcBGAsYHQ/s16000/8.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-JUyW7-HCU6Q/YTmZ23-7pzI/AAAAAAAAAlE/q2D5nWD36F8GHlN8Oqemzz4HHjTF90KzgCLcBGAsYHQ/s16000/9.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-xJ4mi-g3uDA/YTmZ7sMrClI/AAAAAAAAAlI/jQP4UMFeDkkfcIYh_wyuRcYkEC7V77yLQCLcBGAsYHQ/s16000/10.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-fMIjsik5Hbk/YTmaDchG_dI/AAAAAAAAAlQ/Z7BuOK0hbCs0cMRfbNrkwka2ZDCjSSRUQCLcBGAsYHQ/s16000/11.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-UxSM7X8rNb0/YTmaHVyno2I/AAAAAAAAAlc/ewJcfNXXi_w4F26JVSC-aJdh3gwG4_6aQCLcBGAsYHQ/s16000/12.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-yxdfgTfmoxE/YTma-2Lhm6I/AAAAAAAAAl0/JemLYVUgAaI_ZZHlrSDVbKLQ1m6bZLiLgCLcBGAsYHQ/s16000/13.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-m07fXCxAl9U/YTmbHjGTQbI/AAAAAAAAAl8/jDC5ilnzc1QOHQwdcGEsk3igXqcWCuoIACLcBGAsYHQ/s16000/14.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-7FphQSceA8w/YTmbN0Q8u_I/AAAAAAAAAmA/CMt9FTxaGvgm9s5NCkatAceEtp1Wj_fAwCLcBGAsYHQ/s16000/15.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-J1lvV7VcghY/YTmbUR-7HPI/AAAAAAAAAmM/dnJg_c6iUEs6fgaZ-pViBSWLW3hG6wcpgCLcBGAsYHQ/s16000/16.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-W0WDb6RhNRY/YTmbcmWYjTI/AAAAAAAAAmc/Od-PqiBeYt8-RzwpoK0ymc4NPDLI05ujQCLcBGAsYHQ/s16000/17.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-i7lf0P_YDfI/YTmbnCYruMI/AAAAAAAAAms/arL1MW4criwG0yfe9dvvp_mfpFhxqRgWwCLcBGAsYHQ/s16000/18.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-ccFeJwUSYX8/YTmbwMkfhqI/AAAAAAAAAm8/htqnAc_KjQojMk18tDYR-ZK15CvcA0iQACLcBGAsYHQ/s16000/19.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-2WOWbH77p2I/YTmb2UX_NqI/AAAAAAAAAnE/G80gTwGIydg0PiI2O2RDhEhLLVB9WJFswCLcBGAsYHQ/s16000/20.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/87/3f/99/873f993c8e8f9737f29f520623a5b322.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/f7/1b/93/f71b9328e2e0bc9949fb5c5a3ebc11a2.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/4d/ca/61/4dca61c608d0156b4db205087bd014b7.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/59/99/c9/5999c93e48f9eb867401c05a3c52e6ff.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/bc/35/3e/bc353e1dd8c5f9ffe91addc557fa2750.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/82/79/cd/8279cd2d88c13af677ae0549fcfa24c4.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/6f/a5/53/6fa553c1e4fe40b2d6911661ffd06a17.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/c8/2f/25/c82f25c27ed66d165185e4ac8435a755.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/18/7d/95/187d95c648dcd26ecdc62b3aa50de0ce.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/53/b5/4a/53b54ab9b2dd5fab966913a6fc96d7ab.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/6f/c0/9c/6fc09c00c79774219716c21085e5be20.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/29/9a/35/299a35d1d536b1efe6b1efc59c080630.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/0a/37/2a/0a372a9cc020a5a49534b1aadb52134e.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/13/79/f5/1379f5208b673e85b70d9f9f187065ad.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/f7/81/e5/f781e5fe3513cc200f8c8d85ee809bf4.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/d0/84/50/d08450d9d31e039946fcc83486e0c747.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/a0/59/1f/a0591f844325c0aa74553ec433b3370b.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/bd/ea/ca/bdeaca6f0061f2434813e3ee6035902c.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/5e/02/0f/5e020fbcd20f54e746af8a82bc5f040f.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/01/e3/9f/01e39f359e26b139c8181c65da4c8c47.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/1a/5a/39/1a5a394d23fbe6ca97364785f0a97396.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/43/ca/47/43ca479de09e19e9e550f9f6fa79ddd8.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/2a/a9/aa/2aa9aaf3e1b216bafb3140d996a07e8a.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/d5/19/51/d51951d4e4934e1537543eb0e82ea757.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/eb/cd/bb/ebcdbb7ced71b2cfc03576c080b5def4.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/f8/a5/cb/f8a5cbb0e4dc34935b603c3a2d9e3836.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/b1/2d/b6/b12db68cc89e58de61c15c634f2032f1.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/18/d8/e3/18d8e31f843f7996ee528af2de9c8341.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/e1/ba/a0/e1baa025c98eda3f77f01bcbf320147b.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/f1/35/93/f13593f68cc4a489c62fc9f74bd69dad.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/c5/fb/a9/c5fba90bebe7a06bb7bbb43a0e674808.jpg"));
        list.add(new Custom_Item("https://wallpapercave.com/wp/wp8269958.jpg"));
        list.add(new Custom_Item("https://wallpapercave.com/wp/wp8193998.jpg"));
        list.add(new Custom_Item("https://i.pinimg.com/564x/6c/76/5b/6c765ba1cf985279c17f21a8cf2bda7e.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-d6ho4NY3zS0/YTmcIDODnhI/AAAAAAAAAnY/Yj9yOey9_T4IDjvOivk7LeaxYZAvvTLcwCLcBGAsYHQ/s16000/21.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-eKCQ9cArfCY/YTmcVhWc89I/AAAAAAAAAno/GXs0Q2otcCcPJGynsVrSzL0gC1oTvyomQCLcBGAsYHQ/s16000/22.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-sj_0vXI4jXw/YTmccAqQifI/AAAAAAAAAn0/UQ886LGrAYs3EXsODYpe2QfYiMQO__QxgCLcBGAsYHQ/s16000/23.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-UGEeswzPNZc/YTmcjGhOyQI/AAAAAAAAAoA/6jCJDVzvE1AtYMPihY63i3wZCCANwJeNgCLcBGAsYHQ/s16000/24.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-ypO5U52ptwE/YTmcpuUGgPI/AAAAAAAAAoQ/dEMd-8xCdc4ad5UQk6DxcFBDd7--3aG0QCLcBGAsYHQ/s16000/25.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-8q2QFIEnljg/YTmcvo4v3kI/AAAAAAAAAoU/J2Yuik6dz0I2mfPvSYHhnAsUhujKZjfNQCLcBGAsYHQ/s16000/26.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-uhs6jCu8zaM/YTmc3EZVyWI/AAAAAAAAAoc/OOgSrsTDPDoIEBfi8Vlw9IrNoSGchmVagCLcBGAsYHQ/s16000/27.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-gg3X0-bfB84/YTmc-EOCubI/AAAAAAAAAok/SRzGRFUXPt0_49gDI5eVDy585XBv9-7KgCLcBGAsYHQ/s16000/28.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-0LY-qfPAdoc/YTmdGuTl6vI/AAAAAAAAAoo/pGNV79S_viA0TswZVz9m7-IBt5bKWEWTwCLcBGAsYHQ/s16000/29.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-I5Zzzr-F01s/YTmdN_dgUyI/AAAAAAAAAow/zeBnQoeujDEY4n9xkIsw6rCNtpSRDSD_wCLcBGAsYHQ/s16000/30.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-KKDDu4pPjVc/YTmcicjo_dI/AAAAAAAAAn8/3ZxsKywm8_YLiN_Uf1Liqa_16w5tuqRdQCLcBGAsYHQ/s16000/31.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-4xVsAwl0xKk/YTmcdJ9-bkI/AAAAAAAAAn4/TGCnadDCkRoaXdD9q327gn9pMYMm_HAKgCLcBGAsYHQ/s16000/32.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-Dg7yd66Ofxw/YTmcY5JUWGI/AAAAAAAAAnw/Fsj5XIj70kooyh_GqH2QC209efsj8r1wQCLcBGAsYHQ/s16000/33.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-HXB-O3sxwGs/YTmcUmSunVI/AAAAAAAAAnk/BBTp929zTbY-FnHNNyBZ9sUZXR53UG5bwCLcBGAsYHQ/s16000/34.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-p3s-sTW_St0/YTmcPxlaSuI/AAAAAAAAAng/DMeJ23oyOSsh2CeZhZg4OAUiy0Mv4h8fACLcBGAsYHQ/s16000/35.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-Z9csSCBxcHU/YTmb9k33-iI/AAAAAAAAAnQ/YwofIWQjsRcXLdRQCKNitDlFIS3Hk3QYACLcBGAsYHQ/s16000/36.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-sMsY_bSbEQE/YTmb70J5HxI/AAAAAAAAAnM/PkpW7FibYbIvTV4K3mp50fkFN4YMICmmQCLcBGAsYHQ/s16000/37.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-K3JbT02XvPU/YTmb5W2rqmI/AAAAAAAAAnI/xChiuGDXtiMqq88Fde--JKOSXJP-OkbmgCLcBGAsYHQ/s16000/38.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-tyTe7V_WD78/YTmbubOQSfI/AAAAAAAAAm4/0RosXwOWjfI8iWGb63DBvudHhqjXXjt6gCLcBGAsYHQ/s16000/39.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-iZHJ9bHXd7g/YTmbkekKFHI/AAAAAAAAAmo/_mZ6fGPjtqctYNn0OHpmIUgjfonfK1HegCLcBGAsYHQ/s16000/40.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-g1pw_ylxzZQ/YTmbcKxqkmI/AAAAAAAAAmY/mBloidXMAr41-3aDkE2aCopeuQI-vxT-wCLcBGAsYHQ/s16000/41.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-C0ORAq6W_hY/YTmbS18iEoI/AAAAAAAAAmI/CUFk4iwKVjYuH3dGcUt-fThCnOVKihxtACLcBGAsYHQ/s16000/42.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-ePXGKyA_fSU/YTmbHTojRBI/AAAAAAAAAl4/Pj7eQ50DUTwrYkVyzWwjI00CaJdqc2ybQCLcBGAsYHQ/s16000/43.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-BSkU-RlBMqc/YTma-ZizP3I/AAAAAAAAAlw/kpmrYpL9tC8Klm8yJTcokGY0XYgXks2fgCLcBGAsYHQ/s16000/44.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-rN7RT8dN4vo/YTmaDtOjTdI/AAAAAAAAAlU/GZfHnllBIMIYI6EeuUFwI4lqRq-Q86X1wCLcBGAsYHQ/s16000/45.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-HdTGxV1GKWw/YTmZv8QZPCI/AAAAAAAAAk8/baKW6xSUSoQvdjlqLVdKR8-mnCUHk18xgCLcBGAsYHQ/s16000/46.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-Ain-N5GLJKY/YTmZpnSQE4I/AAAAAAAAAkw/aNHjsFg_A0QYBQmAH8kws1s_tEgBqVSKQCLcBGAsYHQ/s16000/47.jpg"));
        list.add(new Custom_Item("https://1.bp.blogspot.com/-YWic5I-RBSs/YTmZcGnGcYI/AAAAAAAAAko/ZKfm78mO53EvN584l0eYfQ50DKNi0AMZwCLcBGAsYHQ/s16000/48.jpg"));

        // Has to run after the list is filled and the layout manager is set, because the adapter
        // is built from the list as it stands at this point.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button; the two string resources
        // are its open and close accessibility descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar button to whether the drawer is currently open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The dialog goes up before the load starts so either callback can dismiss it; until one
        // does, the screen stays blocked, however long the load takes.
        progress.show();
        // Called on every onCreate, so each reload restart requests and shows another
        // interstitial.
        showInterstitial();
    }

    /**
     * Wraps the current list and this activity in a new CustomAdapter and attaches it, replacing
     * any earlier adapter; repeated calls rebuild the grid from the same list rather than adding
     * to it.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press; back reaches the default handling, and leaves the
        // screen, only when the drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The three checks are separate ifs rather than else-ifs; because each compares the one id
        // against a different resource id, at most one of them runs.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);
        }

        if (id == R.id.action_exit) {
            // Nothing closes until the user picks yes; No only cancels the dialog, and the
            // activity keeps running.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }

            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        // The restarted instance runs onCreate again and rebuilds the list; connectivity is read
        // fresh here, at the click.
        if (id == R.id.action_search) {
            // Restart the activity to reload the wallpapers
            finish();
            // getIntent() relaunches this screen with the intent that first started it. This
            // instance still runs the rest of the branch after finish(), so the check and the
            // getdata call below act on the instance that is closing.
            startActivity(getIntent());
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null && info.isConnected()){
                getdata();
            }else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }

        // Every id, whether handled above or not, is still passed to the superclass, and the
        // superclass's result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the store's developer page through the market scheme and falls back to the web address
     * when no installed app handles that scheme. Both links use the same literal developer id
     * string. Only the first launch is inside the try, so an ActivityNotFoundException from the
     * fallback reaches the caller.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "Account Name!")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Account Name!")));
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // The wallpaper and favorites items both call getdata, so either one shows the same full
        // list again.
        if (id == R.id.wallpaper) {
            getdata();
        }else if (id == R.id.favorites) {
            getdata();
        } else if (id == R.id.Settings) {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);
        }else if (id == R.id.rate_us) {
            rateme();
        }else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.share) {

            // Plain text goes through a chooser, so the user picks the target app each time; the
            // subject is a fixed literal.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // The body is the store link alone; for this package it ends in
            // details?id=com.eldarix.ramapirnaphoto.ramdevpirapp.
            String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
            String shareSub = "Your Body Here";
            i.putExtra(Intent.EXTRA_SUBJECT, shareSub);  //subject
            i.putExtra(Intent.EXTRA_TEXT, shareBody);   //body text
            startActivity(Intent.createChooser(i, "share Using"));

        } else if (id == R.id.exit) {

            // The same confirmation as the options-menu exit: only yes finishes the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }

            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Every item closes the drawer and returns true, so the
        // tapped item is always treated as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void rateme() {
        // Tries the store app first and falls back to the web link when no app handles the market
        // scheme; both links name this app's package.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Loads one interstitial with the ad unit id from the admob_interstitial string resource and
     * shows it as soon as it arrives. The loaded ad is not stored in a field, so nothing can show
     * it again later.
     */
    private void showInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous; the callbacks below run after onCreate has returned, when the
        // progress dialog is already showing.
        InterstitialAd.load(this,getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The ad needs this activity as its host and covers the screen at once;
                        // the progress dialog under it is dismissed right after.
                        interstitialAd.show(MainActivity.this);
                        progress.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // On failure no ad is shown and the load is not retried; dismissing here
                        // is what releases the blocking dialog in that case.
                        progress.dismiss();
                    }
                });
    }

}
