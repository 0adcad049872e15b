/*
 * Declares the data-binding contract for the subscription_next_view card. It exposes five views:
 * badge, selectableIcon, subtitle, textView10 and title, plus a bindable SubscriptionNextView
 * item. The inflate and bind factories hand the layout id to ViewDataBinding, optionally with a
 * DataBindingComponent. setItem is abstract, so the implementing subclass decides how a new item
 * is observed and rebound.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SubscriptionNextView;

public abstract class SubscriptionNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView selectableIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever setItem last stored. getItem returns this reference unchanged, and it is null
   * until an item is set.
   */
  @Bindable
  protected SubscriptionNextView mItem;

  /**
   * The subclass passes the views in this fixed order after locating them. _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  public SubscriptionNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ImageView selectableIcon, TextView subtitle, TextView textView10,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.selectableIcon = selectableIcon;
    this.subtitle = subtitle;
    this.textView10 = textView10;
    this.title = title;
  }

  public abstract void setItem(@Nullable SubscriptionNextView item);

  @Nullable
  public SubscriptionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params; when it is true, the card
    // is added to root.
    return ViewDataBinding.<SubscriptionNextViewBinding>inflateInternal(inflater, R.layout.subscription_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated with no parent, so it carries no layout params until it is added
    // somewhere.
    return ViewDataBinding.<SubscriptionNextViewBinding>inflateInternal(inflater, R.layout.subscription_next_view, null, false, component);
  }

  public static SubscriptionNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of subscription_next_view, because the lookup is keyed by that
    // layout id before the cast.
    return (SubscriptionNextViewBinding)bind(component, view, R.layout.subscription_next_view);
  }
}
