/*
 * Gives typed access to the interaction resolver screen's content frame and included app bar, and
 * supplies factories to inflate that layout or bind an existing one. The inflate overloads all
 * reach inflateInternal and the bind overloads the base bind, with activity_interaction_resolver.
 * Which implementation comes back is up to the data binding library's mapping for that layout.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

/**
 * Binding for activity_interaction_resolver: app bar over the resolver fragment.
 */
public abstract class ActivityInteractionResolverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionResolver;

  /**
   * Takes views already mapped from the tree and makes the toolbar a contained binding, so the
   * toolbar's rebind requests run through this binding.
   */
  protected ActivityInteractionResolverBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, ToolbarActionbarMainBinding toolbarActivityInteractionResolver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.toolbarActivityInteractionResolver = toolbarActivityInteractionResolver;
    setContainedBinding(this.toolbarActivityInteractionResolver);
  }

  @NonNull
    public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Falls back to the default component held by DataBindingUtil, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the root is added to root; with false, root just provides layout
      // parameters.
      return ViewDataBinding.<ActivityInteractionResolverBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityInteractionResolverBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver, null, false, component);
    }
  
    public static ActivityInteractionResolverBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityInteractionResolverBinding bind(@NonNull View view, @Nullable Object component) {
      // Only works for a view inflated from activity_interaction_resolver, since the result is
      // cast to this type.
      return (ActivityInteractionResolverBinding)bind(component, view, R.layout.activity_interaction_resolver);
    }
}
