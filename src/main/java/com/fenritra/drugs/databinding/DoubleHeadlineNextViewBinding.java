/*
 * Declares the typed holder for the double headline layout: two text views, title1 and title2, and
 * mItem, the DoubleHeadlineNextView that supplies their text. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with the double_headline_next_view layout, and the
 * shorter forms pass DataBindingUtil's default component. The implementing class supplies setItem,
 * and getItem returns the stored field.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView;

public abstract class DoubleHeadlineNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @Bindable
  protected DoubleHeadlineNextView mItem;

  @SuppressWarnings("unchecked")
  public DoubleHeadlineNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoubleHeadlineNextViewBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.double_headline_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached for the caller to place.
    return ViewDataBinding.<DoubleHeadlineNextViewBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.double_headline_next_view, null, false, component);
  }

  public static DoubleHeadlineNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleHeadlineNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from double_headline_next_view and casts it
    // to this type.
    return (DoubleHeadlineNextViewBinding)bind(component, view, com.fenritra.drugs.R.layout.double_headline_next_view);
  }

  public abstract void setItem(@Nullable DoubleHeadlineNextView item);

  @Nullable
  public DoubleHeadlineNextView getItem() {
    return mItem;
  }
}
