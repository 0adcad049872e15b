/*
 * Binding for the interactions screen, built from three included layouts instead of plain views.
 * The protected constructor stores the search bar, the search-hits layout and the base layout
 * bindings. It passes each one to setContainedBinding, which ties it to this parent so the
 * parent's rebind passes reach it. The static inflate and bind overloads route to ViewDataBinding
 * with R.layout.fragment_interactions, using the default component when none is given.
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
import com.fenritra.drugs.R;

/**
 * Binding for fragment_interactions: the search bar over either the search hits or the two tabs.
 */
public abstract class FragmentInteractionsBinding extends ViewDataBinding {
  /**
   * Binding of the included base_interactions_layout; the class Javadoc describes it as the two
   * tabs.
   */
  @NonNull
  public final BaseInteractionsLayoutBinding baseInteractionLayout;

  @NonNull
  public final SearchViewLayoutBinding interactionsSearchViewLayout;

  @NonNull
  public final SearchInteractionsLayoutBinding searchInteractionLayout;

  /**
   * The parameter order here (base, search bar, search hits) differs from the order of the include
   * slots, so a subclass must cast each slot to the matching type.
   */
  protected FragmentInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseInteractionsLayoutBinding baseInteractionLayout, SearchViewLayoutBinding interactionsSearchViewLayout, SearchInteractionsLayoutBinding searchInteractionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInteractionLayout = baseInteractionLayout;
    // Each included binding is registered as soon as it is stored, before the next one is
    // assigned.
    setContainedBinding(this.baseInteractionLayout);
    this.interactionsSearchViewLayout = interactionsSearchViewLayout;
    setContainedBinding(this.interactionsSearchViewLayout);
    this.searchInteractionLayout = searchInteractionLayout;
    setContainedBinding(this.searchInteractionLayout);
  }

  @NonNull
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Adds the default component and forwards to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // root may be null only when attachToRoot is false.
      return ViewDataBinding.<FragmentInteractionsBinding>inflateInternal(inflater, R.layout.fragment_interactions, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attaching; the caller places the returned root.
      return ViewDataBinding.<FragmentInteractionsBinding>inflateInternal(inflater, R.layout.fragment_interactions, null, false, component);
    }
  
    public static FragmentInteractionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionsBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if view is the root of fragment_interactions.
      return (FragmentInteractionsBinding)bind(component, view, R.layout.fragment_interactions);
    }
}
