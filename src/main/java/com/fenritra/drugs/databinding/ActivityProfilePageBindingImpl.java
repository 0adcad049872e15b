/*
 * Binds the profile page and keeps it in step with its view model, which is watched as local field
 * 0. Three events set a dirty bit: a change to the model, a new model, or a full invalidation. The
 * next executeBindings then sets new texts and a new logout listener. Views are located by
 * mapBindings using one include slot and seven id slots, then cast into the base fields. The
 * toolbar binding is linked as contained so it rebinds within this binding's passes.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds activity_profile_page. Bits: 0x1 the variable was set, 0x2 full rebind.
 */
public class ActivityProfilePageBindingImpl extends ActivityProfilePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root, 1 for the toolbar include, and 2 to 8 for the views with ids
        // in the order listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_name, 2);
        sViewsWithIds.put(R.id.profile_email, 3);
        sViewsWithIds.put(R.id.profile_title, 4);
        sViewsWithIds.put(R.id.profile_specialization, 5);
        sViewsWithIds.put(R.id.profile_workplace, 6);
        sViewsWithIds.put(R.id.profile_education_number, 7);
        sViewsWithIds.put(R.id.profile_logout_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    /**
     * Hands the found objects to the private constructor; the count 9 must match the include
     * table's size.
     */
    public ActivityProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the view model's registration.
        super(bindingComponent, root, 1,
            (ToolbarActionbarMainBinding) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so its rebinds run inside this binding's passes.
        setContainedBinding(this.toolbarActivityProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings still rebinds everything because
                // its mask 0x3 covers 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so the next pass refreshes it.
        toolbarActivityProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding reported as pending.
        if (toolbarActivityProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel id; a non-null value of another type fails the cast with a
        // ClassCastException.
        if (com.fenritra.drugs.BR.viewModel == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the bit even when the same model is passed again, so the views are still
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that its viewModel property changed.
        notifyPropertyChanged(com.fenritra.drugs.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed variable rebinds every view.
        if (localFieldId == 0) {
            synchronized(this) {
                // Marks the same bit as a new model, so the next pass rereads every getter.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change matters, and it then requests a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step, so a change that arrives during the
            // pass sets them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local so the click listener keeps the model bound in this pass; a
        // later setViewModel replaces the listener on the next pass.
        final com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;
        // Either bit triggers the full update. After construction the flags are 0x2, and 0x2 & 0x3
        // = 0x2, which is not zero. After a model change they hold 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, every detail field receives null text, so values from an
            // earlier model are not left on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModel != null ? viewModel.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmail, viewModel != null ? viewModel.getEmail() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitle, viewModel != null ? viewModel.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSpecialization, viewModel != null ? viewModel.getSpecialization() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileWorkplace, viewModel != null ? viewModel.getWorkplace() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEducationNumber, viewModel != null ? viewModel.getEducationNumber() : null);
            // With no model the listener is removed and taps do nothing; otherwise each pass
            // installs a fresh listener.
            this.profileLogoutButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onLogoutClick();
                }
            });
        }
        // The toolbar is rebound on every pass, whatever the flags.
        executeBindingsOn(toolbarActivityProfile);
    }
}
