/*
 * Base binding for the interactions_not_enough_drugs layout, with one bindable item of type
 * NotEnoughDrugsNextView. inflate creates the view tree from that layout id, and bind wraps an
 * existing tree. Both are resolved through ViewDataBinding into the concrete subclass. The
 * variants without a component pass DataBindingUtil's default component to the deprecated variants
 * that accept one.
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
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView;

/**
 * Binding for interactions_not_enough_drugs; the layout holds a fixed text.
 */
public abstract class InteractionsNotEnoughDrugsBinding extends ViewDataBinding {
  /**
   * Value from the last setItem call, null before any call. Subclasses assign it; callers read it
   * through getItem.
   */
  @Bindable
  protected NotEnoughDrugsNextView mItem;

  protected InteractionsNotEnoughDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations assign mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable NotEnoughDrugsNextView item);

  /**
   * Hands back the stored item, which may be null, without starting a binding pass.
   */
  @Nullable
  public NotEnoughDrugsNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionsNotEnoughDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * With attachToRoot false, root is used only for layout parameters and may be null; with true,
     * the inflated tree joins root.
     */
    @NonNull
    @Deprecated
    public static InteractionsNotEnoughDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionsNotEnoughDrugsBinding>inflateInternal(inflater, R.layout.interactions_not_enough_drugs, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionsNotEnoughDrugsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * No parent and no attachment, so the caller adds the returned root view to a container.
     */
    @NonNull
    @Deprecated
    public static InteractionsNotEnoughDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionsNotEnoughDrugsBinding>inflateInternal(inflater, R.layout.interactions_not_enough_drugs, null, false, component);
    }
  
    public static InteractionsNotEnoughDrugsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * The view must be the root of an inflated interactions_not_enough_drugs; the generic bind
     * result is cast to this type with that layout id.
     */
    @Deprecated
    public static InteractionsNotEnoughDrugsBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionsNotEnoughDrugsBinding)bind(component, view, R.layout.interactions_not_enough_drugs);
    }
}
