/*
 * Declares the binding type for sponsored_header_item, with its bindable item field and the static
 * factories that create it. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the concrete subclass supplies setItem.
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
import com.tools.library.data.model.item.SponsoredHeaderModel;

/**
 * Binding of sponsored_header_item: the header text above a sponsored section.
 */
public abstract class SponsoredHeaderItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setItem. getItem returns it, which is null until an item is
   * set.
   */
  @Bindable
  protected SponsoredHeaderModel mItem;

  public SponsoredHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SponsoredHeaderModel item);

  @Nullable
  public SponsoredHeaderModel getItem() {
    return mItem;
  }

  @NonNull
  public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SponsoredHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.sponsored_header_item, and the binding type returned follows from
    // that layout.
    return ViewDataBinding.<SponsoredHeaderItemBinding>inflateInternal(inflater, R.layout.sponsored_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SponsoredHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SponsoredHeaderItemBinding>inflateInternal(inflater, R.layout.sponsored_header_item, null, false, component);
  }

  @Deprecated
  public static SponsoredHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from sponsored_header_item.
    return (SponsoredHeaderItemBinding)bind(component, view, R.layout.sponsored_header_item);
  }
}
