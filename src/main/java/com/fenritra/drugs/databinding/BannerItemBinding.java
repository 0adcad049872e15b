/*
 * Exposes the image view of the ad_banner layout and the BannerItem it shows, with static
 * factories that inflate that layout or wrap an existing view from it. The layout name differs
 * from the class name, so every factory passes R.layout.ad_banner explicitly. AdBannerBindingImpl
 * is a subclass that supplies adImage through the protected constructor and implements setItem.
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

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView adImage;

  @Bindable
  protected com.fenritra.drugs.views.items.BannerItem mItem;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  /**
   * The subclass stores the item and queues a rebind that loads its image into adImage; null is
   * allowed.
   */
  public abstract void setItem(@Nullable com.fenritra.drugs.views.items.BannerItem item);

  @Nullable
  public com.fenritra.drugs.views.items.BannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; either way root supplies its layout
    // parameters.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root and sets its layout
    // parameters.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.ad_banner, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated from ad_banner rather than inflating a new one.
    return (BannerItemBinding)bind(component, view, R.layout.ad_banner);
  }
}
