/*
 * Hooks RestrictionsOfUseBottomSheetFragment into Hilt. It owns the fragment's component manager
 * and serves a context wrapper tied to that component. It also routes default view model creation
 * through Hilt's factories, so @HiltViewModel classes come from viewModels(). On attach it builds
 * the wrapper, and then inject casts the component to the fragment's injector and fills its
 * members. generatedComponent and componentManager are final, so a subclass can change the
 * component only by overriding createComponentManager.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that lazily owns a ComponentManager, wraps the host context, and injects
 * BaseFragment once on attach.
 */
public abstract class Hilt_RestrictionsOfUseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until first needed. After that, the same wrapper is returned for the life of the
     * instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * A private lock object, so outside code that synchronizes on the fragment cannot block
     * creation of the manager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RestrictionsOfUseBottomSheetFragment() {
    }

    /**
     * Built only once. Later calls keep the first wrapper and the flag read at that time, even if
     * the host context changes afterwards.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called at most once per instance, from componentManager under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager. inject casts the component returned here to the
        // fragment's injector interface.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so view models that Hilt does not know still
        // fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Without a host context the wrapped context is only returned when the fix is disabled.
    @Override
    public Context getContext() {
        // The flag is only set in initializeComponentContext. Before the first attach this returns
        // null whenever there is no host. Once the fix is disabled, the old wrapper keeps being
        // returned after detach.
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
        // A second attach to a different activity fails this check. The wrapper and the injected
        // flag belong to this instance, so reuse would keep the first activity's context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check. A reattach to the same activity reuses the existing wrapper, and
        // the flag in inject skips a second injection.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment
        // rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Both onAttach overloads call this, and one attach can pass through both. The flag makes
     * injection run at most once per instance.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so if injection throws, the other onAttach
        // overload does not run it again.
        this.injected = true;
        ((RestrictionsOfUseBottomSheetFragment_GeneratedInjector) generatedComponent()).injectRestrictionsOfUseBottomSheetFragment((RestrictionsOfUseBottomSheetFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same steps as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes sure only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // createComponentManager is open to override, and the lock still limits such
                    // an override to one call.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
