/*
 * Adapts SharedPreferences change callbacks to three fragment classes. The type given at
 * construction decides the cast and the handler: 0 goes to CmeFragment, 1 to NewsFragment, and
 * anything else to ToolsTabFragment. The changed preferences object and the key are passed through
 * as received.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public final BaseFragment fragment;

    public PreferenceChangeListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Forwards the preference change to the fragment selected by type.
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.type) {
            case 0:
                CmeFragment.onPreferenceChanged((CmeFragment) this.fragment, sharedPreferences, key);
                return;
            case 1:
                NewsFragment.onPreferenceChanged((NewsFragment) this.fragment, sharedPreferences, key);
                return;
            // Any type other than 0 or 1 needs a ToolsTabFragment, or the cast throws when a
            // preference changes.
            default:
                ToolsTabFragment.onSharedPreferenceChanged((ToolsTabFragment) this.fragment, sharedPreferences, key);
                return;
        }
    }
}
