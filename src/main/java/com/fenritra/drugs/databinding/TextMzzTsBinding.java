/*
 * Wraps a layout with a LinearLayout root that holds one TextView with id text_mzz_ts. The inflate
 * overloads funnel into bind. bind finds that TextView among the root's children and either
 * returns a complete binding or throws a NullPointerException carrying the missing view's resource
 * name.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class TextMzzTsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMzzTs;

  private TextMzzTsBinding(@NonNull LinearLayout rootView, @NonNull TextView textMzzTs) {
    this.rootView = rootView;
    this.textMzzTs = textMzzTs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMzzTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMzzTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.text_mzz_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMzzTsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below with id
    // still set, so one throw serves the lookup.
    missingId: {
      id = R.id.text_mzz_ts;
      // findChildViewById searches the root's descendants for the id. A null result means the
      // inflated layout does not contain that view.
      TextView textMzzTs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMzzTs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new TextMzzTsBinding((LinearLayout) rootView, textMzzTs);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
