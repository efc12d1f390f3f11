/*
 * Binds the phone directory list screen: bind treats the fragment_phone_directory root as
 * phoneDirectoryLayout and requires a single child, the recycler view rv_phone_directory, before
 * building the instance.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FragmentPhoneDirectoryBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout phoneDirectoryLayout;

  @NonNull
  public final RecyclerView rvPhoneDirectory;

  private FragmentPhoneDirectoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phoneDirectoryLayout, @NonNull RecyclerView rvPhoneDirectory) {
    this.rootView = rootView;
    this.phoneDirectoryLayout = phoneDirectoryLayout;
    this.rvPhoneDirectory = rvPhoneDirectory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_directory, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneDirectoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-id check.
    FrameLayout phoneDirectoryLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only required child, so any missing-id exception from this class names
      // rv_phone_directory.
      id = R.id.rv_phone_directory;
      RecyclerView rvPhoneDirectory = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneDirectory == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as phoneDirectoryLayout, so that field and
      // getRoot() match.
      return new FragmentPhoneDirectoryBinding((FrameLayout) rootView, phoneDirectoryLayout,
          rvPhoneDirectory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
