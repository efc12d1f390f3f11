/*
 * Holds typed references to the views of the fragment_events layout: an events RecyclerView inside
 * a SwipeRefreshLayout, an empty-state text and a title. The inflate overloads create the view
 * tree and delegate to bind, which checks four child IDs in turn. The fifth field is the root
 * itself, which must be a FrameLayout.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventsEmptyText;

  /**
   * Assigned from the root in bind rather than found by ID, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout eventsLayout;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout eventsSwipeContainer;

  @NonNull
  public final TextView title;

  private FragmentEventsBinding(@NonNull FrameLayout rootView, @NonNull TextView eventsEmptyText,
      @NonNull FrameLayout eventsLayout, @NonNull RecyclerView eventsRecyclerView,
      @NonNull SwipeRefreshLayout eventsSwipeContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.eventsEmptyText = eventsEmptyText;
    this.eventsLayout = eventsLayout;
    this.eventsRecyclerView = eventsRecyclerView;
    this.eventsSwipeContainer = eventsSwipeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root's own layout parameters are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here, and addView is called only when attachToParent is true. A null parent
    // is therefore acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before it is searched for. A break thus leaves the missing view's
    // ID in place for the error message.
    missingId: {
      id = R.id.events_empty_text;
      TextView eventsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (eventsEmptyText == null) {
        break missingId;
      }

      // The cast happens between lookups: once events_empty_text is found, a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout eventsLayout = (FrameLayout) rootView;

      id = R.id.events_recycler_view;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.events_swipe_container;
      SwipeRefreshLayout eventsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsSwipeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This point is reached only if none of the four lookups returned null.
      return new FragmentEventsBinding((FrameLayout) rootView, eventsEmptyText, eventsLayout,
          eventsRecyclerView, eventsSwipeContainer, title);
    }
    // If events_swipe_container is missing, for example, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
