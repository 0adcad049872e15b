/*
 * Runs the A/B flag download against a local backend that counts requests per path and serves a
 * mutable flags JSON. It checks that a first download makes the served flags the active set. It
 * then checks that after a user-defined set is selected, a later download leaves that set active
 * even when the served flags have changed.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.os.Looper
import com.fenritra.drugs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The mobile A/B flags the app downloads at start: they become the online set, and a user-defined
 * set that is selected stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
class ABTestUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance starts its own server for the app context, and tearDown stops it.
     */
    private val server = BackendServer.startForApp(context)

    @After
    fun tearDown() = server.stop()

    /** Downloads the flags and runs the main looper until the server was asked and done() holds. */
    private fun download(done: () -> Boolean) {
        // The request count before the download is the baseline, so the wait loop can see a new
        // request even when earlier tests already asked the server.
        val asked = server.requests[FLAGS_PATH] ?: 0
        ABTestUtil.downloadMobileABFlags(context)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops when the flags path has been requested again and done() holds, or after
        // 10 seconds. Meanwhile it drains the main looper in 10 ms steps.
        while (((server.requests[FLAGS_PATH] ?: 0) == asked || !done()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The extra pause and drain let the work that follows the request finish before any
        // assertion reads the stored flags.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun downloadedFlagsBecomeTheOnlineSetUnlessAUserDefinedSetIsSelected() {
        download { ABTestUtil.getABFlagsJson(context) != null }
        assertEquals(server.abFlags, ABTestUtil.getABFlagsJson(context))

        val userDefined = com.google.gson.JsonObject().apply { addProperty("new_paywall", true) }
        ABTestUtil.setABFlagsJson(context, ABTestUtil.ABTestJsonType.USER_DEFINED, userDefined)
        // The served flags are changed so that an overwrite by the second download would show up
        // as a different JSON.
        server.abFlags.addProperty("changed", true)
        // `done { true }` waits only for the server to be asked.
        download { true }

        assertEquals(userDefined, ABTestUtil.getABFlagsJson(context))
    }

    companion object {
        const val FLAGS_PATH = "/public/mobile/MobileABFlags.json"
    }
}
