/*
 * View binding for image_view_placeholder, a layout whose root is the ImageView exposed as
 * placeholder. inflate inflates without attaching, adds the root to the parent only if asked, and
 * bind rejects null before casting.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.library.R;

public final class ImageViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView placeholder;

  private ImageViewPlaceholderBinding(@NonNull ImageView rootView, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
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
    View root = inflater.inflate(R.layout.image_view_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and placeholder return the same ImageView; any other root type fails this cast.
    ImageView placeholder = (ImageView) rootView;

    return new ImageViewPlaceholderBinding((ImageView) rootView, placeholder);
  }
}
