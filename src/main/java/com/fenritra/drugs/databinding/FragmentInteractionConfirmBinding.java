/*
 * Holds the two views of fragment_interaction_confirm that callers use: a MaterialButton and a
 * RecyclerView. Each static inflate or bind overload ends in ViewDataBinding with
 * R.layout.fragment_interaction_confirm, the shorter forms taking DataBindingUtil's default
 * component. The concrete subclass locates both views and passes them to the constructor.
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
 * Binding for fragment_interaction_confirm: the new interactions with the confirm button.
 */
public abstract class FragmentInteractionConfirmBinding extends ViewDataBinding {
  /**
   * The button's click handling is not set here; the binding only exposes the view.
   */
  @NonNull
  public final MaterialButton confirmReplace;

  @NonNull
  public final RecyclerView recyclerViewInteractionConfirm;

  /**
   * The argument order (button, then list) is fixed here, and the subclass must pass its casts in
   * this order whatever slots they came from.
   */
  protected FragmentInteractionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmReplace, RecyclerView recyclerViewInteractionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReplace = confirmReplace;
    this.recyclerViewInteractionConfirm = recyclerViewInteractionConfirm;
  }

  /**
   * With attachToRoot true the result is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentInteractionConfirmBinding>inflateInternal(inflater, R.layout.fragment_interaction_confirm, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no container, so the root has no layout parameters from a parent.
     */
    @NonNull
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentInteractionConfirmBinding>inflateInternal(inflater, R.layout.fragment_interaction_confirm, null, false, component);
    }
  
    /**
     * Works only on a view inflated from fragment_interaction_confirm, because that layout id
     * picks the binding type.
     */
    public static FragmentInteractionConfirmBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentInteractionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentInteractionConfirmBinding)bind(component, view, R.layout.fragment_interaction_confirm);
    }
}
