/*
 * Checks the news repository built by the graph's provider against the backend server. A first
 * update fetches the feed and keeps it with its ETag, and a second sends that ETag back. One made
 * after the server stops must still return the kept feed.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.di.NewsModule_ProvideNewsRepositoryFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun newFeedIsKeptAndAnUnchangedOrFailedOneGivesTheKeptFeed() = runBlocking {
        val server = BackendServer.startForApp(context)
        // Built as the graph builds it.
        val repository = NewsModule_ProvideNewsRepositoryFactory.provideNewsRepository(context, preferences)

        val first = repository.updateNews(preferences.getString("news_etag", ""), emptyMap())
        // Each call reads the ETag stored by the previous one, so the second asks with the first
        // call's value.
        val unchanged = repository.updateNews(preferences.getString("news_etag", ""), emptyMap())
        // With the server stopped, the next update fails at the network and must fall back to the
        // kept feed.
        server.stop()
        val failed = repository.updateNews(preferences.getString("news_etag", ""), emptyMap())

        assertTrue(first.isNotEmpty())
        assertTrue(first.all { it.view.title.startsWith("New in the toolbox: ") })
        assertTrue(preferences.getString("news_etag", "")!!.isNotEmpty())
        assertEquals(first, unchanged)
        assertEquals(first, failed)
        assertEquals(first, repository.getNews())
    }
}
