/*
 * Exposes fragment_interaction_drugs_list as a MaterialButton and a RecyclerView held in final
 * fields. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_interaction_drugs_list, and the overloads without a component pass
 * DataBindingUtil's default component. The subclass constructor locates both views and hands them
 * in, button first.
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
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_interaction_drugs_list: the drug list with its continue button.
 */
public abstract class FragmentInteractionDrugsListBinding extends ViewDataBinding {
  /**
   * Only the view is exposed here; what a press does is wired up by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton continueSelected;

  @NonNull
  public final RecyclerView recyclerViewInteractionDrugsList;

  /**
   * The parameter order puts the button first; the subclass must match this order rather than the
   * order of its slots.
   */
  protected FragmentInteractionDrugsListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueSelected, RecyclerView recyclerViewInteractionDrugsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueSelected = continueSelected;
    this.recyclerViewInteractionDrugsList = recyclerViewInteractionDrugsList;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only contributes layout
   * parameters.
   */
  @NonNull
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentInteractionDrugsListBinding>inflateInternal(inflater, R.layout.fragment_interaction_drugs_list, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no container, so the root view has no parent-derived layout parameters.
     */
    @NonNull
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentInteractionDrugsListBinding>inflateInternal(inflater, R.layout.fragment_interaction_drugs_list, null, false, component);
    }
  
    /**
     * Binding works only for views inflated from fragment_interaction_drugs_list, because that
     * layout id chooses the binding.
     */
    public static FragmentInteractionDrugsListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionDrugsListBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentInteractionDrugsListBinding)bind(component, view, R.layout.fragment_interaction_drugs_list);
    }
}
