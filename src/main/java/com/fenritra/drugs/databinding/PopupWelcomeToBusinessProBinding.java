/*
 * Wraps the popup_welcome_to_business_pro layout, a LinearLayout root with a content text, an
 * illustration image and a title text. The inflate overloads create the tree and pass it to bind.
 * bind finds each child by id and either returns a binding whose fields are all set or throws
 * naming the first child it could not find.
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

public final class PopupWelcomeToBusinessProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView title;

  private PopupWelcomeToBusinessProBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView illustration, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWelcomeToBusinessProBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. Only a full set of three returns from inside the block.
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new PopupWelcomeToBusinessProBinding((LinearLayout) rootView, content, illustration,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupWelcomeToBusinessProBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWelcomeToBusinessProBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the parent's layout params but attaches only
    // when asked. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.popup_welcome_to_business_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
