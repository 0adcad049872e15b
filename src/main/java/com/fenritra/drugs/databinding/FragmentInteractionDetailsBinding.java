/*
 * Wraps the fragment_interaction_details layout, whose only exposed view is a RecyclerView. All
 * static overloads end in ViewDataBinding with R.layout.fragment_interaction_details; the ones
 * without a component argument use DataBindingUtil's default component. The concrete subclass
 * finds the list view and supplies it to the constructor.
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
 * Binding for fragment_interaction_details: the details list.
 */
public abstract class FragmentInteractionDetailsBinding extends ViewDataBinding {
  /**
   * The adapter and layout manager are not set here, so the list shows nothing until the caller
   * attaches them.
   */
  @NonNull
  public final RecyclerView recyclerViewInteractionDetails;

  /**
   * Receives the list already located; the first three arguments are passed through unchanged to
   * ViewDataBinding.
   */
  protected FragmentInteractionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInteractionDetails = recyclerViewInteractionDetails;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the inflated tree is
   * returned detached.
   */
  @NonNull
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentInteractionDetailsBinding>inflateInternal(inflater, R.layout.fragment_interaction_details, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, so the root receives no layout parameters from a container.
     */
    @NonNull
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentInteractionDetailsBinding>inflateInternal(inflater, R.layout.fragment_interaction_details, null, false, component);
    }
  
    /**
     * The view must have been inflated from fragment_interaction_details, because the layout id
     * selects the binding.
     */
    public static FragmentInteractionDetailsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentInteractionDetailsBinding)bind(component, view, R.layout.fragment_interaction_details);
    }
}
