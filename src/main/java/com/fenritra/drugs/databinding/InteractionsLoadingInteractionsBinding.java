/*
 * Base binding for the interactions_loading_interactions layout, carrying one bindable item of
 * type LoadingInteractionsNextView. The static inflate overloads build the view tree from that
 * layout id, and the bind overloads wrap a view that is already inflated. Both routes go through
 * ViewDataBinding, which hands back the concrete subclass; the caller then passes the item in
 * through setItem. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overload that takes one.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView;

/**
 * Binding for interactions_loading_interactions; the layout shows a fixed progress row.
 */
public abstract class InteractionsLoadingInteractionsBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setItem. Only subclasses write it, and it stays null until the
   * first call.
   */
  @Bindable
  protected LoadingInteractionsNextView mItem;

  protected InteractionsLoadingInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass must store the value in mItem and schedule a rebind, so getItem and the binding
   * pass see the same item.
   */
  public abstract void setItem(@Nullable LoadingInteractionsNextView item);

  /**
   * Returns whatever setItem last stored, null included; reading it does not start any binding.
   */
  @Nullable
  public LoadingInteractionsNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * With attachToRoot true the new tree is added to root; with false, root only lends layout
     * parameters, and a null root leaves the view detached.
     */
    @NonNull
    @Deprecated
    public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionsLoadingInteractionsBinding>inflateInternal(inflater, R.layout.interactions_loading_interactions, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * Behaves like the four-argument form with no parent and no attachment, so the caller must add
     * the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionsLoadingInteractionsBinding>inflateInternal(inflater, R.layout.interactions_loading_interactions, null, false, component);
    }
  
    public static InteractionsLoadingInteractionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * The view is expected to be the root of an inflated interactions_loading_interactions; the
     * generic bind result is cast to this type with that layout id.
     */
    @Deprecated
    public static InteractionsLoadingInteractionsBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionsLoadingInteractionsBinding)bind(component, view, R.layout.interactions_loading_interactions);
    }
}
