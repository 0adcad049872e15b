/*
 * Builds a view holder for the activity_image_popup_full_screen layout. inflate creates the view
 * tree, and bind finds the close button and the PhotoView by id and wraps them together with the
 * root. The root RelativeLayout is also exposed as mainBackground. If a required child is missing,
 * bind throws a NullPointerException naming the resource instead of returning a partial holder.
 */
package com.tools.library.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.tools.library.R;

public final class ActivityImagePopupFullScreenBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeFullscreenButton;

  @NonNull
  public final PhotoView imagePopupFullscreen;

  @NonNull
  public final RelativeLayout mainBackground;

  private ActivityImagePopupFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeFullscreenButton, @NonNull PhotoView imagePopupFullscreen,
      @NonNull RelativeLayout mainBackground) {
    this.rootView = rootView;
    this.closeFullscreenButton = closeFullscreenButton;
    this.imagePopupFullscreen = imagePopupFullscreen;
    this.mainBackground = mainBackground;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePopupFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePopupFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and bind receives the
    // inflated root rather than the parent that a true flag would return. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_popup_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePopupFullScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup and the lookups run in order, so when several views are missing
    // only the first is named.
    missingId: {
      id = R.id.close_fullscreen_button;
      Button closeFullscreenButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeFullscreenButton == null) {
        break missingId;
      }

      id = R.id.image_popup_fullscreen;
      PhotoView imagePopupFullscreen = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (imagePopupFullscreen == null) {
        break missingId;
      }

      // mainBackground is the root itself, not a child; both casts need the root to be a
      // RelativeLayout or a ClassCastException is thrown.
      RelativeLayout mainBackground = (RelativeLayout) rootView;

      return new ActivityImagePopupFullScreenBinding((RelativeLayout) rootView, closeFullscreenButton,
          imagePopupFullscreen, mainBackground);
    }
    // getResourceName yields the full package:type/entry form of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
