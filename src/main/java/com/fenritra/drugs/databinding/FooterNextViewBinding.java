/*
 * Declares the typed binding for the footer_next_view layout, exposing the footer text view and
 * the bound FooterNextView item. Static inflate and bind methods create or attach instances
 * through ViewDataBinding, and the subclass implements setItem to push the item into the views.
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
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.FooterNextView;

public abstract class FooterNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView footer;

  /**
   * Item returned by getItem; the subclass's setItem assigns it.
   */
  @Bindable
  protected FooterNextView mItem;

  protected FooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable FooterNextView item);

  @Nullable
  public FooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterNextViewBinding>inflateInternal(inflater, R.layout.footer_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FooterNextViewBinding>inflateInternal(inflater, R.layout.footer_next_view, null, false, component);
  }

  public static FooterNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (FooterNextViewBinding)bind(component, view, R.layout.footer_next_view);
  }
}
