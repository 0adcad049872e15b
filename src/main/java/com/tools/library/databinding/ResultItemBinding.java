/*
 * Binds the result_item layout, which holds one image view and two text views, to a
 * ResultItemModel. The item setter is abstract and left to subclasses, and getItem returns the
 * stored field, which is null until set. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.result_item, and the shorter overloads
 * substitute DataBindingUtil's default component.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.ResultItemModel;

public abstract class ResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected ResultItemModel mItem;

  /**
   * Stores the three views handed in by the subclass; no view lookup happens here.
   */
  public ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView3 = textView3;
  }

  public abstract void setItem(@Nullable ResultItemModel item);

  @Nullable
  public ResultItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads reach inflateInternal, but only this one forwards a
    // caller-supplied parent and attach flag.
    return ViewDataBinding.<ResultItemBinding>inflateInternal(inflater, R.layout.result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultItemBinding>inflateInternal(inflater, R.layout.result_item, null, false, component);
  }

  public static ResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from result_item and returns its binding without inflating
    // again.
    return (ResultItemBinding)bind(component, view, R.layout.result_item);
  }
}
