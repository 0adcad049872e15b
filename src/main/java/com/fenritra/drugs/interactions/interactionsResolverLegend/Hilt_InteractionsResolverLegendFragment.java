/*
 * Adds Hilt injection to InteractionsResolverLegendFragment, a BaseFragment. On attach through
 * either overload, it creates one component context from the host context and then runs inject.
 * inject injects the fragment through the InteractionsResolverLegendFragment_GeneratedInjector
 * cast from generatedComponent(). After that, getContext answers with the wrapper, and the layout
 * inflater is cloned so inflated views get a wrapped context too. Attaching again to a different
 * activity fails the check in onAttach(Activity).
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenritra.drugs.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InteractionsResolverLegendFragment extends BaseFragment {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Set before the injector call, so a second inject call, such as the one from the other
     * onAttach overload, does nothing.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only while the wrapper is first built; until then the field is false.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((InteractionsResolverLegendFragment_GeneratedInjector) generatedComponent()).injectInteractionsResolverLegendFragment((InteractionsResolverLegendFragment) this);
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone whose context is built by FragmentComponentManager.createContextWrapper from the original inflater
        // and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // With no wrapper yet, the check passes. After that, FragmentComponentManager.findActivity
        // on the stored wrapper must return this very activity, or checkState throws with the
        // message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
