/*
 * Binds the news list screen: inflate builds the fragment_news layout, and bind collects its
 * empty-state text, recycler view, swipe-refresh container and title from under the root before
 * constructing the instance. The root FrameLayout doubles as newsLayout. A missing view stops
 * binding with a NullPointerException that names its id.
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

public final class FragmentNewsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView newsEmptyText;

  @NonNull
  public final FrameLayout newsLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsSwipeContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull TextView newsEmptyText,
      @NonNull FrameLayout newsLayout, @NonNull RecyclerView newsRecyclerView,
      @NonNull SwipeRefreshLayout newsSwipeContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsEmptyText = newsEmptyText;
    this.newsLayout = newsLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSwipeContainer = newsSwipeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_empty_text;
      TextView newsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyText == null) {
        break missingId;
      }

      // Cast, not searched for, so newsLayout and getRoot() refer to one object.
      FrameLayout newsLayout = (FrameLayout) rootView;

      // The assignment casts the found view to RecyclerView, so a view of another type under this
      // id fails with ClassCastException rather than the missing-id error.
      id = R.id.news_recycler_view;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.news_swipe_container;
      SwipeRefreshLayout newsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsSwipeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNewsBinding((FrameLayout) rootView, newsEmptyText, newsLayout,
          newsRecyclerView, newsSwipeContainer, title);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // title is reported by that resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
