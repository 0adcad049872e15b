/*
 * Injection layer between BaseFragment and NewSmpcFragment. Both onAttach overloads build the
 * component context wrapper once and then call inject(), which runs
 * NewSmpcFragment_GeneratedInjector on this fragment a single time. getContext() returns that
 * wrapper, and onGetLayoutInflater() clones the inflater into a fresh wrapper, so contexts handed
 * out by the fragment carry it. The three fields are its only state.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import com.fenritra.drugs.fragments.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Package-private injection layer for NewSmpcFragment. It keeps its own context wrapper and injected
 * flag rather than relying on any state in its superclasses.
 */
public abstract class Hilt_NewSmpcFragment extends BaseFragment {
    /**
     * Created on the first attach from the host context; nothing here sets it back to null, so
     * later attaches reuse it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Set before the injector is called, so any later inject() call returns at once.
     */
    private boolean injected = false;

    public Hilt_NewSmpcFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, from the same host context, only when the wrapper is first created.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // disableGetContextFix is false until the first initialization, so this returns null
        // whenever there is no host before attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A second attach must resolve to the same activity as the existing wrapper, or checkState
        // fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context together with this fragment, so views inflated for it
        // get a context tied to the fragment rather than only to the activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * generatedComponent() comes from the superclass chain and must implement
     * NewSmpcFragment_GeneratedInjector, or the cast throws. The flag limits injection to one run.
     */
    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((NewSmpcFragment_GeneratedInjector) generatedComponent()).injectNewSmpcFragment((NewSmpcFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        // On an activity host super.onAttach(Context) can itself call onAttach(Activity), so the
        // wrapper and the injection may already be done; both steps check first, which makes the
        // repeat a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
