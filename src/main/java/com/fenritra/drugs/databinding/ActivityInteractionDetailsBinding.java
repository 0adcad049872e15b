/*
 * Holds direct references to the interaction details screen's root, app bar and fragment
 * container, with no data binding behind them. inflate never attaches during inflation but may add
 * the root afterwards. bind looks up each required view by id and wraps the app bar in its own
 * binding; the first id not found aborts with a NullPointerException that names it.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenritra.drugs.R;

/**
 * View binding for activity_interaction_details: app bar over the fragment container.
 */
public final class ActivityInteractionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionDetails;

  @NonNull
  public final FrameLayout fragmentDetailsLayout;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ActivityInteractionDetailsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarActionbarMainBinding toolbarActivityInteractionDetails, @NonNull FrameLayout fragmentDetailsLayout) {
    this.rootView = rootView;
    this.toolbarActivityInteractionDetails = toolbarActivityInteractionDetails;
    this.fragmentDetailsLayout = fragmentDetailsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_interaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbarActivityInteractionDetails;
      View toolbarActivityInteractionDetails_ = rootView.findViewById(id);
      if (toolbarActivityInteractionDetails_ == null) {
        break missingId;
      }
      ToolbarActionbarMainBinding toolbarActivityInteractionDetails = ToolbarActionbarMainBinding.bind(toolbarActivityInteractionDetails_);

      id = R.id.fragmentDetailsLayout;
      FrameLayout fragmentDetailsLayout = rootView.findViewById(id);
      if (fragmentDetailsLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityInteractionDetailsBinding((LinearLayout) rootView, toolbarActivityInteractionDetails, fragmentDetailsLayout);
    }
    // id still holds the last id tried, so the message names exactly the view that was missing, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
