/*
 * Keeps the last news list from the backend as JSON in the shared preferences, next to its ETag.
 * updateNews asks the data source with the caller's ETag and headers. It overwrites the stored
 * keys only when the response succeeds and has a body. Every other outcome falls back to getNews,
 * so callers get a list whether or not the request worked.
 */
package com.fenritra.drugs.data.repository

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.NewsDataSource
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.utils.ApiUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The news feed: the last list the backend sent, kept in the preferences with its ETag, and the
 * fetch of a newer one.
 */
class NewsRepository(
    private val preferences: SharedPreferences,
    private val newsDataSource: NewsDataSource,
) {
    private val gson = Gson()

    /** The stored news, or an empty list when none was stored. */
    fun getNews(): List<NewsItem> {
        val json = preferences.getString(NEWS, null) ?: return emptyList()
        // The anonymous TypeToken keeps the List<NewsItem> element type that erasure would drop,
        // so Gson builds NewsItem objects. Stored JSON that reads as null gives a null result,
        // which becomes an empty list here.
        return gson.fromJson<List<NewsItem>>(json, object : TypeToken<List<NewsItem>>() {}.type) ?: emptyList()
    }

    /**
     * Asks the backend for the news, sending [eTag]. A new list is stored with its ETag and
     * returned; when the list is unchanged (304) or the request fails, the stored news is returned.
     */
    suspend fun updateNews(eTag: String?, headers: Map<String, String>): List<NewsItem> {
        try {
            val response = newsDataSource.getNews(eTag, headers)
            val news = response.body()
            // A 304 reply falls outside the 2xx range that isSuccessful accepts, so it takes the
            // fallback below, as does a 2xx reply with no body.
            if (response.isSuccessful && news != null) {
                // NewsFragment fetches again when news_etag is removed, so a missing ETag leaves the
                // stored one in place instead of writing null.
                val editor = preferences.edit().putString(NEWS, gson.toJson(news))
                ApiUtil.getETag(response)?.let { editor.putString(NEWS_ETAG, it) }
                // Both keys go through one editor and are applied together. apply updates the
                // in-memory preferences at once and writes to disk in the background.
                editor.apply()
                return news
            }
        } catch (error: Exception) {
            CrashAnalytics.logException(error)
        }
        return getNews()
    }

    companion object {
        const val NEWS = "news"
        const val NEWS_ETAG = "news_etag"
    }
}
