/*
 * Abstract binding for manage_subscription_next_view. It exposes the startIcon ImageView and the
 * title TextView, and holds the ManageSubscriptionNextView item that the subclass's setItem
 * stores. The inflate overloads create the layout and the bind overloads wrap a view that was
 * already inflated. All of them resolve through ViewDataBinding with this layout id, and the
 * overloads without a component argument use DataBindingUtil's default.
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
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView;

public abstract class ManageSubscriptionNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Set only by the subclass's setItem. It is null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected ManageSubscriptionNextView mItem;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass may register.
   */
  protected ManageSubscriptionNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable ManageSubscriptionNextView item);

  @Nullable
  public ManageSubscriptionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, and false only borrows
    // root's layout params.
    return ViewDataBinding.<ManageSubscriptionNextViewBinding>inflateInternal(inflater, R.layout.manage_subscription_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageSubscriptionNextViewBinding>inflateInternal(inflater, R.layout.manage_subscription_next_view, null, false, component);
  }

  public static ManageSubscriptionNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageSubscriptionNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic result is cast to this binding type.
    return (ManageSubscriptionNextViewBinding)bind(component, view, R.layout.manage_subscription_next_view);
  }
}
