/*
 * Turns raw touches on a RecyclerView into row callbacks. RecyclerTouchListener passes each
 * intercepted event over a row to a GestureDetector. A completed single tap is reported as onClick
 * from onInterceptTouchEvent, and a long press as onLongClick from the detector. Both pass the row
 * view and its adapter position.
 */
package es.valrotro.global;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row taps for a RecyclerView whose adapter sets no listeners of its own.
 */
public class Listeners {

    /**
     * position comes from getChildAdapterPosition, which can be RecyclerView.NO_POSITION (-1) for
     * a row that is being removed.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Reports a tap or a long press on a row with the row's adapter position. It never consumes
     * the touch, so the list still scrolls.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final GestureDetector gesture_detector;
        private final ClickListener click_listener;

        public RecyclerTouchListener(Context context, final RecyclerView recycler_view, final ClickListener click_listener) {
            this.click_listener = click_listener;
            gesture_detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the up event of a tap, which
                    // onInterceptTouchEvent treats as the click signal.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycler_view.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        click_listener.onLongClick(child, recycler_view.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recycler_view, MotionEvent e) {
            View child = recycler_view.findChildViewUnder(e.getX(), e.getY());
            // The null check runs first, so events over empty space between or below rows never
            // reach the detector.
            if (child != null && gesture_detector.onTouchEvent(e)) {
                click_listener.onClick(child, recycler_view.getChildAdapterPosition(child));
            }
            // Returning false leaves every event to the RecyclerView and its children.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recycler_view, MotionEvent e) { }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
    }
}
