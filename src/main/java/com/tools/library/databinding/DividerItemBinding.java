/*
 * Holds only the divider model; the layout has no named views. Every inflate and bind overload
 * resolves to R.layout.divider_item, using DataBindingUtil's default component unless one is
 * given. The subclass stores the model through setItem.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.DividerModel;

/**
 * Binding of divider_item: a gap of the divider's size between items.
 */
public abstract class DividerItemBinding extends ViewDataBinding {
  /**
   * Null until setItem runs.
   */
  @Bindable
  protected DividerModel mItem;

  /**
   * The subclass passes 0 local fields, since it does not observe the model.
   */
  public DividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DividerModel item);

  @Nullable
  public DividerModel getItem() {
    return mItem;
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes until the view joins a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, R.layout.divider_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, R.layout.divider_item, null, false, component);
  }

  @Deprecated
  public static DividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from divider_item.
    return (DividerItemBinding)bind(component, view, R.layout.divider_item);
  }
}
