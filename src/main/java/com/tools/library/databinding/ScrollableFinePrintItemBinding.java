/*
 * Binds the scrollable_fine_print_item layout to a ScrollableFinePrintModel and exposes no view
 * fields, so all view updates depend on the subclass setItem. getItem returns the last model that
 * setter stored, or null. The static factories use R.layout.scrollable_fine_print_item with
 * ViewDataBinding.inflateInternal or bind, and take DataBindingUtil's default component when none
 * is passed.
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
import com.tools.library.data.model.item.ScrollableFinePrintModel;

public abstract class ScrollableFinePrintItemBinding extends ViewDataBinding {
  @Bindable
  protected ScrollableFinePrintModel mItem;

  /**
   * No view references are passed in, only the component, the root and the observed-field count
   * the base class needs; callers reach the layout's views through getRoot.
   */
  public ScrollableFinePrintItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ScrollableFinePrintModel item);

  @Nullable
  public ScrollableFinePrintModel getItem() {
    return mItem;
  }

  @NonNull
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, in which case attachToRoot has no parent to attach to and the root
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollableFinePrintItemBinding>inflateInternal(inflater, R.layout.scrollable_fine_print_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScrollableFinePrintItemBinding>inflateInternal(inflater, R.layout.scrollable_fine_print_item, null, false, component);
  }

  public static ScrollableFinePrintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollableFinePrintItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast targets this abstract type, so the object returned has to be a concrete subclass
    // bound to this layout id.
    return (ScrollableFinePrintItemBinding)bind(component, view, R.layout.scrollable_fine_print_item);
  }
}
