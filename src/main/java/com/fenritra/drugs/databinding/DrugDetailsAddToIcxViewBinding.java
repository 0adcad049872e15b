/*
 * Declares the typed holder for the drug_details_add_to_icx_view layout. It exposes a circular
 * progress indicator, two image views, a text view and a ConstraintLayout held as rootView, plus
 * mViewModel, the DrugDetailsAddToIcxViewModel the layout reads. Every inflate and bind overload
 * reaches the library's inflateInternal or bind with this layout id, and the short forms supply
 * DataBindingUtil's default component. setViewModel is abstract and left to the implementing
 * class, while getViewModel returns the stored field.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel;

public abstract class DrugDetailsAddToIcxViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ImageView iconAddToInteractions;

  @NonNull
  public final ImageView iconNotPro;

  /**
   * Stored like the other views; getRoot from the base class still returns the _root argument,
   * which this field does not replace.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textAddToInteractions;

  @Bindable
  protected DrugDetailsAddToIcxViewModel mViewModel;

  @SuppressWarnings("unchecked")
  public DrugDetailsAddToIcxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator circularProgressIndicator,
      ImageView iconAddToInteractions, ImageView iconNotPro, ConstraintLayout rootView,
      TextView textAddToInteractions) {
    // _localFieldCount is the number of observables the subclass registers; the five views are
    // stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.iconAddToInteractions = iconAddToInteractions;
    this.iconNotPro = iconNotPro;
    this.rootView = rootView;
    this.textAddToInteractions = textAddToInteractions;
  }

  @NonNull
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates drug_details_add_to_icx_view and returns its binding typed as this class.
    return ViewDataBinding.<DrugDetailsAddToIcxViewBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.drug_details_add_to_icx_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, leaving its placement to the caller.
    return ViewDataBinding.<DrugDetailsAddToIcxViewBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.drug_details_add_to_icx_view, null, false, component);
  }

  public static DrugDetailsAddToIcxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugDetailsAddToIcxViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (DrugDetailsAddToIcxViewBinding)bind(component, view, com.fenritra.drugs.R.layout.drug_details_add_to_icx_view);
  }

  /**
   * The implementation stores the view model and schedules a rebind; null is accepted by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable DrugDetailsAddToIcxViewModel viewModel);

  @Nullable
  public DrugDetailsAddToIcxViewModel getViewModel() {
    return mViewModel;
  }
}
