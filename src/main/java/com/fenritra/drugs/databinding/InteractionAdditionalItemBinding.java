/*
 * Declares the button reference and the bindable item for an interaction list row, leaving a
 * concrete subclass to implement setItem and decide how the item drives the button. Every inflate
 * and bind overload resolves the same layout id through the data binding library, and the
 * overloads without a component argument supply the default component.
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

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView;

public abstract class InteractionAdditionalItemBinding extends ViewDataBinding {


  @NonNull
  public final MaterialButton resolveInteraction;

  /**
   * Item last assigned through setItem; getItem returns it, and it is null until an assignment.
   */
  @Bindable
  protected InteractionAdditionalNextView mItem;

  public InteractionAdditionalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,MaterialButton resolveInteraction) {
    super(_bindingComponent, _root, _localFieldCount);

        this.resolveInteraction = resolveInteraction;
  }

  /**
   * Left abstract, so a concrete binding decides how assigning the item updates
   * resolveInteraction.
   */
  public abstract void setItem(@Nullable InteractionAdditionalNextView item);

  @Nullable
  public InteractionAdditionalNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, for the caller to add to a hierarchy.
    return ViewDataBinding.<InteractionAdditionalItemBinding>inflateInternal(inflater, 2131558624, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionAdditionalItemBinding>inflateInternal(inflater, 2131558624, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both routes end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionAdditionalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionAdditionalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view through the library's bind for this layout id and casts the
    // result to this type.
    return (InteractionAdditionalItemBinding)bind(component, view, 2131558624);
  }
}
