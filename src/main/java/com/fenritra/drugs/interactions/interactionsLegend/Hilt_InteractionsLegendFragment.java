/*
 * Wires Hilt injection into InteractionsLegendFragment on top of BaseFragment. Either onAttach
 * overload first builds a component context around the host context, then calls inject. inject
 * casts generatedComponent() to InteractionsLegendFragment_GeneratedInjector and injects the
 * fragment. getContext then returns that wrapper instead of the host context, and
 * onGetLayoutInflater gives inflated views a wrapped context as well. The Activity overload also
 * requires that a later attach comes from the same activity.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenritra.drugs.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InteractionsLegendFragment extends BaseFragment {
    /**
     * Created once by initializeComponentContext and kept, so every later attach and every
     * getContext call reuses it.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, and this flag lets only the first call do the
     * injection.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The fix flag stays false until the first attach, so a detached fragment returns null
        // here instead of wrapping a null context.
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
            ((InteractionsLegendFragment_GeneratedInjector) generatedComponent()).injectInteractionsLegendFragment((InteractionsLegendFragment) this);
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
        // Views inflated for this fragment get a context built by FragmentComponentManager.createContextWrapper from the inflater and this
        // fragment, not the host's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
