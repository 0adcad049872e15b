/*
 * Base binding for the interactions_replace_icon_item layout, with one bindable item of type
 * InteractionsReplaceIconNextView. The inflate overloads build the tree from that layout id, and
 * the bind overloads attach to a tree that already exists. Both go through ViewDataBinding to
 * obtain the concrete subclass. Callers then supply the item through setItem. Forms without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated forms.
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
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView;

/**
 * Binding for interactions_replace_icon_item; the layout shows a fixed arrow.
 */
public abstract class InteractionsReplaceIconItemBinding extends ViewDataBinding {
  /**
   * Stores the item from the last setItem call and is null until the first one. It is written only
   * by the subclass.
   */
  @Bindable
  protected InteractionsReplaceIconNextView mItem;

  protected InteractionsReplaceIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the value in mItem and ask for a rebind.
   */
  public abstract void setItem(@Nullable InteractionsReplaceIconNextView item);

  /**
   * Returns the stored item unchanged, null included; no binding work happens here.
   */
  @Nullable
  public InteractionsReplaceIconNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * When attachToRoot is false, root only provides layout parameters and may be null; when true,
     * the inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionsReplaceIconItemBinding>inflateInternal(inflater, R.layout.interactions_replace_icon_item, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * Inflates detached with no parent, leaving it to the caller to place the returned root.
     */
    @NonNull
    @Deprecated
    public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionsReplaceIconItemBinding>inflateInternal(inflater, R.layout.interactions_replace_icon_item, null, false, component);
    }
  
    public static InteractionsReplaceIconItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    /**
     * Expects the root of an inflated interactions_replace_icon_item; the generic bind result is
     * cast to this type using that layout id.
     */
    @Deprecated
    public static InteractionsReplaceIconItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionsReplaceIconItemBinding)bind(component, view, R.layout.interactions_replace_icon_item);
    }
}
