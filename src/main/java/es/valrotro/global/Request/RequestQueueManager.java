package es.valrotro.global.Request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. It is made from the application context, so it outlives the
 * activity or fragment that first asks for it.
 */
public class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue request_queue;

    private RequestQueueManager(Context context) {
        request_queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        request_queue.add(request);
    }

    /** The requests with this tag that have not answered yet never will. */
    public void cancelAll(Object tag) {
        request_queue.cancelAll(tag);
    }
}
