/*
 * Declares the binding type for table_item, exposing its title text view and the linear layout
 * that receives the rows. The concrete subclass implements setItem and fills both views. Static
 * inflate and bind overloads create it, and the short ones pass on DataBindingUtil's default
 * component.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.TableItemModel;

/**
 * Binding of table_item: a title above the table's rows.
 */
public abstract class TableItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the title view directly as well as through the bound item.
   */
  @NonNull
  public final TextView tableTitle;

  /**
   * Row container; the subclass clears and refills it on each bind.
   */
  @NonNull
  public final LinearLayout tableRows;

  /**
   * Holds the model last given to setItem. getItem returns it, which is null until one is set.
   */
  @Bindable
  protected TableItemModel mItem;

  public TableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tableTitle,
      LinearLayout tableRows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableTitle = tableTitle;
    this.tableRows = tableRows;
  }

  public abstract void setItem(@Nullable TableItemModel item);

  @Nullable
  public TableItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.table_item, the layout this binding type is built for.
    return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, null, false, component);
  }

  @Deprecated
  public static TableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from table_item.
    return (TableItemBinding)bind(component, view, R.layout.table_item);
  }
}
