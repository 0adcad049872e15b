/*
 * Declares the data-binding contract for the subscription_info_next_view layout. It exposes two
 * TextViews, badge and subtitle, and one bindable SubscriptionInfoNextView item. The static
 * inflate and bind factories pass that layout id to ViewDataBinding, which builds the binding
 * object. setItem is abstract, so the implementing subclass decides how a new item is recorded and
 * rebound.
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
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView;

public abstract class SubscriptionInfoNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds whatever setItem last stored. getItem returns this reference as it is, and it is null
   * until an item is set.
   */
  @Bindable
  protected SubscriptionInfoNextView mItem;

  /**
   * Views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the base class keeps for change listeners.
   */
  public SubscriptionInfoNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable SubscriptionInfoNextView item);

  @Nullable
  public SubscriptionInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root only supplies layout params for the
    // new view.
    return ViewDataBinding.<SubscriptionInfoNextViewBinding>inflateInternal(inflater, R.layout.subscription_info_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent and no layout params from
    // a container.
    return ViewDataBinding.<SubscriptionInfoNextViewBinding>inflateInternal(inflater, R.layout.subscription_info_next_view, null, false, component);
  }

  public static SubscriptionInfoNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionInfoNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from subscription_info_next_view, because the lookup is
    // keyed by that layout id before the cast.
    return (SubscriptionInfoNextViewBinding)bind(component, view, R.layout.subscription_info_next_view);
  }
}
