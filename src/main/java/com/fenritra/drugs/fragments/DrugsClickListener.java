/*
 * Routes clicks on the drugs tab to DrugsFragment. There are two constructors, and each one fixes
 * the type: the binding constructor sets 0 and the MainSearchView constructor sets 1. onClick uses
 * the type to cast the shared target field back to its real class before calling the matching
 * static handler.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

import com.fenritra.drugs.databinding.FragmentTabDrugsBinding;
import com.fenritra.drugs.views.customView.MainSearchView;

public final class DrugsClickListener implements View.OnClickListener {
    public final int type;
    public final DrugsFragment fragment;
    /**
     * Holds either the FragmentTabDrugsBinding or the MainSearchView; type records which one.
     */
    public final Object target;

    public DrugsClickListener(FragmentTabDrugsBinding fragmentTabDrugsBinding, DrugsFragment drugsFragment) {
        // Type 0 ties target to a binding, so onClick can cast it back safely.
        this.type = 0;
        this.target = fragmentTabDrugsBinding;
        this.fragment = drugsFragment;
    }

    // Forwards the click to the DrugsFragment handler matching the target's type.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DrugsFragment.onBindingClick((FragmentTabDrugsBinding) this.target, this.fragment, view);
                return;
            default:
                DrugsFragment.onSearchViewClick(this.fragment, (MainSearchView) this.target, view);
                return;
        }
    }

    public DrugsClickListener(MainSearchView mainSearchView, DrugsFragment drugsFragment) {
        // Type 1 marks target as a MainSearchView for the default branch of onClick.
        this.type = 1;
        this.fragment = drugsFragment;
        this.target = mainSearchView;
    }
}
