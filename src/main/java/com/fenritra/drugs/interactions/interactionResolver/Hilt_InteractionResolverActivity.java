/*
 * Injects an InteractionResolverActivity's dependencies through Hilt once its context is
 * available. The constructor calls super and then registers a listener that calls inject. inject
 * casts generatedComponent to InteractionResolverActivity_GeneratedInjector and injects this
 * activity.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import android.content.Context;

import com.fenritra.drugs.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InteractionResolverActivity extends BaseActivity
{
    /**
     * Flipped before injection so a second call from the listener or from elsewhere is skipped,
     * giving one injection per instance.
     */
    private boolean injected = false;

    public Hilt_InteractionResolverActivity()
    {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal()
    {
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    @Override
    public void inject()
    {
        if (!injected)
        {
            injected = true;
            ((InteractionResolverActivity_GeneratedInjector) generatedComponent()).injectInteractionResolverActivity(((InteractionResolverActivity) this));
        }
    }
}
