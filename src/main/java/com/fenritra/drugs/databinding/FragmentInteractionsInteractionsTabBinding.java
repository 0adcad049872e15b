/*
 * Gives typed access to the interactions tab layout, whose only named view is the interactions
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_interactions_interactions_tab. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward. The protected constructor stores the list
 * once in a final field.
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
 * Binding for fragment_interactions_interactions_tab: the list of interactions.
 */
public abstract class FragmentInteractionsInteractionsTabBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so it names the same RecyclerView for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInteractionsInteractionsTab;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the subclass shown
   * passes 0.
   */
  protected FragmentInteractionsInteractionsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionsInteractionsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInteractionsInteractionsTab = recyclerViewInteractionsInteractionsTab;
  }

  @NonNull
    public static FragmentInteractionsInteractionsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Forwards with the default component, so this call and the four-argument form inflate the
      // same layout.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionsInteractionsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // root may be null only when attachToRoot is false; with true, the tree is added to root and
      // the binding still describes the layout's own root.
      return ViewDataBinding.<FragmentInteractionsInteractionsTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_interactions_tab, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentInteractionsInteractionsTabBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionsInteractionsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with a null parent and no attaching, so the caller decides where the root goes.
      return ViewDataBinding.<FragmentInteractionsInteractionsTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_interactions_tab, null, false, component);
    }
  
    public static FragmentInteractionsInteractionsTabBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionsInteractionsTabBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if view is the root of fragment_interactions_interactions_tab.
      return (FragmentInteractionsInteractionsTabBinding)bind(component, view, R.layout.fragment_interactions_interactions_tab);
    }
}
