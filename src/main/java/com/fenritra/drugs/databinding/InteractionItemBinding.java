/*
 * Declares the binding type for the interaction_item layout, holding final references to the
 * content row, end icon, shapeable icon, title and subtitle views and the bound item of type
 * AbsInteractionNextView. Static inflate and bind overloads without a component fetch the default
 * component and forward to deprecated overloads that pass this layout's id to ViewDataBinding;
 * setItem is abstract for a subclass to implement.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AbsInteractionNextView;

public abstract class InteractionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as AbsInteractionNextView, so any instance of that type or its subtypes can be bound;
   * null until first set.
   */
  @Bindable
  protected AbsInteractionNextView mItem;

  public InteractionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView endIcon, ShapeableImageView icon, TextView subscribeTitle,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endIcon = endIcon;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  /**
   * Left abstract: the implementing subclass decides how the item is stored and when views
   * refresh.
   */
  public abstract void setItem(@Nullable AbsInteractionNextView Item);

  @Nullable
  public AbsInteractionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through with this layout's id, returning the typed binding.
    return ViewDataBinding.<InteractionItemBinding>inflateInternal(inflater, R.layout.interaction_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionItemBinding>inflateInternal(inflater, R.layout.interaction_item, null, false, component);
  }

  @Deprecated
  public static InteractionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout instead of creating one.
    return (InteractionItemBinding)bind(component, view, R.layout.interaction_item);
  }
}
