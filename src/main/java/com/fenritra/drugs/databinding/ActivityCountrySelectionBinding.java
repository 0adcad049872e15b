/*
 * Binding for the country selection layout. It exposes its ImageView and GifMovieView animation
 * views, the continue button, the country RecyclerView and a TextSwitcher as non-null fields.
 * Static inflate overloads create the layout, and bind overloads attach to an existing one. The
 * short forms add DataBindingUtil's default component and forward to the deprecated forms, which
 * go through ViewDataBinding with this layout id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class ActivityCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView centerAnimation;

  @NonNull
  public final com.fenritra.drugs.views.customView.GifMovieView centerAnimationCompat;

  @NonNull
  public final com.google.android.material.button.MaterialButton continueButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countrySelectorRecyclerView;

  @NonNull
  public final android.widget.TextSwitcher textSwitcher;

  /**
   * Only the view references are stored here. The subclass decides their values and the observed
   * field count.
   */
  protected ActivityCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView centerAnimation, com.fenritra.drugs.views.customView.GifMovieView centerAnimationCompat, com.google.android.material.button.MaterialButton continueButton, androidx.recyclerview.widget.RecyclerView countrySelectorRecyclerView, android.widget.TextSwitcher textSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerAnimation = centerAnimation;
    this.centerAnimationCompat = centerAnimationCompat;
    this.continueButton = continueButton;
    this.countrySelectorRecyclerView = countrySelectorRecyclerView;
    this.textSwitcher = textSwitcher;
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false uses root only for the layout
    // params.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is a detached view hierarchy.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, null, false, component);
  }

  public static ActivityCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_country_selection.
    return (ActivityCountrySelectionBinding)bind(component, view, R.layout.activity_country_selection);
  }
}
