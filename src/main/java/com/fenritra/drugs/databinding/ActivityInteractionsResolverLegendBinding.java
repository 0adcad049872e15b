/*
 * Gives typed access to the views of activity_interactions_resolver_legend: a fragment container
 * and an included app bar. The inflate overloads and the bind factories all pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass locates the views and hands
 * them to the constructor. The toolbar binding is linked to this one at construction, so it is
 * rebound whenever this binding is.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.fenritra.drugs.R;

/**
 * Binding for activity_interactions_resolver_legend: app bar over the resolver legend fragment the layout declares.
 */
public abstract class ActivityInteractionsResolverLegendBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentInteractionsResolverLegend;

  /**
   * Holds the binding object of the included toolbar, through which its inner views are reached.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionClassificationsResolver;

  /**
   * Stores the views the subclass found; the fields never change after this.
   */
  protected ActivityInteractionsResolverLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentInteractionsResolverLegend, ToolbarActionbarMainBinding toolbarActivityInteractionClassificationsResolver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInteractionsResolverLegend = fragmentInteractionsResolverLegend;
    this.toolbarActivityInteractionClassificationsResolver = toolbarActivityInteractionClassificationsResolver;
    // Registers this binding as the toolbar binding's container, so the toolbar rebinds inside
    // this binding's passes.
    setContainedBinding(this.toolbarActivityInteractionClassificationsResolver);
  }

  @NonNull
    public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Uses the default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // ViewDataBinding inflates this layout id and returns the subclass instance, cast to this
      // type.
      return ViewDataBinding.<ActivityInteractionsResolverLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_resolver_legend, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given and nothing is attached; the caller decides where the root view goes.
      return ViewDataBinding.<ActivityInteractionsResolverLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_resolver_legend, null, false, component);
    }
  
    /**
     * Expects the root of an activity_interactions_resolver_legend layout, because the result is
     * cast to this class.
     */
    public static ActivityInteractionsResolverLegendBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityInteractionsResolverLegendBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityInteractionsResolverLegendBinding)bind(component, view, R.layout.activity_interactions_resolver_legend);
    }
}
