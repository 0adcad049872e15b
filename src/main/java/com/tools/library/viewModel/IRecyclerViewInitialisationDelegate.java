/*
 * One-method callback that hands the receiver the RecyclerView itself once the binding has
 * configured it.
 */
package com.tools.library.viewModel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the RecyclerView showing a tool's items has been set up by the binding.
 */
public interface IRecyclerViewInitialisationDelegate {
    void onRecyclerViewInitFinished(RecyclerView recyclerView);
}
