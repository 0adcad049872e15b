/*
 * Holds the link text view of ad_additional_link_next_view and the
 * OpenAdBannerAdditionalLinkNextView item shown in it, with static factories that inflate the
 * layout or wrap an existing view. The item is read through getItem and written only through the
 * abstract setItem, so a subclass can mark itself dirty and schedule a rebind on each change. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the inflating or binding.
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
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView;

public abstract class AdAdditionalLinkNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkText;

  @Bindable
  protected OpenAdBannerAdditionalLinkNextView mItem;

  protected AdAdditionalLinkNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  /**
   * Implementations store the item and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable OpenAdBannerAdditionalLinkNextView item);

  @Nullable
  public OpenAdBannerAdditionalLinkNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; either way root supplies its layout
    // parameters.
    return ViewDataBinding.<AdAdditionalLinkNextViewBinding>inflateInternal(inflater, R.layout.ad_additional_link_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<AdAdditionalLinkNextViewBinding>inflateInternal(inflater, R.layout.ad_additional_link_next_view, null, false, component);
  }

  public static AdAdditionalLinkNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdAdditionalLinkNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdAdditionalLinkNextViewBinding)bind(component, view, R.layout.ad_additional_link_next_view);
  }
}
