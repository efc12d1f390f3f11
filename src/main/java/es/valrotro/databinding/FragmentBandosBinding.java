/*
 * Holds typed references to the views of the fragment_bandos layout: a RecyclerView inside a
 * SwipeRefreshLayout, an empty-state text and a title. inflate builds the tree and hands its root
 * to bind. bind looks up four child IDs, reuses the root for bandosLayout, and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class FragmentBandosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bandosEmptyText;

  /**
   * Not searched for: bind stores the root FrameLayout here, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final FrameLayout bandosLayout;

  @NonNull
  public final RecyclerView bandosRecyclerView;

  @NonNull
  public final SwipeRefreshLayout bandosSwipeContainer;

  @NonNull
  public final TextView title;

  private FragmentBandosBinding(@NonNull FrameLayout rootView, @NonNull TextView bandosEmptyText,
      @NonNull FrameLayout bandosLayout, @NonNull RecyclerView bandosRecyclerView,
      @NonNull SwipeRefreshLayout bandosSwipeContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.bandosEmptyText = bandosEmptyText;
    this.bandosLayout = bandosLayout;
    this.bandosRecyclerView = bandosRecyclerView;
    this.bandosSwipeContainer = bandosSwipeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while the attach itself is done manually. This means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bandos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandosBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the throw below, with id still
    // holding the ID that was missing.
    missingId: {
      id = R.id.bandos_empty_text;
      TextView bandosEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (bandosEmptyText == null) {
        break missingId;
      }

      // The cast runs after the first lookup succeeds, so a root that is not a FrameLayout fails
      // with ClassCastException before the remaining three IDs are checked.
      FrameLayout bandosLayout = (FrameLayout) rootView;

      id = R.id.bandos_recycler_view;
      RecyclerView bandosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bandosRecyclerView == null) {
        break missingId;
      }

      id = R.id.bandos_swipe_container;
      SwipeRefreshLayout bandosSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bandosSwipeContainer == null) {
        break missingId;
      }

      // A plain id named title: the lookup only searches below this root, so views with the same
      // ID in other layouts do not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBandosBinding((FrameLayout) rootView, bandosEmptyText, bandosLayout,
          bandosRecyclerView, bandosSwipeContainer, title);
    }
    // For example, when bandos_recycler_view is absent, the exception text is the fixed prefix
    // followed by the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
