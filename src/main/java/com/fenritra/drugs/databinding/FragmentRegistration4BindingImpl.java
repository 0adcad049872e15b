/*
 * Connects fragment_registration4 to a RegistrationViewModel4 in both directions. Setting the
 * model raises dirty bit 0x1 and requests a rebind. executeBindings then loads the specialization
 * text and the two checkbox states from the model, installs a text watcher and checked-change
 * listeners that write user changes back, and routes the register button to onRegisterClick. The
 * four controls come from slots 1 to 4, found by id, with the root ScrollView in slot 0.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds fragment_registration4. Bits: 0x1 the variable was set, 0x2 full rebind.
 */
public class FragmentRegistration4BindingImpl extends FragmentRegistration4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[1] to bindings[4] casts in the constructor.
        sViewsWithIds.put(R.id.registration_specialization, 1);
        sViewsWithIds.put(R.id.registration_email_consent, 2);
        sViewsWithIds.put(R.id.registration_terms, 3);
        sViewsWithIds.put(R.id.registration_register_button, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public FragmentRegistration4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegistration4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.google.android.material.textfield.TextInputEditText) bindings[1],
            (com.google.android.material.checkbox.MaterialCheckBox) bindings[2],
            (com.google.android.material.checkbox.MaterialCheckBox) bindings[3],
            (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until a model is set, that pass leaves the text null and both
        // boxes unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 test, so every view
                // is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; every other id returns false.
        if (com.fenritra.drugs.BR.viewModel == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.RegistrationViewModel4) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.RegistrationViewModel4 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenritra.drugs.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Final so the anonymous listeners below can capture it. Each listener keeps the model
        // that was current at this pass.
        final com.fenritra.drugs.viewModel.RegistrationViewModel4 viewModel = mViewModel;
        // Runs when the model was set (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specializationEditText, viewModel != null ? viewModel.getSpecialization() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specializationEditText, null, null,
                new androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged() {
                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                        // Writes each edit back as a String. With a null model, edits stay in the
                        // view.
                        if (viewModel != null) viewModel.setSpecialization(s.toString());
                    }
                }, null);
            // The old listener is removed before setChecked, so loading the model's value is not
            // written back to the model as if the user had tapped.
            this.emailConsentCheckBox.setOnCheckedChangeListener(null);
            // A null model shows the box unchecked. For example, getEmailConsent() returning false
            // and having no model both give false.
            this.emailConsentCheckBox.setChecked(viewModel != null && viewModel.getEmailConsent());
            // No listener is set with a null model, so taps then change only the view.
            this.emailConsentCheckBox.setOnCheckedChangeListener(viewModel == null ? null : new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                    viewModel.setEmailConsent(isChecked);
                }
            });
            // As with the consent box, the listener is detached first so setChecked does not call
            // setTermsAccepted.
            this.termsCheckBox.setOnCheckedChangeListener(null);
            this.termsCheckBox.setChecked(viewModel != null && viewModel.getTermsAccepted());
            this.termsCheckBox.setOnCheckedChangeListener(viewModel == null ? null : new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                    viewModel.setTermsAccepted(isChecked);
                }
            });
            // The clicked view is passed on to onRegisterClick. With no model there is no listener
            // at all.
            this.registerButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onRegisterClick(v);
                }
            });
        }
    }
}
