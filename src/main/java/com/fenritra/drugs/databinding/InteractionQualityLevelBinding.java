/*
 * Exposes the views of the interaction_quality_level layout as typed fields, together with one
 * bindable item, and offers the static ways to create or attach a binding. Each inflate overload
 * ends in inflateInternal with that layout resource. Each bind overload ends in the base bind call
 * with the same resource. The overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses implement setItem, which stores the item in mItem so the concrete
 * binding can read it when it refreshes the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView;

public abstract class InteractionQualityLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the last item given to setItem. getItem returns it as is, so it stays null until an item
   * is set.
   */
  @Bindable
  protected AbsInteractionQualityNextView mItem;

  public InteractionQualityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ShapeableImageView icon, TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  /**
   * The concrete binding implements this, and null is accepted. The implementation also marks the
   * views for a refresh, so the new item shows on the next binding pass.
   */
  public abstract void setItem(@Nullable AbsInteractionQualityNextView item);

  @Nullable
  public AbsInteractionQualityNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, as with LayoutInflater. A null root means neither happens.
   */
  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionQualityLevelBinding>inflateInternal(inflater, R.layout.interaction_quality_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionQualityLevelBinding>inflateInternal(inflater, R.layout.interaction_quality_level, null, false, component);
  }

  /**
   * Wraps a view already inflated from interaction_quality_level instead of inflating a new one.
   * The view must come from that same layout resource.
   */
  public static InteractionQualityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionQualityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionQualityLevelBinding)bind(component, view, R.layout.interaction_quality_level);
  }
}
