/*
 * Turns the backend's service interfaces into Retrofit proxies. Every getter goes through
 * retrofit(), which keeps one Retrofit per application context and base URL, so repeated calls
 * reuse one OkHttp client. Six getters share the URL from getFenritraApiUrl. getDatabaseApiClient
 * builds its own URL from the database subdomain and pairs it with a different host-selection
 * interceptor.
 */
package com.fenritra.drugs.network

import android.content.Context
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.data.dataSource.DatabaseApi
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.DrugsDataSource
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.data.dataSource.NewsDataSource
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.utils.ApiUtil
import java.util.WeakHashMap
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of the backend. The base URL comes from the environment chosen in
 * ApiUtil; the host-selection interceptors may send the requests to another host.
 */
object FenritraClient {

    /**
     * Each call makes a new service proxy from the cached Retrofit.
     */
    @JvmStatic
    fun getFenritraApiClient(context: Context): FenritraApi =
        fenritraApi(context).create(FenritraApi::class.java)

    @JvmStatic
    fun getDrugsDataSource(context: Context): DrugsDataSource =
        fenritraApi(context).create(DrugsDataSource::class.java)

    @JvmStatic
    fun getFenritraAnalyticsDataSource(context: Context): FenritraAnalyticsDataSource =
        fenritraApi(context).create(FenritraAnalyticsDataSource::class.java)

    @JvmStatic
    fun getUserDataSource(context: Context): UserDataSource =
        fenritraApi(context).create(UserDataSource::class.java)

    @JvmStatic
    fun getNewsDataSource(context: Context): NewsDataSource =
        fenritraApi(context).create(NewsDataSource::class.java)

    @JvmStatic
    fun getCmeDataSource(context: Context): CmeDataSource =
        fenritraApi(context).create(CmeDataSource::class.java)

    /**
     * Uses the same scheme as getFenritraApiUrl with another subdomain. Being a distinct URL
     * string, it gets its own cache entry and client.
     */
    @JvmStatic
    fun getDatabaseApiClient(context: Context): DatabaseApi =
        retrofit(
            "https://" + ApiUtil.getDatabaseApiSubdomain(context) + "." + ApiUtil.getUrlAuthority(context) + "/",
            DatabaseApiHostSelectionInterceptor(context),
            context,
        ).create(DatabaseApi::class.java)

    /** The base URL of the app's backend API on the environment chosen in ApiUtil. */
    @JvmStatic
    fun getFenritraApiUrl(context: Context): String =
        "https://" + ApiUtil.getFenritraApiSubdomain(context) + "." + ApiUtil.getUrlAuthority(context) + "/"

    /**
     * A new host-selection interceptor is built on every call. Only the first call for a URL puts
     * one into a client, and later ones go unused.
     */
    private fun fenritraApi(context: Context): Retrofit =
        retrofit(getFenritraApiUrl(context), FenritraApiHostSelectionInterceptor(context), context)

    /** One client per application and base URL; the interceptors read the host setting on each request. */
    private val clients = WeakHashMap<Context, HashMap<String, Retrofit>>()

    /**
     * Both levels use getOrPut. The first call for a context creates its map, and the first call
     * for a URL builds the Retrofit. Synchronization means concurrent first calls still build one
     * client per key. A new environment in ApiUtil yields a new URL string, which misses the cache
     * and gets a fresh client, while the old client stays in the map.
     */
    @Synchronized
    private fun retrofit(baseUrl: String, hostSelectionInterceptor: Interceptor, context: Context): Retrofit =
        clients.getOrPut(context.applicationContext) { HashMap() }.getOrPut(baseUrl) {
            // Interceptors run in the order added: the connection check first, then host
            // selection. The connection interceptor gets the caller's context, not the application
            // context used as the key.
            val client = OkHttpClient.Builder()
                .addInterceptor(NetworkConnectionInterceptor(context))
                .addInterceptor(hostSelectionInterceptor)
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
}
