/*
 * Runs ToolsManager against a backend server started for each test, building the manager with the
 * same provider methods the Hilt graph uses. updateTools works off the test thread and reports
 * back through a listener. The test therefore polls with a deadline while draining the main
 * looper. It then checks the kept tools and the active ones, and that a second manager reads the
 * saved list.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.os.Looper
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.di.AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory
import com.fenritra.drugs.di.ToolManagerModule_ProvidesToolsManagerFactory
import com.tools.library.utils.OnToolsUpdateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.startForApp(context)
    }

    @After
    fun stopServer() = server.stop()

    // Built as the graph builds it: the modules' provider statics.
    private fun newManager(): ToolsManager = ToolManagerModule_ProvidesToolsManagerFactory.providesToolsManager(
        context,
        AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory.providesFenritraAnalyticsDataSource(context),
    )

    @Test
    fun updateToolsFetchesKeepsAndTellsListeners() {
        val manager = newManager()
        var updates = 0
        manager.registerOnToolsUpdateListener(object : OnToolsUpdateListener {
            override fun onToolsUpdated() {
                updates++
            }
        })

        manager.updateTools(context)
        // Waits up to ten seconds: each round sleeps briefly for the background fetch, then idles
        // the main looper, since the callback may be waiting on it.
        val deadline = System.currentTimeMillis() + 10_000
        while (updates == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, updates)
        assertEquals("Child-Pugh score", manager.getTool("ChildPugh")!!.localizedTitle)
        assertTrue(manager.isToolActive("TaltzDosing"))
        // Active tools are the served ones without the hidden flag, kept in the server's order.
        assertEquals(server.tools.filter { !it.hidden }.map { it.id }, manager.getActiveTools().map { it.id })
        // The list is saved: a manager made later (the next start) has the tools without a fetch.
        assertEquals(server.tools.size, newManager().getAllTools().size)
    }
}
