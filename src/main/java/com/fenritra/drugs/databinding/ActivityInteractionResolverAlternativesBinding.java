/*
 * Holds direct references to the alternatives screen's root, app bar and fragment container, with
 * no data binding behind them. inflate always inflates detached and adds the root to the parent
 * only on request. bind finds each required view by id in order, giving the app bar its own
 * ToolbarActionbarMainBinding, and stops at the first id not found with a NullPointerException
 * naming it.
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
 * View binding for activity_interaction_resolver_alternatives: app bar over the fragment container.
 */
public final class ActivityInteractionResolverAlternativesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives;

  @NonNull
  public final FrameLayout container;

  /**
   * Only reachable through bind, which passes views it has already found.
   */
  private ActivityInteractionResolverAlternativesBinding(@NonNull LinearLayout rootView, @NonNull ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.toolbarActivityInteractionResolverAlternatives = toolbarActivityInteractionResolverAlternatives;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the parent only supplies layout parameters; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_interaction_resolver_alternatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionResolverAlternativesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbarActivityInteractionResolverAlternatives;
      View toolbarActivityInteractionResolverAlternatives_ = rootView.findViewById(id);
      if (toolbarActivityInteractionResolverAlternatives_ == null) {
        break missingId;
      }
      ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives = ToolbarActionbarMainBinding.bind(toolbarActivityInteractionResolverAlternatives_);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityInteractionResolverAlternativesBinding((LinearLayout) rootView, toolbarActivityInteractionResolverAlternatives, container);
    }
    // id holds the last id looked up, so the message names the missing view as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
