/*
 * Gives typed access to a RelativeLayout root and the TextView it contains, for one suggestion
 * row. inflate creates the row and passes the root to bind, which finds the text view by id and
 * throws at once if it is absent, so a constructed instance never holds a null view.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class InstitutionSuggestItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView institutionSuggestItem;

  private InstitutionSuggestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView institutionSuggestItem) {
    this.rootView = rootView;
    this.institutionSuggestItem = institutionSuggestItem;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstitutionSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstitutionSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(2131558623, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstitutionSuggestItemBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.institutionSuggestItem;
    TextView institutionSuggestItem = (TextView) ViewBindings.findChildViewById(rootView, id);
    // Throws with the missing view's resource name; a root that is not a RelativeLayout fails at
    // the cast below instead.
    if (institutionSuggestItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new InstitutionSuggestItemBinding((RelativeLayout) rootView, institutionSuggestItem);
  }
}
