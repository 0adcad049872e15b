/*
 * Lets one listener type serve click handlers of several activities by storing the activity as a
 * BaseActivity and downcasting it in onClick according to kind.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be an instance of the class the kind expects: kind 0 a CountrySelectionActivity, kind 1
     * a MainActivity, and so on. Otherwise the cast in onClick throws ClassCastException on the
     * first click, not at construction.
     */
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens per click inside each case, so only the branch that is taken constrains
        // the stored activity's type.
        switch (this.kind) {
            case 0:
                CountrySelectionActivity.onContinueClick((CountrySelectionActivity) this.activity, view);
                return;
            case 1:
                MainActivity.onSnackbarActionClick((MainActivity) this.activity, view);
                return;
            case 2:
                OnboardingActivity.onRegisterButtonClick((OnboardingActivity) this.activity, view);
                return;
            case 3:
                ProfilePageEditActivity.onActionClick((ProfilePageEditActivity) this.activity, view);
                return;
            case 4:
                SourcesActivity.onActionClick((SourcesActivity) this.activity, view);
                return;
            // Kind 5, and any unlisted value, casts the activity to SubscriptionsActivity.
            default:
                SubscriptionsActivity.onActionClick((SubscriptionsActivity) this.activity, view);
        }
    }
}
