/*
 * Typed handle for headline_paywall_next_view. It has three TextViews (a title, a basic header and
 * a pro header) and one bindable HeadlinePaywallNextView item. The inflate and bind overloads
 * resolve that layout through ViewDataBinding and return the concrete subclass. That subclass's
 * setItem stores the item and schedules the rebind that fills the three texts. getItem reads back
 * the stored item and is null until one is set.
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
import com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView;

public abstract class HeadlinePaywallNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicHeader;

  @NonNull
  public final TextView proHeader;

  @NonNull
  public final TextView title;

  @Bindable
  protected HeadlinePaywallNextView mItem;

  protected HeadlinePaywallNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView basicHeader, TextView proHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicHeader = basicHeader;
    this.proHeader = proHeader;
    this.title = title;
  }

  /**
   * The views change on the rebind that follows this call, not during it.
   */
  public abstract void setItem(@Nullable HeadlinePaywallNextView item);

  @Nullable
  public HeadlinePaywallNextView getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload. root and attachToRoot have their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the headline_paywall_next_view layout.
    return ViewDataBinding.<HeadlinePaywallNextViewBinding>inflateInternal(inflater, R.layout.headline_paywall_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<HeadlinePaywallNextViewBinding>inflateInternal(inflater, R.layout.headline_paywall_next_view, null, false, component);
  }

  /**
   * Binds a tree already inflated from headline_paywall_next_view.
   */
  public static HeadlinePaywallNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlinePaywallNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadlinePaywallNextViewBinding)bind(component, view, R.layout.headline_paywall_next_view);
  }
}
