/*
 * Binds the section_header_item layout to a SectionHeaderModel and exposes no named view fields.
 * The abstract setItem stores the model for a subclass to apply, and getItem returns it or null.
 * The inflate overloads call ViewDataBinding.inflateInternal with R.layout.section_header_item,
 * bind wraps an existing root of that layout, and the shorter overloads fill in DataBindingUtil's
 * default component.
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
import com.tools.library.data.model.item.SectionHeaderModel;

public abstract class SectionHeaderItemBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setter can assign it; code outside reads it through getItem.
   */
  @Bindable
  protected SectionHeaderModel mItem;

  public SectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SectionHeaderModel item);

  @Nullable
  public SectionHeaderModel getItem() {
    return mItem;
  }

  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the header to that parent as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, R.layout.section_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, R.layout.section_header_item, null, false, component);
  }

  public static SectionHeaderItemBinding bind(@NonNull View view) {
    // bind reuses an already inflated view instead of creating a new one, so its views are not
    // recreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderItemBinding)bind(component, view, R.layout.section_header_item);
  }
}
