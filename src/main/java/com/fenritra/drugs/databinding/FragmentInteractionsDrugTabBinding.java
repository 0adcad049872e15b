/*
 * Gives typed access to the drug tab layout, whose one named view is the saved-items RecyclerView.
 * All inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_interactions_drug_tab. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. A subclass fills the list field once through the
 * protected constructor.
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

/**
 * Binding for fragment_interactions_drug_tab: the list of saved items.
 */
public abstract class FragmentInteractionsDrugTabBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it is the same RecyclerView for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInteractionsDrugTab;

  /**
   * _localFieldCount is how many observable fields a subclass watches; the subclass shown passes
   * 0.
   */
  protected FragmentInteractionsDrugTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionsDrugTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInteractionsDrugTab = recyclerViewInteractionsDrugTab;
  }

  @NonNull
    public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Adds the default component and forwards to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // root may be null only when attachToRoot is false; with true, the inflated tree joins root.
      return ViewDataBinding.<FragmentInteractionsDrugTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_drug_tab, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and attaching off, leaving the caller to add the root.
      return ViewDataBinding.<FragmentInteractionsDrugTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_drug_tab, null, false, component);
    }
  
    public static FragmentInteractionsDrugTabBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionsDrugTabBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only for the root view of fragment_interactions_drug_tab.
      return (FragmentInteractionsDrugTabBinding)bind(component, view, R.layout.fragment_interactions_drug_tab);
    }
}
