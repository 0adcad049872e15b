/*
 * OkHttp interceptor that swaps the scheme, host and port of every request for a host saved in the
 * default SharedPreferences; the two subclasses fix the preference key for each backend. The
 * preference is read on every request, so a new host takes effect on the next call without
 * rebuilding the client.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import android.preference.PreferenceManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the host saved under [preferenceKey] (for example
 * "http://127.0.0.1:8080"), keeping its path and query. With nothing saved, requests go to the host
 * the client was built for (from ApiUtil's environment).
 */
open class HostSelectionInterceptor(context: Context, private val preferenceKey: String) : Interceptor {
    private val context: Context = context.applicationContext

    var host: String?
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString(preferenceKey, null)
        set(value) {
            // commit writes synchronously, so the next request on any thread already reads the new
            // host; setting null removes the override.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(preferenceKey, value).commit()
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val selected = host?.toHttpUrlOrNull()
        if (selected != null) {
            // The port is always copied, so a saved URL without a port gets its scheme's default
            // (80 or 443), not the port of the original request.
            val url = request.url.newBuilder()
                .scheme(selected.scheme)
                .host(selected.host)
                .port(selected.port)
                .build()
            request = request.newBuilder().url(url).build()
        }
        return chain.proceed(request)
    }
}

/** Host selection for the JSON API. */
class FenritraApiHostSelectionInterceptor(context: Context) : HostSelectionInterceptor(context, FENRITRA_API_HOST) {
    companion object {
        const val FENRITRA_API_HOST = "fenritra_api_host"
    }
}

/** Host selection for the database host. */
class DatabaseApiHostSelectionInterceptor(context: Context) : HostSelectionInterceptor(context, DATABASE_API_HOST) {
    companion object {
        const val DATABASE_API_HOST = "database_api_host"
    }
}
