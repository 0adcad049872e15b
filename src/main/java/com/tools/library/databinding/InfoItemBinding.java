/*
 * Declares the icon and title view fields and the static factories for the info_item layout, while
 * a concrete subclass supplies setItem and the update logic. The factories that take no component
 * pass DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate
 * through ViewDataBinding.inflateInternal with R.layout.info_item, or wrap an existing view.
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
import com.tools.library.viewModel.item.InfoItemViewModel;

/**
 * Binding of info_item: icon and title of a tool-info row (PDF report, feedback, info screen).
 */
public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoTitle;

  @Bindable
  protected InfoItemViewModel mItem;

  /**
   * The views arrive already located by the subclass constructor, so these final fields never
   * change after construction.
   */
  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon,
      TextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
  }

  public abstract void setItem(@Nullable InfoItemViewModel item);

  @Nullable
  public InfoItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout parameters and, when attachToRoot is true, also becomes the
    // parent of the inflated view.
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, null, false, component);
  }

  @Deprecated
  public static InfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one; the cast assumes the
    // view came from info_item.
    return (InfoItemBinding)bind(component, view, R.layout.info_item);
  }
}
