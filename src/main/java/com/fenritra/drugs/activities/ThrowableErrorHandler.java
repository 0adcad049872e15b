/*
 * Error-logging adapter with no captured state. call casts the value to Throwable and sends it to
 * the logger of the ATC results fragment, the drug list fragment or MainActivity, chosen by kind.
 * f forwards to OnboardingActivity.configureTabNoOp whatever the kind.
 */
package com.fenritra.drugs.activities;

public final class ThrowableErrorHandler implements Vb.b_2, y5.l {
    public final int kind;

    public ThrowableErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object obj) {
        // The cast to Throwable means a non-Throwable value throws ClassCastException before any
        // logging happens.
        switch (this.kind) {
            case 0:
                ATCResultsActivity.ATCResultFragment.logError((Throwable) obj);
                return;
            case 1:
                DrugListActivityFragment.logError((Throwable) obj);
                return;
            // Kind 2, and any unlisted kind, logs through MainActivity.
            default:
                MainActivity.logThrowable((Throwable) obj);
        }
    }

    @Override
    public void f(y5.g_2 tab, int position) {
        OnboardingActivity.configureTabNoOp(tab, position);
    }
}
