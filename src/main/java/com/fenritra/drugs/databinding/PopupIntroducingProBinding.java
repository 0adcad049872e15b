/*
 * Holds typed references to the views of the popup_introducing_pro layout: a LinearLayout root
 * holding a content text, an illustration image, a MaterialButton and a title text. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by id and throws
 * before building anything if one is absent, so a returned binding always has all four children
 * set.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;

public final class PopupIntroducingProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final MaterialButton popupTryItForFree;

  @NonNull
  public final TextView title;

  private PopupIntroducingProBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView illustration, @NonNull MaterialButton popupTryItForFree,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.illustration = illustration;
    this.popupTryItForFree = popupTryItForFree;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIntroducingProBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and id always holds the one just tried. A break out of this
    // labeled block therefore leaves the failing id behind for the message, while success returns
    // from inside the block.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.popup_try_it_for_free;
      MaterialButton popupTryItForFree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (popupTryItForFree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type throws
      // ClassCastException here, not the missing-view error.
      return new PopupIntroducingProBinding((LinearLayout) rootView, content, illustration,
          popupTryItForFree, title);
    }
    // getResourceName turns the numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupIntroducingProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new view stays detached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntroducingProBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterward lets the parent shape the
    // layout params while attaching only on request. The parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_introducing_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
