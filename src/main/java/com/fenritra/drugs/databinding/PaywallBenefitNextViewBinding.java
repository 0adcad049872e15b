/*
 * Declares the typed binding for the paywall_benefit_next_view layout: three public views (an icon
 * and two texts) plus the PaywallBenefitNextView item they show. The static inflate and bind
 * methods are the entry points. Each one resolves to inflateInternal or the base bind with that
 * layout id. The object returned is the concrete subclass, which fills these fields and implements
 * setItem.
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
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView;

public abstract class PaywallBenefitNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView basicIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Written only through setItem in the subclass. getItem just returns it, and it is null before
   * the first set.
   */
  @Bindable
  protected PaywallBenefitNextView mItem;

  protected PaywallBenefitNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView basicIcon, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicIcon = basicIcon;
    this.description = description;
    this.title = title;
  }

  public abstract void setItem(@Nullable PaywallBenefitNextView item);

  @Nullable
  public PaywallBenefitNextView getItem() {
    return mItem;
  }

  @NonNull
  public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, so both forms build the same
    // kind of object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PaywallBenefitNextViewBinding>inflateInternal(inflater, R.layout.paywall_benefit_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<PaywallBenefitNextViewBinding>inflateInternal(inflater, R.layout.paywall_benefit_next_view, null, false, component);
  }

  public static PaywallBenefitNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallBenefitNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this layout, and the result is cast to this type.
    return (PaywallBenefitNextViewBinding)bind(component, view, R.layout.paywall_benefit_next_view);
  }
}
