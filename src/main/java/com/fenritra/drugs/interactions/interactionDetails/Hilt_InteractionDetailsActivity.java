/*
 * Injects an InteractionDetailsActivity's dependencies through Hilt. The constructor registers a
 * context-available listener, and that listener calls inject. inject casts the result of
 * generatedComponent to InteractionDetailsActivity_GeneratedInjector and injects this activity.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import android.content.Context;

import com.fenritra.drugs.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InteractionDetailsActivity extends BaseActivity
{
    /**
     * Set before the injector runs, so later calls from the listener or elsewhere do nothing and
     * injection happens at most once per instance.
     */
    private boolean injected = false;

    public Hilt_InteractionDetailsActivity()
    {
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
            ((InteractionDetailsActivity_GeneratedInjector) generatedComponent()).injectInteractionDetailsActivity((InteractionDetailsActivity) this);
        }
    }
}
