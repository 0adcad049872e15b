/*
 * Connects an InteractionResolverFragment to Hilt. On attach it builds a component context around
 * the host context, then injects itself once. getContext hands out that wrapper rather than the
 * host context. onGetLayoutInflater gives inflated views a wrapper over the inflater, so they
 * resolve the same components.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InteractionResolverFragment extends com.fenritra.drugs.fragments.BaseFragment
{

    /**
     * Null until the first attach. After that it is never replaced, so all later calls see the
     * first host's wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context only when componentContext is built. Before that it is false, so
     * getContext returns null until attach. Afterwards it decides whether a detached fragment
     * still hands out its wrapper.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, return null unless the get-context fix is disabled.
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
            ((InteractionResolverFragment_GeneratedInjector) generatedComponent())
                    .injectInteractionResolverFragment(((InteractionResolverFragment) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity. An existing wrapper must resolve to the
        // same activity, or checkState throws.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
