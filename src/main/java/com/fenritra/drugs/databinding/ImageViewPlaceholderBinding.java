/*
 * Wraps a layout whose root is itself the ImageView, so no child lookup is needed: inflate
 * produces the view, and bind exposes that same view both as the root and as placeholder.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageViewPlaceholderBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView placeholder;

  private ImageViewPlaceholderBinding(@NonNull ImageView rootView,
      @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides attachment; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(2131558616, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPlaceholderBinding bind(@NonNull View rootView) {
    // Only a null view is rejected here; a view that is not an ImageView fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView placeholder = (ImageView) rootView;
    return new ImageViewPlaceholderBinding((ImageView) rootView, placeholder);
  }
}
