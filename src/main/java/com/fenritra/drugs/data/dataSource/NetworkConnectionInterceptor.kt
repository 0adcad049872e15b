/*
 * Checks connectivity before every call that passes through this OkHttp interceptor, so a request
 * made offline fails at once with an IOException subclass that callers can tell apart from other
 * network errors.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.utils.NetworkUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with [NoConnectivityException] when the device has no network.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {
    private val context: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    /**
     * Extends IOException, so OkHttp and Retrofit report it through their usual failure path.
     */
    class NoConnectivityException : IOException("No network connection")
}
