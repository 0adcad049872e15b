package com.fenritra.drugs.data.repository

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import com.fenritra.drugs.data.dataSource.NewsDataSource
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.NewsView
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun news(id: String) =
        NewsItem(id, NewsView("Title $id", null, "News", "news", "#123456", null, false), null)

    @Test
    fun newFeedIsKeptAndAnUnchangedOrFailedOneGivesTheKeptFeed() = runBlocking {
        val answers = ArrayList<() -> Response<List<NewsItem>>>()
        val sent = ArrayList<String?>()
        val repository = NewsRepository(preferences, object : NewsDataSource {
            override suspend fun getNews(eTag: String?, headers: Map<String, String>): Response<List<NewsItem>> {
                sent.add(eTag)
                return answers.removeAt(0)()
            }
        })
        answers.add { Response.success(listOf(news("1"), news("2")), Headers.headersOf("ETag", "e1")) }
        answers.add { Response.error(304, "".toResponseBody()) }
        answers.add { throw java.io.IOException("offline") }

        val first = repository.updateNews(preferences.getString("news_etag", ""), emptyMap())
        val unchanged = repository.updateNews(preferences.getString("news_etag", ""), emptyMap())
        val failed = repository.updateNews(preferences.getString("news_etag", ""), emptyMap())

        assertEquals(listOf("", "e1", "e1"), sent)
        assertEquals(listOf("1", "2"), first.map { it.id })
        assertEquals(first, unchanged)
        assertEquals(first, failed)
        assertEquals(first, repository.getNews())
    }
}
