/*
 * Sends view clicks to fourteen handlers through a single listener class. Types 0 to 12 each map
 * to one SettingsFragment click handler, in order from the first to the thirteenth. Any other
 * value sends the click to NewsFragment.onSearchClicked instead. The stored BaseFragment is cast
 * on every click, so its class has to match the type.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    /**
     * The fragment is kept as BaseFragment so that one class can serve both SettingsFragment and
     * NewsFragment.
     */
    public SettingsClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Forwards the click to the fragment handler selected by type.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Each case from 0 to 12 calls the SettingsFragment handler at the same position, for
            // example 4 calls the fifth.
            case 0:
                SettingsFragment.onFirstSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 1:
                SettingsFragment.onSecondSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 2:
                SettingsFragment.onThirdSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 3:
                SettingsFragment.onFourthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 4:
                SettingsFragment.onFifthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 5:
                SettingsFragment.onSixthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 6:
                SettingsFragment.onSeventhSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 7:
                SettingsFragment.onEighthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 8:
                SettingsFragment.onNinthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 9:
                SettingsFragment.onTenthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 10:
                SettingsFragment.onEleventhSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 11:
                SettingsFragment.onTwelfthSettingClick((SettingsFragment) this.fragment, view);
                return;
            case 12:
                SettingsFragment.onThirteenthSettingClick((SettingsFragment) this.fragment, view);
                return;
            // Type 13 and any other unlisted value reach this branch, so the fragment must be a
            // NewsFragment.
            default:
                NewsFragment.onSearchClicked((NewsFragment) this.fragment, view);
                return;
        }
    }
}
