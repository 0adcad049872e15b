/*
 * Wraps an inflated fragment_interactions_resolver_legend view tree, giving typed access to its
 * LinearLayout root and the resolver legend RecyclerView. Callers either inflate, which hands the
 * new root to bind, or call bind on a view they already hold. Either way the list is looked up
 * once and kept in a final field.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenritra.drugs.R;

/**
 * View binding for fragment_interactions_resolver_legend: the legend list.
 */
public final class FragmentInteractionsResolverLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInteractionsResolverLegend;

  /**
   * Only bind calls this, after the list lookup succeeded, so neither field is ever null.
   */
  private FragmentInteractionsResolverLegendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewInteractionsResolverLegend) {
    this.rootView = rootView;
    this.recyclerViewInteractionsResolverLegend = recyclerViewInteractionsResolverLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. The view is added to parent below only when
    // attachToParent is true, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_interactions_resolver_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionsResolverLegendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recyclerViewInteractionsResolverLegend;
      RecyclerView recyclerViewInteractionsResolverLegend = rootView.findViewById(id);
      // A missing list breaks out of the block, skipping the constructor and reaching the
      // exception below.
      if (recyclerViewInteractionsResolverLegend == null) {
        break missingId;
      }

      return new FragmentInteractionsResolverLegendBinding((LinearLayout) rootView, recyclerViewInteractionsResolverLegend);
    }
    // The thrown NullPointerException names the missing view by its resource name rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
