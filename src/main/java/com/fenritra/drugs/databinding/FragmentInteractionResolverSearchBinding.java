/*
 * Plain view binding for the resolver search screen, with no data-binding rebind cycle. It holds
 * the root LinearLayout, the search view, the progress bar, the "no results" text and the hits
 * RecyclerView. Both inflate overloads end in bind, which looks up each view by id and builds the
 * binding only when all four are found. If any view is absent, bind throws a NullPointerException
 * naming that id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.customView.MainSearchView;

/**
 * View binding for fragment_interaction_resolver_search: search bar, progress, "no results" and the hits.
 */
public final class FragmentInteractionResolverSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainSearchView searchView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final RecyclerView recyclerViewInteractionResolverSearch;

  private FragmentInteractionResolverSearchBinding(@NonNull LinearLayout rootView, @NonNull MainSearchView searchView, @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView noResultsText, @NonNull RecyclerView recyclerViewInteractionResolverSearch) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.progressBar = progressBar;
    this.noResultsText = noResultsText;
    this.recyclerViewInteractionResolverSearch = recyclerViewInteractionResolverSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind gets the layout's own root
    // rather than the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_interaction_resolver_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionResolverSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so leaving the block with break leaves the id of
    // the first missing view.
    missingId: {
      id = R.id.searchView;
      MainSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        // Stops at the first missing view; the later lookups are skipped.
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noResultsText;
      TextView noResultsText = rootView.findViewById(id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.recyclerViewInteractionResolverSearch;
      RecyclerView recyclerViewInteractionResolverSearch = rootView.findViewById(id);
      if (recyclerViewInteractionResolverSearch == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentInteractionResolverSearchBinding((LinearLayout) rootView, searchView, progressBar, noResultsText, recyclerViewInteractionResolverSearch);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
