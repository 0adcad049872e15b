/*
 * Sends an ExpandableTextView's animation-finished callback to one of two BindingAdapters
 * handlers, chosen by the kind given at construction. Kind 0 treats target as a TextView and extra
 * as a Context. Any other value treats them as a CollapsibleView and a ToggleButton, so the
 * objects passed must match the kind or the casts throw.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenritra.drugs.newDrugDetails.views.CollapsibleView;
import com.tools.library.view.ExpandableTextView;

public final class AnimationFinishedListener implements com.tools.library.view.ExpandableTextView.OnAnimationListener {
    public final int kind;
    public final Object target;

    /**
     * Second handler argument, typed as Object because its real type depends on kind.
     */
    public final Object extra;

    public AnimationFinishedListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationFinished(ExpandableTextView textView) {
        switch (kind) {
            case 0:
                BindingAdapters.onTextAnimationFinished((TextView) target, (Context) extra, textView);
                break;
            default:
                BindingAdapters.onCollapsibleAnimationFinished((CollapsibleView) target, (ToggleButton) extra, textView);
                break;
        }
    }
}
