/*
 * Declares the binding type for the fine_print_item layout, which exposes no view fields and only
 * carries the bound FinePrintModel; setItem is left to a concrete subclass. The static inflate and
 * bind variants all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fine_print_item, using DataBindingUtil's default component when none is passed.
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
import com.tools.library.data.model.item.FinePrintModel;

public abstract class FinePrintItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and read back by getItem; null until an item is bound.
   */
  @Bindable
  protected FinePrintModel mItem;

  /**
   * No views are handed in; the layout is reached only through the binding's root.
   */
  public FinePrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FinePrintModel item);

  @Nullable
  public FinePrintModel getItem() {
    return mItem;
  }

  @NonNull
  public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FinePrintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinePrintItemBinding>inflateInternal(inflater, R.layout.fine_print_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FinePrintItemBinding>inflateInternal(inflater, R.layout.fine_print_item, null, false, component);
  }

  @Deprecated
  public static FinePrintItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinePrintItemBinding)bind(component, view, R.layout.fine_print_item);
  }
}
