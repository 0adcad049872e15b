/*
 * Declares the data-binding holder for the additional_banner_link_item layout, with an icon view,
 * a title text view and a bindable AdditionalBannerLinkItemModel. A subclass implements setItem
 * and the binding work. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * R.layout.additional_banner_link_item to the ViewDataBinding helpers.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.AdditionalBannerLinkItemModel;

public abstract class AdditionalBannerLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ceIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the model last given to setItem; it stays null until setItem is called, and getItem
   * returns it as is.
   */
  @Bindable
  protected AdditionalBannerLinkItemModel mItem;

  /**
   * The views are resolved by the caller; _localFieldCount goes to the base class, which sizes its
   * table of observed fields from it.
   */
  public AdditionalBannerLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ceIcon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceIcon = ceIcon;
    this.title = title;
  }

  /**
   * Abstract so the subclass can store the model, register it for callbacks and schedule a rebind.
   */
  public abstract void setItem(AdditionalBannerLinkItemModel item);

  public AdditionalBannerLinkItemModel getItem() {
    return mItem;
  }

  public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdditionalBannerLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the framework's binding for it; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<AdditionalBannerLinkItemBinding>inflateInternal(inflater, R.layout.additional_banner_link_item, root, attachToRoot, component);
  }

  @Deprecated
  public static AdditionalBannerLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<AdditionalBannerLinkItemBinding>inflateInternal(inflater, R.layout.additional_banner_link_item, null, false, component);
  }

  @Deprecated
  public static AdditionalBannerLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (AdditionalBannerLinkItemBinding)bind(component, view, R.layout.additional_banner_link_item);
  }
}
