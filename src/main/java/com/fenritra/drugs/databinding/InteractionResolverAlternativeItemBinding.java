/*
 * Exposes the views of the interaction_resolver_alternative_item layout as typed fields, together
 * with one bindable item, and offers the static ways to build or attach a binding. The root of
 * that layout is icAlternativeItem, a LinearLayout, and replaceButton and title sit inside it.
 * Inflate overloads all reach inflateInternal with the layout resource, and bind overloads reach
 * the base bind call with it. The overloads without a component use DataBindingUtil's default
 * component. The subclass implements setItem and reads mItem during its binding pass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView;

public abstract class InteractionResolverAlternativeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icAlternativeItem;

  @NonNull
  public final ImageView replaceButton;

  @NonNull
  public final TextView title;

  /**
   * Last item handed to setItem, returned by getItem. It stays null until the first call.
   */
  @Bindable
  protected InteractionResolverAlternativeNextView mItem;

  /**
   * Several arguments share a type, so their order matters. Swapping the LinearLayout or TextView
   * arguments would compile but point the fields at the wrong views.
   */
  public InteractionResolverAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout icAlternativeItem, ImageView replaceButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAlternativeItem = icAlternativeItem;
    this.replaceButton = replaceButton;
    this.title = title;
  }

  /**
   * Null is allowed. The subclass stores the item and schedules a rebind rather than touching
   * views immediately.
   */
  public abstract void setItem(@Nullable InteractionResolverAlternativeNextView item);

  @Nullable
  public InteractionResolverAlternativeNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root. False uses root only for layout parameters, and
   * root may be null.
   */
  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternative_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternative_item, null, false, component);
  }

  /**
   * For a view already inflated from interaction_resolver_alternative_item. No new layout is
   * inflated.
   */
  public static InteractionResolverAlternativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractionResolverAlternativeItemBinding)bind(component, view, R.layout.interaction_resolver_alternative_item);
  }
}
