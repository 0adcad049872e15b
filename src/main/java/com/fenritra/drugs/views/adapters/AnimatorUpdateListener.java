/*
 * Forwards each ValueAnimator frame update, together with the view stored at construction, to one
 * of two static handlers selected by kind. Kind 0 calls BindingAdapters.onViewAnimationUpdate and
 * any other value calls B_2.a with the same arguments.
 */
package com.fenritra.drugs.views.adapters;

import android.animation.ValueAnimator;
import android.view.View;

import com.onesignal.inAppMessages.internal.display.impl.B_2;

public final class AnimatorUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View targetView;

    public AnimatorUpdateListener(View targetView, int kind) {
        this.kind = kind;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                BindingAdapters.onViewAnimationUpdate(targetView, valueAnimator);
                break;
            default:
                B_2.a(targetView, valueAnimator);
                break;
        }
    }
}
