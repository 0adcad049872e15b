/*
 * Registers and unregisters one shared autofill callback on a binding's autofill manager. Both
 * calls pass the same singleton, so unregister removes the very callback that register added.
 */
package autofill;

import android.view.autofill.AutofillManager;

import org.jetbrains.annotations.NotNull;

public final class AutofillCallbackRegistrar extends AutofillManager.AutofillCallback {

    public static final AutofillCallbackRegistrar INSTANCE = new AutofillCallbackRegistrar();

    public final void register(@NotNull AutofillBinding autofillBinding) {
        autofillBinding.autofillManager.registerCallback(PlatformAutofillHelper.toAutofillCallback(this));
    }

    public final void unregister(@NotNull AutofillBinding autofillBinding) {
        autofillBinding.autofillManager.unregisterCallback(PlatformAutofillHelper.toAutofillCallback(this));
    }
}
