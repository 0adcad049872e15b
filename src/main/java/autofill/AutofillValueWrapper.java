/*
 * Stateless singleton that forwards to the platform's autofill value and view structure calls.
 * Callers use it to read a filled value's kind and text, and to write the id, hints and type that
 * describe a node to the autofill service.
 */
package autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import org.jetbrains.annotations.NotNull;

public final class AutofillValueWrapper {

    public static final AutofillValueWrapper INSTANCE = new AutofillValueWrapper();

    public final AutofillId getAutofillId(@NotNull ViewStructure viewStructure) {
        return viewStructure.getAutofillId();
    }

    @NotNull
    public final CharSequence getTextValue(@NotNull AutofillValue autofillValue) {
        // Only meaningful for a text value, since the platform getter rejects other kinds; check
        // isTextValue first.
        CharSequence staticCharSequence = autofillValue.getTextValue();
        return staticCharSequence;
    }

    public final boolean isDateValue(@NotNull AutofillValue autofillValue) {
        return autofillValue.isDate();
    }

    public final boolean isListValue(@NotNull AutofillValue autofillValue) {
        return autofillValue.isList();
    }

    public final boolean isTextValue(@NotNull AutofillValue autofillValue) {
        return autofillValue.isText();
    }

    public final boolean isToggleValue(@NotNull AutofillValue autofillValue) {
        return autofillValue.isToggle();
    }

    public final void setAutofillHints(@NotNull ViewStructure viewStructure, @NotNull String[] hints) {
        viewStructure.setAutofillHints(hints);
    }

    /**
     * The virtual id marks a child node under the host view's autofill id, so each virtual child
     * needs its own value.
     */
    public final void setAutofillId(@NotNull ViewStructure viewStructure, @NotNull AutofillId autofillId, int virtualId) {
        viewStructure.setAutofillId(autofillId, virtualId);
    }

    public final void setAutofillType(@NotNull ViewStructure viewStructure, int type) {
        viewStructure.setAutofillType(type);
    }
}
