/*
 * Holds typed references to a LinearLayout root and its single ImageView child for one inflated
 * layout. Both inflate overloads inflate the layout and pass the root to bind, which looks up the
 * child by id and fails at once if it is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class ImageViewImplBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewImpl;

  private ImageViewImplBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewImpl) {
    this.rootView = rootView;
    this.imageViewImpl = imageViewImpl;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewImplBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.imageViewImpl;
    ImageView imageViewImpl = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported in a NullPointerException that carries its resource name, so no
    // instance is built with a null field; the cast below also requires the root to be a
    // LinearLayout.
    if (imageViewImpl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImageViewImplBinding((LinearLayout) rootView, imageViewImpl);
  }
}
