/*
 * Holds only the disclaimer model; the layout exposes no named views. Every inflate and bind
 * overload resolves to R.layout.disclaimer_item, and the shorter ones fill in DataBindingUtil's
 * default component. The subclass stores the model through setItem.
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
import com.tools.library.data.model.item.ToolDisclaimerItemModel;

/**
 * Binding of disclaimer_item: the tools' disclaimer text on a card.
 */
public abstract class DisclaimerItemBinding extends ViewDataBinding {
  /**
   * Null until setItem runs.
   */
  @Bindable
  protected ToolDisclaimerItemModel mItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * subclass passes 1.
   */
  public DisclaimerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ToolDisclaimerItemModel item);

  @Nullable
  public ToolDisclaimerItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes are not applied until
    // the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DisclaimerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisclaimerItemBinding>inflateInternal(inflater, R.layout.disclaimer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisclaimerItemBinding>inflateInternal(inflater, R.layout.disclaimer_item, null, false, component);
  }

  @Deprecated
  public static DisclaimerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from disclaimer_item.
    return (DisclaimerItemBinding)bind(component, view, R.layout.disclaimer_item);
  }
}
