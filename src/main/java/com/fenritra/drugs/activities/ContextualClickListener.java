/*
 * Carries two captured objects of any type and, by kind, casts them and hands them with the
 * clicked view to one of nine handlers. The handlers cover admin settings, paywall, sources, ATC
 * lists, tool view models, snackbars and drug views. The required type of each capture depends on
 * kind, and positions are not uniform. The activity or fragment sits in firstCapture for kinds 0,
 * 1 and 4 but in secondCapture for kinds 2 and 3. Casts run only when a click arrives, so a
 * mismatched pair fails with ClassCastException then rather than at construction.
 */
package com.fenritra.drugs.activities;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.fenritra.drugs.activities.tools.AtcActivityFragment;
import com.fenritra.drugs.activities.tools.AtcActivityFragment$atcListener$1;
import com.fenritra.drugs.activities.tools.AtcActivityFragment$atcPagedListener$1;
import com.fenritra.drugs.databinding.ActivityPaywallBinding;
import com.fenritra.drugs.network.entity.User;
import com.fenritra.drugs.views.adapters.ItemHolder;
import com.fenritra.drugs.views.adapters.PagedItemHolder;
import com.fenritra.drugs.views.impl.DrugViewImpl;
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.ActionItemViewModel;
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

public final class ContextualClickListener implements View.OnClickListener {
    /**
     * Typed only as Object. The cast applied in onClick fixes its expected type for each kind.
     */
    public final Object firstCapture;
    public final int kind;
    /**
     * Same rule as firstCapture. For kind 7 it must be a View.OnClickListener, for kind 6 an
     * AnswerChangedListener.
     */
    public final Object secondCapture;

    public ContextualClickListener(Object firstCapture, int kind, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final void onClick(View view) {
        // For example, new ContextualClickListener(url, 2, activity) ends in
        // SourcesActivity.onSourceLinkClick(url, activity, view), with url cast to String and
        // activity cast to SourcesActivity.
        switch (this.kind) {
            case 0:
                AdminSettingsActivity.onCopySubscriberIdClick((AdminSettingsActivity) this.firstCapture, (User) this.secondCapture, view);
                return;
            case 1:
                PaywallActivity.onPaywallViewClick((PaywallActivity) this.firstCapture, (ActivityPaywallBinding) this.secondCapture, view);
                return;
            case 2:
                SourcesActivity.onSourceLinkClick((String) this.firstCapture, (SourcesActivity) this.secondCapture, view);
                return;
            case 3:
                AtcActivityFragment$atcListener$1.onItemClick((ItemHolder) this.firstCapture, (AtcActivityFragment) this.secondCapture, view);
                return;
            case 4:
                AtcActivityFragment$atcPagedListener$1.onItemClick((AtcActivityFragment) this.firstCapture, (PagedItemHolder) this.secondCapture, view);
                return;
            case 5:
                ActionItemViewModel.onCreateViewHolder$lambda$0((String) this.firstCapture, (ActionItemViewModel) this.secondCapture, view);
                return;
            case 6:
                YesNoQuestionViewModel.onCreateViewHolder$lambda$1((YesNoQuestion) this.firstCapture, (AnswerChangedListener) this.secondCapture, view);
                return;
            case 7: {
                // The wrapped action listener in the second capture runs first, and only then is
                // the snackbar in the first capture dismissed.
                Snackbar target = (Snackbar) this.firstCapture;
                ((View.OnClickListener) this.secondCapture).onClick(view);
                // Because dismissal follows the wrapped call, an exception thrown by that listener
                // propagates before this line and the snackbar stays shown.
                target.dismiss();
                return;
            }
            // Kind 8, and any unlisted value, expects a Context first and a DrugViewImpl second.
            default:
                DrugViewImpl.onDrugClick((Context) this.firstCapture, (DrugViewImpl) this.secondCapture, view);
        }
    }
}
