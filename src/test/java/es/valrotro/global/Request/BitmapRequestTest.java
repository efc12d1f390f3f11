/*
 * Checks BitmapRequest end to end against a local JDK HTTP server that answers one path with a
 * 20×10 PNG and sends one header twice with different values. The request goes through the app's
 * shared request queue, the test blocks until the listener holds the bitmap, then inspects the
 * JSONObject passed as the request's last argument.
 */
package es.valrotro.global.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.sun.net.httpserver.HttpServer;

import es.valrotro.AppHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapRequestTest {

    @Test
    public void handsTheBitmapOnAndCopiesEveryHeaderARepeatedOneAsAnArray() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port; the URL below reads it back from the server's
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.getResponseHeaders().add("Tag", "a");
            exchange.getResponseHeaders().add("Tag", "b");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            JSONObject headers = new JSONObject();
            // A one-slot array, because the anonymous listener may only capture effectively final
            // variables.
            Bitmap[] delivered = new Bitmap[1];
            BitmapRequest request = new BitmapRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/image.png",
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            delivered[0] = bitmap;
                        }
                    }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null, headers);
            RequestQueueManager.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(request);
            AppHost.waitUntil(() -> delivered[0] != null);

            assertEquals(20, delivered[0].getWidth());
            JSONArray tags = headers.getJSONArray("Tag");
            assertEquals(2, tags.length());
            // The two values must differ, so the array holds both rather than one copied twice;
            // their order is not checked.
            assertNotEquals(tags.getString(0), tags.getString(1));
            // The JDK server writes header names with only the first letter upper case, hence
            // "Content-length"; its value is the body length given to sendResponseHeaders.
            assertEquals(String.valueOf(png.size()), headers.getString("Content-length"));
        } finally {
            server.stop(0);
        }
    }
}
