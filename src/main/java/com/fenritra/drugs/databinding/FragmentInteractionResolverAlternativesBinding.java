/*
 * Gives typed access to the alternatives layout, whose only named view is a RecyclerView. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_interaction_resolver_alternatives. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and pass it on. A subclass hands the list to the
 * protected constructor, which stores it once in a final field.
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
 * Binding for fragment_interaction_resolver_alternatives: the alternatives list.
 */
public abstract class FragmentInteractionResolverAlternativesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it stays the same RecyclerView for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInteractionResolverAlternatives;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0.
   */
  protected FragmentInteractionResolverAlternativesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionResolverAlternatives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInteractionResolverAlternatives = recyclerViewInteractionResolverAlternatives;
  }

  @NonNull
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Forwards to the four-argument overload with the default component, so both paths inflate
      // the same layout id.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // Inflates the layout and builds its binding in one call; as with LayoutInflater, root may
      // be null only when attachToRoot is false.
      return ViewDataBinding.<FragmentInteractionResolverAlternativesBinding>inflateInternal(inflater, R.layout.fragment_interaction_resolver_alternatives, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent with attaching off, so the new tree has no parent when it is
      // returned.
      return ViewDataBinding.<FragmentInteractionResolverAlternativesBinding>inflateInternal(inflater, R.layout.fragment_interaction_resolver_alternatives, null, false, component);
    }
  
    public static FragmentInteractionResolverAlternativesBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionResolverAlternativesBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view that is already inflated; the cast holds only if view is the root of this
      // same layout.
      return (FragmentInteractionResolverAlternativesBinding)bind(component, view, R.layout.fragment_interaction_resolver_alternatives);
    }
}
