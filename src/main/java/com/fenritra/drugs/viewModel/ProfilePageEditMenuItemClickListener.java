/*
 * Dispatches a menu item click to one of three static ProfilePageEditViewModel handlers and
 * returns whatever that handler returns.
 */
package com.fenritra.drugs.viewModel;

import android.view.MenuItem;

import q.M0_2;

public final class ProfilePageEditMenuItemClickListener implements M0_2 {
    public final int selector;
    public final ProfilePageEditViewModel viewModel;

    public ProfilePageEditMenuItemClickListener(final ProfilePageEditViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // Selector 0 maps to the first handler and 1 to the second. Every other value, including 2
        // or any negative, goes to the third.
        switch (this.selector) {
            default: {
                return ProfilePageEditViewModel.onThirdMenuItemClick(this.viewModel, menuItem);
            }
            case 1: {
                return ProfilePageEditViewModel.onSecondMenuItemClick(this.viewModel, menuItem);
            }
            case 0: {
                return ProfilePageEditViewModel.onFirstMenuItemClick(this.viewModel, menuItem);
            }
        }
    }
}
