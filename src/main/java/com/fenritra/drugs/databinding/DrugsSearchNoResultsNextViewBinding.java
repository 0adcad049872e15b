/*
 * Declares the typed binding for the drugs_search_no_results_next_view layout. It exposes the
 * title view and the bound DrugsSearchNoResultsNextView item, and offers static inflate and bind
 * entry points that return an instance created through ViewDataBinding. Subclasses implement
 * setItem and apply the item to the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView;

public abstract class DrugsSearchNoResultsNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the current item for getItem; the subclass's setItem assigns it.
   */
  @Bindable
  protected DrugsSearchNoResultsNextView mItem;

  protected DrugsSearchNoResultsNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind rather than touching the views at once.
   */
  public abstract void setItem(@Nullable DrugsSearchNoResultsNextView item);

  @Nullable
  public DrugsSearchNoResultsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component, so the
    // deprecated variants are only needed to pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugsSearchNoResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_no_results_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached for the caller
    // to add.
    return ViewDataBinding.<DrugsSearchNoResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_no_results_next_view, null, false, component);
  }

  public static DrugsSearchNoResultsNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugsSearchNoResultsNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this same layout.
    return (DrugsSearchNoResultsNextViewBinding)bind(component, view, R.layout.drugs_search_no_results_next_view);
  }
}
