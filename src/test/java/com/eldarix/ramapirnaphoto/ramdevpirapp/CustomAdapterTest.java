/*
 * Checks that binding fetches the item's image over HTTP and puts it into the cell. A local HTTP
 * server serves a 7×5 PNG, and an adapter holding one item with that URL creates and binds a
 * holder. The test then waits for a drawable and checks its width.
 */
package com.eldarix.ramapirnaphoto.ramdevpirapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {
    @Test
    public void bindLoadsTheItemsImageFromItsUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/w.png", exchange -> {
            // The length is the PNG's exact byte count, so the client reads the whole image and
            // then the end of the body.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            // A started activity supplies a real context for the inflater and Picasso.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/w.png";
            CustomAdapter adapter = new CustomAdapter(Collections.singletonList(new Custom_Item(url)), activity);
            // The adapter ignores viewType, and the FrameLayout only lends layout params.
            CustomAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, 0);
            // Picasso loads on a background thread and hands the bitmap to the main looper. Each
            // round sleeps 20 ms of real time and runs 50 ms of looper time, and it stops once a
            // drawable is set, after at most 100 rounds.
            for (int i = 0; i < 100 && holder.image.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // A width of 7 rather than 5 shows the served image's own dimensions came through.
            assertEquals(7, ((BitmapDrawable) holder.image.getDrawable()).getBitmap().getWidth());
        } finally {
            server.stop(0);
        }
    }
}
