/*
 * Exposes the views of search_view_layout as typed fields: the MainSearchView, the LinearLayout
 * that holds the toolbar, and the AppBarLayout. The static inflate methods build the view tree
 * from R.layout.search_view_layout and return its binding. The bind methods wrap a view that was
 * already inflated from that layout. Both paths end in a concrete subclass that fills the three
 * fields through the protected constructor. The fields are final and set once, so callers read
 * them directly after inflate or bind returns.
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
import com.fenritra.drugs.views.customView.MainSearchView;

public abstract class SearchViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MainSearchView searchView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout searchViewLayout;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected SearchViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MainSearchView searchView, LinearLayout toolbarLayout, com.google.android.material.appbar.AppBarLayout searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbarLayout = toolbarLayout;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not choose one; root and attachToRoot go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchViewLayoutBinding>inflateInternal(inflater, R.layout.search_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SearchViewLayoutBinding>inflateInternal(inflater, R.layout.search_view_layout, null, false, component);
  }

  public static SearchViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a search_view_layout, because
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (SearchViewLayoutBinding)bind(component, view, R.layout.search_view_layout);
  }
}
