/*
 * Forwards focus changes to institution or email handlers in BindingAdapters, with kind choosing
 * which. Kind 0 casts validator to InstitutionSuggest and any other value casts it to
 * EmailValidation. The cast happens on each focus change, so a validator of the wrong type fails
 * only when focus moves.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.viewModel.EmailValidation;
import com.fenritra.drugs.viewModel.InstitutionSuggest;

public final class ValidationFocusListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed as Object because it holds either validator type; its real type must match kind.
     */
    public final Object validator;

    public final TextInputLayout layout;
    public final Context context;

    public ValidationFocusListener(TextInputLayout layout, Object validator, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.validator = validator;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                BindingAdapters.onInstitutionFocusChange(layout, (InstitutionSuggest) validator, context, view, hasFocus);
                break;
            default:
                BindingAdapters.onEmailFocusChange(layout, (EmailValidation) validator, context, view, hasFocus);
                break;
        }
    }

}
