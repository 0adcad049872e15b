/*
 * Gives typed access to the interaction confirm screen's container frame and its included app bar,
 * and supplies the factories that inflate or attach such a binding. Every inflate overload ends in
 * inflateInternal and every bind overload in the base bind, both keyed by
 * activity_interaction_confirm. The instance returned is therefore whichever implementation the
 * data binding library registers for that layout.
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
 * Binding for activity_interaction_confirm: app bar over the confirm fragment.
 */
public abstract class ActivityInteractionConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionConfirm;

  /**
   * Subclasses pass in views already mapped from the tree; linking the toolbar as a contained
   * binding here means its rebind requests go through this binding.
   */
  protected ActivityInteractionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ToolbarActionbarMainBinding toolbarActivityInteractionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarActivityInteractionConfirm = toolbarActivityInteractionConfirm;
    setContainedBinding(this.toolbarActivityInteractionConfirm);
  }

  @NonNull
    public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Uses whatever component was set as DataBindingUtil's default, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the new root is added to root; with false, root only supplies
      // layout parameters.
      return ViewDataBinding.<ActivityInteractionConfirmBinding>inflateInternal(inflater, R.layout.activity_interaction_confirm, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityInteractionConfirmBinding>inflateInternal(inflater, R.layout.activity_interaction_confirm, null, false, component);
    }
  
    public static ActivityInteractionConfirmBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityInteractionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an inflated activity_interaction_confirm layout for the cast
      // to hold.
      return (ActivityInteractionConfirmBinding)bind(component, view, R.layout.activity_interaction_confirm);
    }
}
