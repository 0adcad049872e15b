/*
 * Makes InteractionResolverSearchFragment hand out a context wrapper built against its fragment
 * component and have its fields injected when it attaches. onAttach builds the wrapper before
 * inject(), and getContext() serves that wrapper afterwards. onGetLayoutInflater() clones the host
 * inflater onto a new wrapper. A retained instance that reattaches to a different activity is
 * rejected by the check in onAttach(Activity).
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenritra.drugs.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class for InteractionResolverSearchFragment that builds its component context once and runs member
 * injection at most once, both from onAttach.
 */
public abstract class Hilt_InteractionResolverSearchFragment extends BaseFragment {
    /**
     * Null until initializeComponentContext() first runs; after that it is never replaced.
     */
    private ContextWrapper componentContext;

    /**
     * Read once from the first context; when true, getContext() keeps returning the wrapper after
     * the fragment detaches.
     */
    private boolean disableGetContextFix;

    /**
     * Starts false on each new instance, so each fragment object is injected once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and flag are set only once, from the context seen on the first call. Later
        // context changes are ignored.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null unless the flag is set. Otherwise the wrapper is
        // returned, created here if still missing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is marked first, so injection runs at most once per instance even across
            // both onAttach overloads or a thrown injection.
            injected = true;
            ((InteractionResolverSearchFragment_GeneratedInjector) generatedComponent()).injectInteractionResolverSearchFragment((InteractionResolverSearchFragment) this);
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This comes after super.onAttach, so super.getContext() is available for building the
        // wrapper.
        initializeComponentContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // cloneInContext keeps the host inflater's factories while swapping in the wrapper as its
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context built by FragmentComponentManager.createContextWrapper from the inflater and this fragment, not the
        // raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper is read before it could be created. The check holds on first attach
        // or when the same activity attaches again.
        ContextWrapper wrapper = componentContext;
        // Throws an IllegalStateException naming the retained-fragment case; for example, a
        // wrapper built for activity A now attaching to activity B fails here, before any
        // reinjection.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
