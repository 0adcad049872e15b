/*
 * Gives typed access to the resolver layout, whose one named view is the resolver RecyclerView.
 * All inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_interaction_resolver. The overloads without a component pass on
 * DataBindingUtil.getDefaultComponent(). Subclasses set the list once through the protected
 * constructor.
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
 * Binding for fragment_interaction_resolver: the resolver list.
 */
public abstract class FragmentInteractionResolverBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the same RecyclerView is returned for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInteractionResolver;

  /**
   * _localFieldCount counts the observable fields a subclass watches; the subclass shown passes 0.
   */
  protected FragmentInteractionResolverBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionResolver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInteractionResolver = recyclerViewInteractionResolver;
  }

  @NonNull
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Adds the default component and forwards, so this and the four-argument form inflate the
      // same layout.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // root may be null only when attachToRoot is false; with true, the new tree is added to
      // root.
      return ViewDataBinding.<FragmentInteractionResolverBinding>inflateInternal(inflater, R.layout.fragment_interaction_resolver, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attaching, leaving the caller to place the root view.
      return ViewDataBinding.<FragmentInteractionResolverBinding>inflateInternal(inflater, R.layout.fragment_interaction_resolver, null, false, component);
    }
  
    public static FragmentInteractionResolverBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionResolverBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast succeeds only when view is the root of fragment_interaction_resolver.
      return (FragmentInteractionResolverBinding)bind(component, view, R.layout.fragment_interaction_resolver);
    }
}
