/*
 * Holds the views of the interactions error panel, a title, a subtitle and a try-again button,
 * together with the item that supplies their text. The static inflate and bind methods all go
 * through ViewDataBinding for interactions_error and return the concrete subclass, which
 * implements setItem and writes the three texts. Callers use interactionsTryAgainButton to attach
 * the retry action.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for interactions_error: an error message with a button to try again.
 */
public abstract class InteractionsErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton interactionsTryAgainButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The item last passed to setItem. It is null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected InteractionsErrorNextView mItem;

  /**
   * Receives the located views. _localFieldCount is 0 for this layout, since the item is not
   * observed.
   */
  protected InteractionsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton interactionsTryAgainButton, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionsTryAgainButton = interactionsTryAgainButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the item and request a rebind; they do not listen to it.
   */
  public abstract void setItem(@Nullable InteractionsErrorNextView item);

  @Nullable
  public InteractionsErrorNextView getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when the parent attaches the
   * view itself.
   */
  @NonNull
    public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionsErrorBinding>inflateInternal(inflater, R.layout.interactions_error, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, so the root layout params are not resolved against any container.
     */
    @NonNull
    public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionsErrorBinding>inflateInternal(inflater, R.layout.interactions_error, null, false, component);
    }
  
    /**
     * Binds to an existing view inflated from interactions_error.
     */
    public static InteractionsErrorBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static InteractionsErrorBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionsErrorBinding)bind(component, view, R.layout.interactions_error);
    }
}
