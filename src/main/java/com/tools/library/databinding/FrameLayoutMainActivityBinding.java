/*
 * View binding for frame_layout_main_activity, whose root view is itself the FrameLayout exposed
 * as container2. inflate inflates without attaching, adds the root to the parent only when asked,
 * then hands it to bind, which rejects null and casts.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.library.R;

public final class FrameLayoutMainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container2;

  private FrameLayoutMainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container2) {
    this.rootView = rootView;
    this.container2 = container2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.frame_layout_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLayoutMainActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object backs both getRoot and container2; a root of any other type fails this cast.
    FrameLayout container2 = (FrameLayout) rootView;

    return new FrameLayoutMainActivityBinding((FrameLayout) rootView, container2);
  }
}
