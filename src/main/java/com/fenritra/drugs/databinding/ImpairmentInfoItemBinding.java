/*
 * Declares the view references and the bindable item for a data-bound list item, and leaves to a
 * subclass, through the abstract setItem, how the item is written onto the views. The static
 * inflate and bind overloads all go to the data binding library with one fixed layout id, and
 * those without a component argument fill in the default binding component. Callers get an
 * instance from these factories, then call setItem so the views reflect the item.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView;

public abstract class ImpairmentInfoItemBinding extends ViewDataBinding {


  @NonNull
  public final LinearLayout content;


  @NonNull
  public final TextView description;


  @NonNull
  public final Space endSpace;


  @NonNull
  public final ImageView startIcon;


  @NonNull
  public final Space startSpace;


  @NonNull
  public final TextView title;

  /**
   * Last item passed to setItem; getItem returns it and the subclass reads it when it rebinds. It
   * is null until setItem is called.
   */
  @Bindable
  protected ImpairmentInfoNextView mItem;

  /**
   * Only stores the view references; the concrete subclass supplies them from its mapped view
   * array.
   */
  public ImpairmentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout content, TextView description, Space endSpace,
      @NonNull ImageView startIcon, Space startSpace, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);

        this.content = content;
        this.description = description;
        this.endSpace = endSpace;
        this.startIcon = startIcon;
        this.startSpace = startSpace;
        this.title = title;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable ImpairmentInfoNextView item);

  @Nullable
  public ImpairmentInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated root detached, for the caller to add to a
    // hierarchy.
    return ViewDataBinding.<ImpairmentInfoItemBinding>inflateInternal(inflater, 2131558619, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImpairmentInfoItemBinding>inflateInternal(inflater, 2131558619, root, attachToRoot, component);
  }

  @NonNull
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImpairmentInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpairmentInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the library's bind for this layout
    // id, then casts it to this type.
    return (ImpairmentInfoItemBinding)bind(component, view, 2131558619);
  }
}
