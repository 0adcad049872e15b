/*
 * Wraps a layout whose root is a LinearLayout and exposes it both through getRoot and through the
 * public recents field, which refer to the same object. Inflation attaches to an optional parent
 * by hand and then hands the inflated view to bind.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class RecentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final LinearLayout recents;

  private RecentsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recents) {
    this.rootView = rootView;
    this.recents = recents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind receives the LinearLayout itself, not the parent.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recents_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout recents = (LinearLayout) rootView;

    return new RecentsViewBinding((LinearLayout) rootView, recents);
  }
}
