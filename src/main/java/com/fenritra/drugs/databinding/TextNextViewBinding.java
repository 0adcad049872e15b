/*
 * Declares the data-binding contract for text_next_view. Unlike the other bindings here, it
 * exposes no view fields, only a bindable TextNextView item with getItem and an abstract setItem.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, optionally with a
 * DataBindingComponent, so all view access goes through the item and the subclass's binding pass.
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
import com.fenritra.drugs.views.nextViews.TextNextView;

public abstract class TextNextViewBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored. getItem returns it unchanged, and it is null until an item
   * is set.
   */
  @Bindable
  protected TextNextView mItem;

  /**
   * Takes no view arguments because none are public. _localFieldCount is the number of observable
   * slots for the base class.
   */
  public TextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TextNextView item);

  @Nullable
  public TextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static TextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<TextNextViewBinding>inflateInternal(inflater, R.layout.text_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static TextNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no layout params.
    return ViewDataBinding.<TextNextViewBinding>inflateInternal(inflater, R.layout.text_next_view, null, false, component);
  }

  public static TextNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of text_next_view, because the lookup is keyed by that layout id.
    return (TextNextViewBinding)bind(component, view, R.layout.text_next_view);
  }
}
