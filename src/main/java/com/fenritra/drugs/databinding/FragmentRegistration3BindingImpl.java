/*
 * Connects fragment_registration3 to a RegistrationViewModel3 in both directions. setViewModel
 * stores the model, sets dirty bit 0x1 and requests a rebind. On the next pass, executeBindings
 * copies name and workplace into the two fields, installs watchers that write each edit back, and
 * points the next button at onNextClick. The root ScrollView is the only view kept privately; the
 * three controls come from slots 1 to 3, found by id.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds fragment_registration3. Bits: 0x1 the variable was set, 0x2 full rebind.
 */
public class FragmentRegistration3BindingImpl extends FragmentRegistration3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor casts as bindings[1] to bindings[3].
        sViewsWithIds.put(R.id.registration_name, 1);
        sViewsWithIds.put(R.id.registration_workplace, 2);
        sViewsWithIds.put(R.id.registration_next_button, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public FragmentRegistration3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root plus one for each id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRegistration3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.google.android.material.textfield.TextInputEditText) bindings[1],
            (com.google.android.material.textfield.TextInputEditText) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags rather than adding to them. Either bit alone passes
                // the 0x3 test in executeBindings, so everything is reapplied.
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
        // Any other variable id is refused with false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (com.fenritra.drugs.BR.viewModel == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.RegistrationViewModel3) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.RegistrationViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that an earlier full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that its viewModel property changed.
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
        // Captured as a final local, so the listeners built below keep the model that was current
        // at this pass, even if setViewModel later replaces it.
        final com.fenritra.drugs.viewModel.RegistrationViewModel3 viewModel = mViewModel;
        // Both bits fall within 0x3, so this block runs after setViewModel or invalidateAll. With
        // the dirty flags at 0 it does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The texts are read from the view model once it is set; the watchers write back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModel != null ? viewModel.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplaceEditText, viewModel != null ? viewModel.getWorkplace() : null);
            // Installs the watcher for the name field with only the after-text callback; the
            // before and on-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null,
                new androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged() {
                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                        // With a null model, the edit stays in the view only.
                        if (viewModel != null) viewModel.setName(s.toString());
                    }
                }, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workplaceEditText, null, null,
                new androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged() {
                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                        // Same write-back for the workplace field, as a String copy of the current
                        // text.
                        if (viewModel != null) viewModel.setWorkplace(s.toString());
                    }
                }, null);
            // With no model the button gets no click listener, so onNextClick is never called on
            // null.
            this.nextButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onNextClick();
                }
            });
        }
    }
}
