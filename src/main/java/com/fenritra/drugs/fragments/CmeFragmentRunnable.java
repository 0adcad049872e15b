/*
 * Wraps one of three fragment tasks as a Runnable. The int given at construction picks the static
 * handler that run calls, and the stored BaseFragment is cast to the type that handler takes.
 * Types 0 and 1 need a CmeFragment; any other value needs a ToolsTabFragment.
 */
package com.fenritra.drugs.fragments;

public final class CmeFragmentRunnable implements Runnable {
    public final int type;
    public final BaseFragment fragment;

    public CmeFragmentRunnable(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Runs the task selected by type on the given fragment.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CmeFragment$setupSearch$1$onTextChanged$1.applyTextChange((CmeFragment) this.fragment);
                return;
            case 1:
                CmeFragment.runDeferred((CmeFragment) this.fragment);
                return;
            // A fragment that does not match its type only fails, with a ClassCastException, when
            // run is called.
            default:
                ToolsTabFragment.refreshToolsAdapter((ToolsTabFragment) this.fragment);
                return;
        }
    }
}
