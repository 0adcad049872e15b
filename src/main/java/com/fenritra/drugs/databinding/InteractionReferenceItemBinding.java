/*
 * Exposes the views of the interaction_reference_item layout as typed fields, together with one
 * bindable item, and offers the static ways to create or attach a binding. Every inflate overload
 * reaches inflateInternal with that layout resource. Every bind overload reaches the base bind
 * call with the same resource, using DataBindingUtil's default component when none is given.
 * setItem is left to the concrete subclass, which keeps the item in mItem for its binding pass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView;

public abstract class InteractionReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the most recent item from setItem. It is null until one is set, and getItem hands it
   * back unchanged.
   */
  @Bindable
  protected InteractionReferenceNextView mItem;

  public InteractionReferenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView readMore, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.readMore = readMore;
    this.subtitle = subtitle;
  }

  /**
   * Null is accepted. The implementation stores the item and schedules a refresh rather than
   * updating the views at once.
   */
  public abstract void setItem(@Nullable InteractionReferenceNextView item);

  @Nullable
  public InteractionReferenceNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new layout joins root. With false, root only lends its layout
   * parameters, and a null root supplies neither.
   */
  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionReferenceItemBinding>inflateInternal(inflater, R.layout.interaction_reference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionReferenceItemBinding>inflateInternal(inflater, R.layout.interaction_reference_item, null, false, component);
  }

  /**
   * Binds to an existing view inflated from interaction_reference_item rather than inflating anew.
   */
  public static InteractionReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionReferenceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractionReferenceItemBinding)bind(component, view, R.layout.interaction_reference_item);
  }
}
