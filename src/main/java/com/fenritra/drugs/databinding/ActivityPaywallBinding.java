/*
 * Exposes the paywall screen's close button, two lists and two action buttons from
 * activity_paywall as typed fields. Instances come from the inflate overloads or from bind. Both
 * pass the layout id to ViewDataBinding, which builds the subclass that looks the views up. The
 * layout declares no variables, so no data reaches these views through the binding; callers set
 * adapters and listeners on the fields themselves.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton paywallCloseButton;

  /**
   * Two separate lists: this one and the subscriptions list below are distinct views with their
   * own ids.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paywallBenefitsRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paywallSubscriptionsRecyclerView;

  @NonNull
  public final android.widget.Button paywallSubscribeButton;

  @NonNull
  public final android.widget.Button paywallRestoreButton;

  /**
   * Stores the five views found by the subclass; they stay fixed afterwards.
   */
  protected ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton paywallCloseButton, androidx.recyclerview.widget.RecyclerView paywallBenefitsRecyclerView, androidx.recyclerview.widget.RecyclerView paywallSubscriptionsRecyclerView, android.widget.Button paywallSubscribeButton, android.widget.Button paywallRestoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallCloseButton = paywallCloseButton;
    this.paywallBenefitsRecyclerView = paywallBenefitsRecyclerView;
    this.paywallSubscriptionsRecyclerView = paywallSubscriptionsRecyclerView;
    this.paywallSubscribeButton = paywallSubscribeButton;
    this.paywallRestoreButton = paywallRestoreButton;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns the subclass cast to this type.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  /**
   * Accepts only the root view of an activity_paywall layout, because the result is cast to this
   * class.
   */
  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaywallBinding)bind(component, view, R.layout.activity_paywall);
  }
}
