/*
 * Sends focus changes to one of four fragment handlers. The type chosen at construction decides
 * both the handler and the class the stored fragment is cast to: 0 is CmeFragment, 1 is
 * DrugsFragment and 2 is Icd10Fragment. Any other value goes to
 * ToolsTabFragment.onSearchFocusChanged.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseFragment fragment;

    public FocusChangeListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Forwards the focus change to the fragment selected by type.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                CmeFragment.onViewFocusChanged((CmeFragment) this.fragment, view, hasFocus);
                return;
            case 1:
                DrugsFragment.onViewFocusChanged((DrugsFragment) this.fragment, view, hasFocus);
                return;
            case 2:
                Icd10Fragment.onViewFocusChanged((Icd10Fragment) this.fragment, view, hasFocus);
                return;
            // Every type above 2 ends here, so the fragment must then be a ToolsTabFragment.
            default:
                ToolsTabFragment.onSearchFocusChanged((ToolsTabFragment) this.fragment, view, hasFocus);
                return;
        }
    }
}
