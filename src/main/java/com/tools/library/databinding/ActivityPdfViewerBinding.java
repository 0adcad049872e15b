/*
 * Builds a view holder for the activity_pdf_viewer layout. bind finds the app bar, the
 * RecyclerView and the toolbar by id under a ConstraintLayout root and returns them in one holder.
 * inflate creates the tree and passes the root to bind. The first required view that is missing
 * causes a NullPointerException naming its resource, so a holder never has a null child.
 */
package com.tools.library.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tools.library.R;

public final class ActivityPdfViewerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView pdfRecyclerView,
      @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.pdfRecyclerView = pdfRecyclerView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the inflated root rather than the parent; the parent is
    // filled in by hand afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order app bar, list, toolbar, and id is updated before each one, so the
    // exception names the first view not found.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.pdfRecyclerView;
      RecyclerView pdfRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, appbarLayout, pdfRecyclerView,
          toolbarActionbar);
    }
    // getResourceName returns the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
