/*
 * Abstract binding for loading_with_text_item that holds the LoadingWithTextNextView item and
 * leaves setItem to its subclass. Each inflate and bind overload ends in a ViewDataBinding call
 * with the R.layout.loading_with_text_item id, either inflating the layout or wrapping an existing
 * view. The overloads without a component argument pass DataBindingUtil's default one.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView;

/**
 * Base for loading_with_text_item. It has no public view fields: the text is filled only from the
 * item, and the Impl keeps its view private.
 */
public abstract class LoadingWithTextItemBinding extends ViewDataBinding {
  /**
   * Changed only through setItem. It is null until then.
   */
  @Bindable
  protected LoadingWithTextNextView mItem;

  /**
   * The Impl passes 0 here, because it does not observe the item.
   */
  public LoadingWithTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LoadingWithTextNextView item);

  @Nullable
  public LoadingWithTextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads accept a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root, if
    // given, only provides layout params.
    return ViewDataBinding.<LoadingWithTextItemBinding>inflateInternal(inflater, R.layout.loading_with_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no LayoutParams are derived from a container.
    return ViewDataBinding.<LoadingWithTextItemBinding>inflateInternal(inflater, R.layout.loading_with_text_item, null, false, component);
  }

  public static LoadingWithTextItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingWithTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated loading_with_text_item.
    return (LoadingWithTextItemBinding)bind(component, view, R.layout.loading_with_text_item);
  }
}
