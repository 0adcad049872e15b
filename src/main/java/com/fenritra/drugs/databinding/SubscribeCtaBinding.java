/*
 * Typed entry point for subscribe_cta, exposing its icon ImageView and title TextView and holding
 * a SubscribeCTANextView item. inflate builds the view tree from R.layout.subscribe_cta, and bind
 * wraps an existing one; both return the concrete subclass. That subclass fills the two fields
 * through the protected constructor and implements setItem. Its rebind pass draws the icon, title
 * and corners from the item, so values written straight to icon or title are replaced the next
 * time that pass runs.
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
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView;

public abstract class SubscribeCtaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected SubscribeCTANextView mItem;

  /**
   * icon and title arrive already located; the subclass keeps the root LinearLayout itself.
   */
  protected SubscribeCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable SubscribeCTANextView item);

  @Nullable
  public SubscribeCTANextView getItem() {
    return mItem;
  }

  @NonNull
  public static SubscribeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Ties this binding to R.layout.subscribe_cta; the component reaches ViewDataBinding
    // unchanged.
    return ViewDataBinding.<SubscribeCtaBinding>inflateInternal(inflater, R.layout.subscribe_cta, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscribeCtaBinding>inflateInternal(inflater, R.layout.subscribe_cta, null, false, component);
  }

  public static SubscribeCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a subscribe_cta layout.
    return (SubscribeCtaBinding)bind(component, view, R.layout.subscribe_cta);
  }
}
