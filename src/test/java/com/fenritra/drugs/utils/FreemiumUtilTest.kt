/*
 * Tests FreemiumUtil's decisions from entitlements and a subscription stored through UserUtil. The
 * tests cover no stored subscription, only the free entitlement, and the pro-with-ads entitlement.
 * @Config uses a plain Application, so the app's own application class does not run for these
 * tests.
 */
package com.fenritra.drugs.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl
import com.fenritra.drugs.network.entity.Subscription
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The freemium policy: paid features only for a user whose stored (store-synced) subscription
 * grants them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreemiumUtilTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Stores the same id set twice: as the user's entitlements and inside a Subscription whose
     * access map comes from EntitlementAccessModelImpl. Repeated ids collapse into one through
     * toSet.
     */
    private fun storeSubscription(vararg entitlementIds: String) {
        val ids = entitlementIds.toSet()
        UserUtil.setUserEntitlements(context, ids)
        UserUtil.setUserSubscription(
            context,
            Subscription(ids, emptyList(), EntitlementAccessModelImpl().getAccessMap(ids)),
        )
    }

    @Test
    fun userWithoutSubscriptionIsNotLetThrough() {
        // Nothing has been stored in this test, so every paid check is false and the subscribe
        // call to action is shown.
        assertFalse(FreemiumUtil.isSubscribed(context))
        assertFalse(FreemiumUtil.canAccessInteractions(context))
        assertFalse(FreemiumUtil.canAccessOfflineMode(context))
        assertTrue(FreemiumUtil.shouldShownSubscribeCTA(context))
    }

    @Test
    fun freeEntitlementOpensNothing() {
        // The FREE entitlement alone counts as not subscribed and gives no interactions access.
        storeSubscription(Entitlement.FREE.entitlementId)

        assertFalse(FreemiumUtil.isSubscribed(context))
        assertFalse(FreemiumUtil.canAccessInteractions(context))
    }

    @Test
    fun proEntitlementOpensThePaidFeatures() {
        // PRO_WITH_ADS opens interactions and offline mode and hides the subscribe call to action.
        storeSubscription(Entitlement.PRO_WITH_ADS.entitlementId)

        assertTrue(FreemiumUtil.isSubscribed(context))
        assertTrue(FreemiumUtil.canAccessInteractions(context))
        assertTrue(FreemiumUtil.canAccessOfflineMode(context))
        assertFalse(FreemiumUtil.shouldShownSubscribeCTA(context))
    }
}
