/*
 * Base binding for the interactions_no_interactions layout, with one bindable item of type
 * NoInteractionsNextView. The inflate overloads create the view tree from that layout id, and the
 * bind overloads attach a binding to a view that is already inflated. Both paths end in
 * ViewDataBinding, which returns the concrete subclass for the layout. Overloads without a
 * component use DataBindingUtil's default component and forward to their deprecated counterparts.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.NoInteractionsNextView;

/**
 * Binding for interactions_no_interactions; the layout holds fixed texts.
 */
public abstract class InteractionsNoInteractionsBinding extends ViewDataBinding {
  /**
   * Last value passed to setItem. It is written only through the subclass setter and stays null
   * until then.
   */
  @Bindable
  protected NoInteractionsNextView mItem;

  protected InteractionsNoInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item in mItem and request a rebind.
   */
  public abstract void setItem(@Nullable NoInteractionsNextView item);

  /**
   * Returns the stored item as is, possibly null, without touching the views.
   */
  @Nullable
  public NoInteractionsNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * attachToRoot decides whether the inflated tree is added to root; when it is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    @Deprecated
    public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionsNoInteractionsBinding>inflateInternal(inflater, R.layout.interactions_no_interactions, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * Inflates with no parent and no attachment, so the returned root must be added to a container
     * by the caller.
     */
    @NonNull
    @Deprecated
    public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionsNoInteractionsBinding>inflateInternal(inflater, R.layout.interactions_no_interactions, null, false, component);
    }
  
    public static InteractionsNoInteractionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * Assumes the view is the root of an inflated interactions_no_interactions; the generic bind
     * result is cast to this type using that layout id.
     */
    @Deprecated
    public static InteractionsNoInteractionsBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionsNoInteractionsBinding)bind(component, view, R.layout.interactions_no_interactions);
    }
}
