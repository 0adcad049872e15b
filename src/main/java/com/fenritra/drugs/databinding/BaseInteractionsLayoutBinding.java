/*
 * Exposes the tab layout and ViewPager2 of base_interactions_layout as final fields for callers to
 * configure. The layout binds no variables, so these two views are all the class offers besides
 * the root. Static factories inflate the layout, with or without a parent, or wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;
import com.fenritra.drugs.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for base_interactions_layout: the two tabs of the checker.
 */
public abstract class BaseInteractionsLayoutBinding extends ViewDataBinding {
  /**
   * Holds the pages; the tab layout is a separate field, and nothing in this class links the two.
   */
  @NonNull
  public final ViewPager2 interactionsPager;

  @NonNull
  public final TabLayout interactionsTabLayout;

  /**
   * Subclasses pass the views in this parameter order, pager first and then tab layout, after they
   * have found them.
   */
  protected BaseInteractionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 interactionsPager, TabLayout interactionsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionsPager = interactionsPager;
    this.interactionsTabLayout = interactionsTabLayout;
  }

  @NonNull
    public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the new tree is added to root and gets root's layout parameters.
      return ViewDataBinding.<BaseInteractionsLayoutBinding>inflateInternal(inflater, R.layout.base_interactions_layout, root, attachToRoot, component);
    }
  
    @NonNull
    public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent: the returned root is detached and has no layout parameters from a container.
      return ViewDataBinding.<BaseInteractionsLayoutBinding>inflateInternal(inflater, R.layout.base_interactions_layout, null, false, component);
    }
  
    public static BaseInteractionsLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static BaseInteractionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Builds the binding over a tree already inflated from base_interactions_layout; no new
      // views are created.
      return (BaseInteractionsLayoutBinding)bind(component, view, R.layout.base_interactions_layout);
    }
}
