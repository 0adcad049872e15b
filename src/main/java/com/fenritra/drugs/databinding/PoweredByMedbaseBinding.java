/*
 * Base type for binding a PoweredByMedBaseNextView item to the powered_by_medbase layout; a
 * subclass supplies setItem. Every static inflate and bind overload ends in a ViewDataBinding
 * helper with this layout id. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView;

public abstract class PoweredByMedbaseBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can store into it. getItem returns it as is, so it is null
   * until an item is set.
   */
  @Bindable
  protected PoweredByMedBaseNextView mItem;

  public PoweredByMedbaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(PoweredByMedBaseNextView item);

  public PoweredByMedBaseNextView getItem() {
    return mItem;
  }

  @NonNull
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns the binding the library creates for it.
    return ViewDataBinding.<PoweredByMedbaseBinding>inflateInternal(inflater, R.layout.powered_by_medbase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PoweredByMedbaseBinding>inflateInternal(inflater, R.layout.powered_by_medbase, null, false, component);
  }

  public static PoweredByMedbaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoweredByMedbaseBinding bind(@NonNull View view, Object component) {
    // Hands the view and this layout id to ViewDataBinding's static bind and casts what comes back
    // to this type.
    return (PoweredByMedbaseBinding)bind(component, view, R.layout.powered_by_medbase);
  }
}
