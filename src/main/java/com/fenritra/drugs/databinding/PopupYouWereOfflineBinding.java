/*
 * Exposes the views of the popup_you_were_offline layout: a LinearLayout root holding a content
 * text, an illustration image, a MaterialButton and a title text. inflate creates the tree and
 * bind looks up the four children by id in a fixed order. A binding is built only if every lookup
 * succeeds; otherwise bind throws NullPointerException naming the first missing id, so callers
 * never see a partly filled binding.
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

public final class PopupYouWereOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final MaterialButton popupYouWereOfflineOnClick;

  @NonNull
  public final TextView title;

  private PopupYouWereOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView illustration, @NonNull MaterialButton popupYouWereOfflineOnClick,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.illustration = illustration;
    this.popupYouWereOfflineOnClick = popupYouWereOfflineOnClick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYouWereOfflineBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view. For example,
    // a layout lacking the button leaves id at R.id.popup_you_were_offline_on_click, and the
    // message names it.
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

      id = R.id.popup_you_were_offline_on_click;
      MaterialButton popupYouWereOfflineOnClick = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (popupYouWereOfflineOnClick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after the
      // child checks have passed.
      return new PopupYouWereOfflineBinding((LinearLayout) rootView, content, illustration,
          popupYouWereOfflineOnClick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupYouWereOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYouWereOfflineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent provide layout
    // params while attaching only on request. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.popup_you_were_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
