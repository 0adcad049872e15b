/*
 * Forwards focus changes to one of two BindingAdapters handlers, passing the TextInputLayout,
 * RegistrationModel and Context stored at construction together with the view and its new focus
 * state. Kind 0 picks onRegistrationFocusChange and any other value picks
 * onRegistrationInputFocusChange. Both handlers receive identical arguments.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.data.model.RegistrationModel;

public final class RegistrationFocusListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final TextInputLayout layout;
    public final RegistrationModel model;

    public final Context context;

    public RegistrationFocusListener(TextInputLayout layout, RegistrationModel model, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                BindingAdapters.onRegistrationFocusChange(layout, model, context, view, hasFocus);
                break;
            default:
                BindingAdapters.onRegistrationInputFocusChange(layout, model, context, view, hasFocus);
                break;
        }
    }
}
