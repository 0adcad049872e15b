/*
 * Holds one target object and implements five callback interfaces, each of which casts the target
 * to the type its handler expects. f expects an MzzTsActivity.MzzTsFragment, and g,
 * onActivityResult and onDeepLinking expect a MainActivity.
 */
package com.fenritra.drugs.activities;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public final class MainActivityCallbacks implements p5.i_2, h.b_2, DeepLinkListener, S4.c_2, y5.l {
    /**
     * One instance can serve only the callbacks that match its target's type. Calling f with a
     * MainActivity target, or a MainActivity callback with a fragment target, throws
     * ClassCastException.
     */
    public final Object target;

    public MainActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void f(y5.g_2 tab, int position) {
        MzzTsActivity.MzzTsFragment.configureTab((MzzTsActivity.MzzTsFragment) this.target, tab, position);
    }

    @Override
    public void g(S4.g_2 task) {
        MainActivity.onReviewFlowComplete((MainActivity) this.target, task);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result object must also be an h.a_2, or this cast throws.
        MainActivity.onActivityResultReceived((MainActivity) this.target, (h.a_2) obj);
    }

    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity.onAppsFlyerDeepLinkResult((MainActivity) this.target, deepLinkResult);
    }
}
