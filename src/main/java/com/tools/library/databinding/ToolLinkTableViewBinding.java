/*
 * Declares the binding for the linked tool's result table. It holds the LinearLayout that receives
 * the rows and the bindable list of results, and it provides the static ways to inflate the layout
 * or bind an existing view. The concrete binding takes the list through setItems and builds the
 * rows from it.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.Result;

import java.util.List;

/**
 * Binding of tool_link_table_view: the result rows a linked tool returned, one row per result.
 */
public abstract class ToolLinkTableViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tableItems;

  /**
   * Only the subclass's setItems writes this field, and getItems returns the same reference.
   * Changing the list in place shows nothing until setItems is called again.
   */
  @Bindable
  protected List<Result> mItems;

  public ToolLinkTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tableItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableItems = tableItems;
  }

  public abstract void setItems(@Nullable List<Result> items);

  @Nullable
  public List<Result> getItems() {
    return mItems;
  }

  @NonNull
  public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolLinkTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The caller then adds the returned
    // binding's root view itself.
    return ViewDataBinding.<ToolLinkTableViewBinding>inflateInternal(inflater, R.layout.tool_link_table_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolLinkTableViewBinding>inflateInternal(inflater, R.layout.tool_link_table_view, null, false, component);
  }

  @Deprecated
  public static ToolLinkTableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a tool_link_table_view layout.
    return (ToolLinkTableViewBinding)bind(component, view, R.layout.tool_link_table_view);
  }
}
