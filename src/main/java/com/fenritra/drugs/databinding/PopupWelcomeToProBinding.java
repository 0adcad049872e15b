/*
 * Gives typed access to the popup_welcome_to_pro layout: a LinearLayout root with content, footer
 * and title texts and an illustration image. inflate builds the layout and calls bind, which
 * resolves the four children in a fixed order. bind returns a binding only when all four are
 * present; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

import com.fenritra.drugs.R;

public final class PopupWelcomeToProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView title;

  private PopupWelcomeToProBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView footer, @NonNull ImageView illustration, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.footer = footer;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWelcomeToProBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID.
    int id;
    // id is rewritten before every lookup, so when a null result breaks out of this block, id
    // names exactly the view that failed, for example R.id.footer if the content was found but the
    // footer was not.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupWelcomeToProBinding((LinearLayout) rootView, content, footer, illustration,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupWelcomeToProBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWelcomeToProBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only shapes its layout params, and addView
    // attaches it only when attachToParent is true. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_welcome_to_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
