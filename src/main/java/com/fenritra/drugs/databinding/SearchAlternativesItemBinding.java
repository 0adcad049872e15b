/*
 * Declares the typed binding for the search_alternatives_item layout. It has no public view
 * fields, only the bindable InteractionSearchAlternativesNextView item, so callers reach the
 * layout through getRoot. The static inflate overloads and the bind overloads all go through
 * inflateInternal or the base bind with R.layout.search_alternatives_item. They return the
 * concrete subclass, which implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView;

/**
 * Binding for search_alternatives_item; the layout holds a fixed text.
 */
public abstract class SearchAlternativesItemBinding extends ViewDataBinding {
  /**
   * Written only through setItem. getItem returns it as stored, and it may be null.
   */
  @Bindable
  protected InteractionSearchAlternativesNextView mItem;

  /**
   * Takes no view references, so only the root is available, through getRoot.
   */
  protected SearchAlternativesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable InteractionSearchAlternativesNextView item);

  @Nullable
  public InteractionSearchAlternativesNextView getItem() {
    return mItem;
  }

  @NonNull
    public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Uses the default component held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // attachToRoot true adds the row to root. With false, root only supplies layout parameters.
      return ViewDataBinding.<SearchAlternativesItemBinding>inflateInternal(inflater, R.layout.search_alternatives_item, root, attachToRoot, component);
    }
  
    @NonNull
    public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates detached, with no parent layout parameters.
      return ViewDataBinding.<SearchAlternativesItemBinding>inflateInternal(inflater, R.layout.search_alternatives_item, null, false, component);
    }
  
    public static SearchAlternativesItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static SearchAlternativesItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must have been inflated from search_alternatives_item, and the result is cast to
      // this type.
      return (SearchAlternativesItemBinding)bind(component, view, R.layout.search_alternatives_item);
    }
}
