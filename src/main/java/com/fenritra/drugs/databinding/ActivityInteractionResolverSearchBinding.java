/*
 * Gives typed access to the resolver search screen's fragment container, and factories to inflate
 * that layout or bind an already inflated one. Unlike the other screens it has no included app
 * bar, so the constructor only stores the frame and links no contained binding. All overloads
 * route to inflateInternal or the base bind with activity_interaction_resolver_search.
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
 * Binding for activity_interaction_resolver_search: the container of the search fragment.
 */
public abstract class ActivityInteractionResolverSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ixContainer;

  protected ActivityInteractionResolverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout ixContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ixContainer = ixContainer;
  }

  @NonNull
    public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Uses DataBindingUtil's default component, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the root is added to root; otherwise root only supplies layout
      // parameters.
      return ViewDataBinding.<ActivityInteractionResolverSearchBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver_search, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent: the returned root is unattached and gets no parent layout parameters.
      return ViewDataBinding.<ActivityInteractionResolverSearchBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver_search, null, false, component);
    }
  
    public static ActivityInteractionResolverSearchBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityInteractionResolverSearchBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an activity_interaction_resolver_search layout, or the cast
      // fails.
      return (ActivityInteractionResolverSearchBinding)bind(component, view, R.layout.activity_interaction_resolver_search);
    }
}
