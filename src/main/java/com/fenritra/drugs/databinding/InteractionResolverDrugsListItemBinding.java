/*
 * Holds the views of one drug row in the single-choice resolver list, together with the item the
 * row shows. Every static inflate and bind method ends in ViewDataBinding, which inflates or scans
 * interaction_resolver_drugs_list_item and returns the concrete subclass for that layout. The
 * subclass implements setItem and writes the item's values into title, subtitle and selectedIcon.
 * contentClickable, menuClickable and threeDots are only held here so callers can attach
 * listeners; no binding writes to them.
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
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView;

/**
 * Binding for interaction_resolver_drugs_list_item: a drug of the single-choice list, with its menu.
 */
public abstract class InteractionResolverDrugsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentClickable;

  @NonNull
  public final LinearLayout menuClickable;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final TextView title;

  /**
   * The item last passed to setItem. It stays null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected InteractionResolverDrugListNextView mItem;

  /**
   * Receives views that were already located in the inflated layout. _localFieldCount is the
   * number of observed slots the subclass needs: one here, for the item.
   */
  protected InteractionResolverDrugsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentClickable, LinearLayout menuClickable, ImageView selectedIcon, TextView subtitle, ImageView threeDots, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentClickable = contentClickable;
    this.menuClickable = menuClickable;
    this.selectedIcon = selectedIcon;
    this.subtitle = subtitle;
    this.threeDots = threeDots;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item leaves the views showing
   * whatever they showed before.
   */
  public abstract void setItem(@Nullable InteractionResolverDrugListNextView item);

  @Nullable
  public InteractionResolverDrugListNextView getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when the parent adds the view
   * itself, as list adapters do.
   */
  @NonNull
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionResolverDrugsListItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_drugs_list_item, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, so the layout's root params are not resolved against any container.
     */
    @NonNull
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionResolverDrugsListItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_drugs_list_item, null, false, component);
    }
  
    /**
     * Binds to a view already inflated from interaction_resolver_drugs_list_item instead of
     * inflating a new one.
     */
    public static InteractionResolverDrugsListItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static InteractionResolverDrugsListItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionResolverDrugsListItemBinding)bind(component, view, R.layout.interaction_resolver_drugs_list_item);
    }
}
