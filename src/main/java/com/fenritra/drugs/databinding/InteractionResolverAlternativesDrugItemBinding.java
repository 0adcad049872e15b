/*
 * Wraps the interaction_resolver_alternatives_drug_item layout as a binding with a title view, a
 * subtitle view and one InteractionResolverAlternativesDrugNextView variable. Every inflate and
 * bind factory resolves to that single layout id, so all routes return the same binding type. The
 * forms without a component pass the default one, and the deprecated forms let a caller supply it.
 * setItem is abstract: the subclass stores the item, marks it dirty and maps it onto the two text
 * views.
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
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView;

/**
 * Binding for interaction_resolver_alternatives_drug_item: the item being replaced.
 */
public abstract class InteractionResolverAlternativesDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The current item, returned by getItem; it is null until setItem runs, and null again if null
   * is set.
   */
  @Bindable
  protected InteractionResolverAlternativesDrugNextView mItem;

  /**
   * The subclass supplies the two views after locating them in the inflated tree, and they cannot
   * be reassigned afterwards.
   */
  protected InteractionResolverAlternativesDrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable InteractionResolverAlternativesDrugNextView item);

  @Nullable
  public InteractionResolverAlternativesDrugNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which is null unless one was
      // installed.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the root view is also added to root; with false, root only supplies
      // layout params.
      return ViewDataBinding.<InteractionResolverAlternativesDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_drug_item, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent, the root view gets no layout params from a container.
      return ViewDataBinding.<InteractionResolverAlternativesDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_drug_item, null, false, component);
    }
  
    public static InteractionResolverAlternativesDrugItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static InteractionResolverAlternativesDrugItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of this layout for the cast to hold.
      return (InteractionResolverAlternativesDrugItemBinding)bind(component, view, R.layout.interaction_resolver_alternatives_drug_item);
    }
}
