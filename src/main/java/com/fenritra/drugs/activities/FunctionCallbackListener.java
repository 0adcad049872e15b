/*
 * Implements two interfaces, Vb.b_2 through call and S4.e_2 through onSuccess. Each received value
 * is forwarded, together with a stored Function1, to a static helper of the ATC results fragment,
 * the drug list fragment, MainActivity or RegistrationActivity.
 */
package com.fenritra.drugs.activities;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackListener implements Vb.b_2, S4.e_2 {
    public final int kind;
    /**
     * Handed to the helper unchanged; the helper chooses how the value and the function meet.
     */
    public final Function1 callback;

    public FunctionCallbackListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void call(Object obj) {
        // Kinds 0, 1, 2 and 4 have their own cases. Kind 3, and every other value, goes to
        // invokeResultCallback.
        switch (this.kind) {
            case 0:
                ATCResultsActivity.ATCResultFragment.accept(obj, this.callback);
                return;
            case 1:
                DrugListActivityFragment.invokeCallback(obj, this.callback);
                return;
            case 2:
                MainActivity.subscribeToObservable(obj, this.callback);
                return;
            case 4:
                RegistrationActivity.invokeCallback(obj, this.callback);
                return;
            default:
                RegistrationActivity.invokeResultCallback(obj, this.callback);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        MainActivity.observeInAppUpdateState(obj, this.callback);
    }
}
