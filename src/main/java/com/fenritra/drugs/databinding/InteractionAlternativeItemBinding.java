/*
 * Declares the binding type for the interaction_alternative_item layout, keeping final references
 * to its content row, icon and title views and the bound item, and offering static factories. The
 * short inflate overloads and bind(View) fetch the default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding; setItem is left abstract for a subclass
 * to implement.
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
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView;

public abstract class InteractionAlternativeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  /**
   * Assigned by the subclass's setItem and returned as is by getItem; null until an item is set.
   */
  @Bindable
  protected InteractionAlternativesNextView mItem;

  public InteractionAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView icon, TextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
  }

  public abstract void setItem(@Nullable InteractionAlternativesNextView Item);

  @Nullable
  public InteractionAlternativesNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionAlternativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot go straight through to the
    // inflation.
    return ViewDataBinding.<InteractionAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_alternative_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_alternative_item, null, false, component);
  }

  @Deprecated
  public static InteractionAlternativeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (InteractionAlternativeItemBinding)bind(component, view, R.layout.interaction_alternative_item);
  }
}
