/*
 * Declares references to two icons and two text views, plus the bindable item for an info row, and
 * leaves the mapping from item to views to the subclass's setItem. All static inflate and bind
 * overloads resolve the same layout id through the data binding library; those without a component
 * argument pass the library's default component.
 */
package com.fenritra.drugs.databinding;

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

import com.fenritra.drugs.views.nextViews.IInfoNextView;

public abstract class InfoNextViewBinding extends ViewDataBinding {


  @NonNull
  public final ImageView ceIcon;


  @NonNull
  public final ImageView icon;


  @NonNull
  public final TextView subtitle;


  @NonNull
  public final TextView title;

  /**
   * Holds the item last given to setItem; getItem returns it, and it stays null until setItem is
   * called.
   */
  @Bindable
  protected IInfoNextView mItem;

  public InfoNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ceIcon, ImageView icon, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);

        this.ceIcon = ceIcon;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
  }

  /**
   * The implementation records the item, marks it dirty and requests a rebind, so the views change
   * on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable IInfoNextView item);

  @Nullable
  public IInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller controls where the root is
    // added.
    return ViewDataBinding.<InfoNextViewBinding>inflateInternal(inflater, 2131558621, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoNextViewBinding>inflateInternal(inflater, 2131558621, root, attachToRoot, component);
  }

  @NonNull
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was inflated elsewhere, using this layout id, and casts
    // the result to this type.
    return (InfoNextViewBinding)bind(component, view, 2131558621);
  }
}
