/*
 * Gives typed access to the interaction drug list screen's list container and included app bar,
 * plus factories to inflate the layout or attach to an existing tree. All inflate overloads end in
 * inflateInternal and all bind overloads in the base bind, each with
 * activity_interaction_drugs_list. The object returned is the implementation the data binding
 * library maps to that layout.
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
 * Binding for activity_interaction_drugs_list: app bar over the resolver drug list.
 */
public abstract class ActivityInteractionDrugsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActivityInteractionListContainer;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionDrugsList;

  /**
   * The constructor receives views already pulled from the tree and links the toolbar as a
   * contained binding, so the toolbar's rebind requests pass through this one.
   */
  protected ActivityInteractionDrugsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flActivityInteractionListContainer, ToolbarActionbarMainBinding toolbarActivityInteractionDrugsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityInteractionListContainer = flActivityInteractionListContainer;
    this.toolbarActivityInteractionDrugsList = toolbarActivityInteractionDrugsList;
    setContainedBinding(this.toolbarActivityInteractionDrugsList);
  }

  @NonNull
    public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Takes the component DataBindingUtil holds as default, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // attachToRoot true adds the new root to root; false uses root only for layout parameters,
      // and a null root gives none.
      return ViewDataBinding.<ActivityInteractionDrugsListBinding>inflateInternal(inflater, R.layout.activity_interaction_drugs_list, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes no parent, so the root is returned unattached and without parent layout parameters.
      return ViewDataBinding.<ActivityInteractionDrugsListBinding>inflateInternal(inflater, R.layout.activity_interaction_drugs_list, null, false, component);
    }
  
    public static ActivityInteractionDrugsListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityInteractionDrugsListBinding bind(@NonNull View view, @Nullable Object component) {
      // Succeeds only for the root of an activity_interaction_drugs_list layout, since the result
      // is cast to this type.
      return (ActivityInteractionDrugsListBinding)bind(component, view, R.layout.activity_interaction_drugs_list);
    }
}
