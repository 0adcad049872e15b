/*
 * Declares the typed binding for the drugs_search_previous_results_next_view layout, exposing the
 * text view and the bound DrugsSearchPreviousResultNextView item. Static inflate and bind methods
 * create instances through ViewDataBinding. Subclasses implement setItem to push the item into the
 * views.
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
import com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView;

public abstract class DrugsSearchPreviousResultsNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Current item returned by getItem; the subclass's setItem assigns it.
   */
  @Bindable
  protected DrugsSearchPreviousResultNextView mItem;

  protected DrugsSearchPreviousResultsNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views
   * immediately.
   */
  public abstract void setItem(@Nullable DrugsSearchPreviousResultNextView item);

  @Nullable
  public DrugsSearchPreviousResultNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DrugsSearchPreviousResultsNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugsSearchPreviousResultsNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugsSearchPreviousResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_previous_results_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugsSearchPreviousResultsNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugsSearchPreviousResultsNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<DrugsSearchPreviousResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_previous_results_next_view, null, false, component);
  }

  public static DrugsSearchPreviousResultsNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugsSearchPreviousResultsNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (DrugsSearchPreviousResultsNextViewBinding)bind(component, view, R.layout.drugs_search_previous_results_next_view);
  }
}
