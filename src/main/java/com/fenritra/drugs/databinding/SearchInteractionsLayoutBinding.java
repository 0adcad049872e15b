/*
 * Declares the typed binding for search_interactions_layout, with three public views: a
 * LinearLayout named noResultsLL, a ContentLoadingProgressBar and a RecyclerView. It has no
 * bindable variable, so nothing is set on it, and callers drive these views directly. The inflate
 * and bind overloads all go through inflateInternal or the base bind with
 * R.layout.search_interactions_layout. They return the concrete subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;

/**
 * Binding for search_interactions_layout: the search hits of the checker.
 */
public abstract class SearchInteractionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noResultsLL;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewInteractionSearchResults;

  /**
   * The subclass passes the views in this parameter order, which differs from their indices in its
   * bindings array.
   */
  protected SearchInteractionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noResultsLL, ContentLoadingProgressBar progressBar, RecyclerView recyclerViewInteractionSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsLL = noResultsLL;
    this.progressBar = progressBar;
    this.recyclerViewInteractionSearchResults = recyclerViewInteractionSearchResults;
  }

  @NonNull
    public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Uses the default component held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // attachToRoot true adds the layout to root. With false, root is used only for layout
      // parameters.
      return ViewDataBinding.<SearchInteractionsLayoutBinding>inflateInternal(inflater, R.layout.search_interactions_layout, root, attachToRoot, component);
    }
  
    @NonNull
    public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent, so the caller adds the root to a hierarchy.
      return ViewDataBinding.<SearchInteractionsLayoutBinding>inflateInternal(inflater, R.layout.search_interactions_layout, null, false, component);
    }
  
    public static SearchInteractionsLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static SearchInteractionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view inflated from this layout and casts the result to this type.
      return (SearchInteractionsLayoutBinding)bind(component, view, R.layout.search_interactions_layout);
    }
}
