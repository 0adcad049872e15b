/*
 * Exposes the views of the subscription selection screen as final fields and offers static
 * factories that inflate activity_subscription_selection or attach to a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to their deprecated twins. Those twins call ViewDataBinding's inflateInternal or bind
 * with the layout id. The object returned is a subclass, which finds the three views and hands
 * them to the protected constructor.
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

/**
 * Base for activity_subscription_selection: the toolbar, the list and the subscribe button; the Impl subclass applies the values.
 */
public abstract class ActivitySubscriptionSelectionBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so the toolbar's own views and bindings are reached
   * through this object rather than by id lookup.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarSubscriptionSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countrySelectorRecyclerView;

  @NonNull
  public final com.google.android.material.button.MaterialButton subscribeButton;

  /**
   * Only subclasses call this. It stores the three views they have already found and passes the
   * local field count on to ViewDataBinding.
   */
  protected ActivitySubscriptionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionbarMainBinding toolbarSubscriptionSelection, androidx.recyclerview.widget.RecyclerView countrySelectorRecyclerView, com.google.android.material.button.MaterialButton subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSubscriptionSelection = toolbarSubscriptionSelection;
    this.countrySelectorRecyclerView = countrySelectorRecyclerView;
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call casts the result to this type. With attachToRoot false, root only supplies
    // layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivitySubscriptionSelectionBinding>inflateInternal(inflater, R.layout.activity_subscription_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated with no parent and no parent layout
    // parameters, and the caller attaches it later.
    return ViewDataBinding.<ActivitySubscriptionSelectionBinding>inflateInternal(inflater, R.layout.activity_subscription_selection, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one; the
    // layout id tells ViewDataBinding which binding to build.
    return (ActivitySubscriptionSelectionBinding)bind(component, view, R.layout.activity_subscription_selection);
  }
}
