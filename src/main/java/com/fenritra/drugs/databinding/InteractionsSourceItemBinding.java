/*
 * Base binding for the interactions_source_item layout, with one bindable item of type
 * InteractionsSourceNextView. The static inflate overloads build the view tree from that layout
 * id, and the bind overloads wrap an inflated view. Each goes through ViewDataBinding, which
 * returns the concrete subclass. Overloads lacking a component take DataBindingUtil's default
 * component and forward to the deprecated overloads.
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
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView;

/**
 * Binding for interactions_source_item: the names of the two items an interaction is between.
 */
public abstract class InteractionsSourceItemBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem; it is null until then and written only by the subclass.
   */
  @Bindable
  protected InteractionsSourceNextView mItem;

  protected InteractionsSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the item in mItem and schedule a pass that copies its title and rounded
   * corners into the views.
   */
  public abstract void setItem(@Nullable InteractionsSourceNextView item);

  /**
   * Returns the stored item, possibly null; the views are not refreshed by reading it.
   */
  @Nullable
  public InteractionsSourceNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters, and root may then be null.
     */
    @NonNull
    @Deprecated
    public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionsSourceItemBinding>inflateInternal(inflater, R.layout.interactions_source_item, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * No parent and no attachment, so the caller must add the returned root view.
     */
    @NonNull
    @Deprecated
    public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionsSourceItemBinding>inflateInternal(inflater, R.layout.interactions_source_item, null, false, component);
    }
  
    public static InteractionsSourceItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * The view must be the root of an inflated interactions_source_item; the generic bind result
     * is cast to this type using that layout id.
     */
    @Deprecated
    public static InteractionsSourceItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionsSourceItemBinding)bind(component, view, R.layout.interactions_source_item);
    }
}
