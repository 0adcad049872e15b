/*
 * Holds the views of one row in the interaction search results: a title, a subtitle and an
 * add/remove button, together with the item the row shows. The static inflate and bind methods all
 * go through ViewDataBinding for interaction_search_result_item and return the concrete subclass,
 * which implements setItem and writes the item's values into these views. Callers use
 * addRemoveButton to attach a click handler.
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
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView;

/**
 * Binding for interaction_search_result_item: a search hit or saved item with its add/remove button.
 */
public abstract class InteractionSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRemoveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The item last passed to setItem. It is null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected InteractionSearchResultNextView mItem;

  /**
   * Receives the views that were located when the layout was inflated or scanned. _localFieldCount
   * tells the base class how many observed slots the subclass needs.
   */
  protected InteractionSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addRemoveButton, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveButton = addRemoveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the item, register it for property changes and schedule a rebind.
   */
  public abstract void setItem(@Nullable InteractionSearchResultNextView item);

  @Nullable
  public InteractionSearchResultNextView getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when the parent adds the view
   * itself, as list adapters do.
   */
  @NonNull
    public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionSearchResultItemBinding>inflateInternal(inflater, R.layout.interaction_search_result_item, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, so the root layout params are not resolved against any container.
     */
    @NonNull
    public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionSearchResultItemBinding>inflateInternal(inflater, R.layout.interaction_search_result_item, null, false, component);
    }
  
    /**
     * Binds to a view already inflated from interaction_resolver_drugs_list_item's sibling layout,
     * interaction_search_result_item, instead of inflating a new one.
     */
    public static InteractionSearchResultItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static InteractionSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionSearchResultItemBinding)bind(component, view, R.layout.interaction_search_result_item);
    }
}
