/*
 * Wraps the inflated activity_interactions_legend layout and exposes its fragment container and
 * included app bar as typed fields. Callers get an instance in one of two ways: inflating the
 * layout through an inflate overload, or attaching to an already inflated view with bind. Both
 * routes end in ViewDataBinding, which creates the concrete subclass and fills the fields.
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
 * Binding for activity_interactions_legend: app bar over the legend fragment the layout declares.
 */
public abstract class ActivityInteractionsLegendBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentInteractionsLegend;

  /**
   * Holds the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionClassifications;

  /**
   * Receives the views already found in the tree by the subclass and stores them unchanged.
   */
  protected ActivityInteractionsLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentInteractionsLegend, ToolbarActionbarMainBinding toolbarActivityInteractionClassifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInteractionsLegend = fragmentInteractionsLegend;
    this.toolbarActivityInteractionClassifications = toolbarActivityInteractionClassifications;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run as
    // part of this binding's passes rather than on their own.
    setContainedBinding(this.toolbarActivityInteractionClassifications);
  }

  @NonNull
    public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Supplies the default binding component so callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // Inflates by layout id; ViewDataBinding picks the matching subclass and returns it already
      // cast.
      return ViewDataBinding.<ActivityInteractionsLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_legend, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent and no attach, the returned root view is standalone until the caller adds
      // it, for example through setContentView.
      return ViewDataBinding.<ActivityInteractionsLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_legend, null, false, component);
    }
  
    /**
     * The view must be the root of an activity_interactions_legend layout, since the result is
     * cast to this type.
     */
    public static ActivityInteractionsLegendBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityInteractionsLegendBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityInteractionsLegendBinding)bind(component, view, R.layout.activity_interactions_legend);
    }
}
