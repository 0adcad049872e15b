/*
 * Exposes the eight views of the interaction_resolver_alternatives_added_drug_item layout as
 * public typed fields, together with a bindable item of type
 * InteractionResolverAlternativesAddedDrugNextView. Each inflate overload ends in inflateInternal
 * with that layout resource. Each bind overload ends in the base bind call with the same resource.
 * The overloads without a component supply DataBindingUtil's default. setItem is abstract, so
 * storing the item in mItem and refreshing the views is up to a concrete subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView;

public abstract class InteractionResolverAlternativesAddedDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final LinearLayout levelIcons;

  @NonNull
  public final LinearLayout menuClickable;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass during its binding pass and returned by getItem. It is null until setItem
   * is first called.
   */
  @Bindable
  protected InteractionResolverAlternativesAddedDrugNextView mItem;

  /**
   * Arguments are taken in the order listed. The two Space, two LinearLayout and two TextView
   * parameters share types, so swapping either member of a pair compiles but wires the field to
   * the wrong view.
   */
  public InteractionResolverAlternativesAddedDrugItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout content, TextView description, Space endSpace,
      LinearLayout levelIcons, LinearLayout menuClickable, Space startSpace, ImageView threeDots,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.endSpace = endSpace;
    this.levelIcons = levelIcons;
    this.menuClickable = menuClickable;
    this.startSpace = startSpace;
    this.threeDots = threeDots;
    this.title = title;
  }

  /**
   * Accepts null. The subclass decides how the item reaches the eight views.
   */
  public abstract void setItem(@Nullable InteractionResolverAlternativesAddedDrugNextView item);

  @Nullable
  public InteractionResolverAlternativesAddedDrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is added to root. Otherwise root, which may be null, only
   * provides layout parameters.
   */
  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativesAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractionResolverAlternativesAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from interaction_resolver_alternatives_added_drug_item. No new
   * layout is created.
   */
  public static InteractionResolverAlternativesAddedDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativesAddedDrugItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding registered for this layout. The view passed in must therefore
    // come from interaction_resolver_alternatives_added_drug_item.
    return (InteractionResolverAlternativesAddedDrugItemBinding)bind(component, view, R.layout.interaction_resolver_alternatives_added_drug_item);
  }
}
