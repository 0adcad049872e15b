/*
 * Wraps the interaction_resolver_alternatives_title_item layout as a binding that exposes a title
 * view, the iconLayout container and one InteractionResolverAlternativesTitleNextView variable.
 * The inflate and bind factories all route to that one layout id. Those without a component
 * argument fall back to DataBindingUtil's default component. Writing the item to the views is left
 * to the subclass through the abstract setItem, while getItem reads back the stored reference.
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
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView;

/**
 * Binding for interaction_resolver_alternatives_title_item: the heading over the suggestions, with the legend icon.
 */
public abstract class InteractionResolverAlternativesTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView title;

  /**
   * The last item passed to setItem, or null if none has been set.
   */
  @Bindable
  protected InteractionResolverAlternativesTitleNextView mItem;

  /**
   * The subclass passes in both views once, and they stay fixed for the life of the binding.
   */
  protected InteractionResolverAlternativesTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout iconLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.title = title;
  }

  public abstract void setItem(@Nullable InteractionResolverAlternativesTitleNextView item);

  @Nullable
  public InteractionResolverAlternativesTitleNextView getItem() {
    return mItem;
  }

  @NonNull
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Delegates with the default component, which is null unless one was set on DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the inflated root is added to root; with false, root only shapes
      // its layout params.
      return ViewDataBinding.<InteractionResolverAlternativesTitleItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_title_item, root, attachToRoot, component);
    }
  
    @NonNull
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the caller attaches the root view and gives it layout params.
      return ViewDataBinding.<InteractionResolverAlternativesTitleItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_title_item, null, false, component);
    }
  
    public static InteractionResolverAlternativesTitleItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static InteractionResolverAlternativesTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must come from this layout, because the result is cast to this binding type.
      return (InteractionResolverAlternativesTitleItemBinding)bind(component, view, R.layout.interaction_resolver_alternatives_title_item);
    }
}
