/*
 * Holds a view, the autofill manager from that view's context and a listener together, and marks
 * the view important for autofill when built.
 */
package autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillBinding implements AutofillController {

    public final AutofillManager autofillManager;

    public final AutofillListener listener;

    public final View view;

    public AutofillBinding(View view, AutofillListener listener) {
        this.view = view;
        this.listener = listener;
        // Construction throws IllegalStateException when the context gives no autofill manager, so
        // every built binding holds a non-null manager.
        AutofillManager autofillManager = view.getContext().getSystemService(AutofillManager.class);
        if (autofillManager != null) {
            this.autofillManager = autofillManager;
            PlatformAutofillHelper.enableAutofill(view);
            return;
        }
        throw new IllegalStateException("Autofill service could not be located.".toString());
    }
}
