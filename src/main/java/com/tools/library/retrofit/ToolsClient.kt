/*
 * Builds one Retrofit implementation of IToolsAPIInterface over OkHttp, with Gson conversion and
 * RxJava call adaptation, and caches it. The first call to getToolApiClient picks the base URL
 * from the environment string and installs a HostSelectionInterceptor keyed by TOOLS_API_HOST. The
 * result is stored in sFenritraService, so later calls return that same instance, and their
 * context and environment arguments have no effect.
 */
package com.tools.library.retrofit

import android.content.Context
import com.fenritra.drugs.data.dataSource.HostSelectionInterceptor
import java.util.Objects
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import okio.Buffer

object ToolsClient {

    const val STAGING = "staging"
    const val QA = "qa"
    const val BETA = "beta"
    const val PRODUCTION = "producion"

    /** Key of the host setting that, when set, receives the export requests (as the app's clients). */
    const val TOOLS_API_HOST = "tools_api_host"

    /**
     * Stays null until the first getToolApiClient call. It is never cleared afterwards, so the
     * base URL chosen then holds for the life of the process.
     */
    private var sFenritraService: IToolsAPIInterface? = null

    fun getToolApiClient(context: Context, environment: String?): IToolsAPIInterface? {
        if (null == sFenritraService) {

            // STAGING, QA and BETA select the staging host, while null or any other string falls
            // back to the default host. For example, "qa" gives the staging URL and "prod" gives
            // the default one.
            val API_BASE_URL = if (environment != null) {
                when (environment) {
                    STAGING,
                    QA,
                    BETA -> "https://json-to-pdf-staging.example"
                    else -> "https://json-to-pdf.example"
                }
            } else {
                "https://json-to-pdf.example"
            }

            val httpClient = OkHttpClient.Builder()
            val builder = Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

            // Both timeouts are 30 seconds. They must be set before httpClient.build() below,
            // because Retrofit uses only the client built at that point.
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            // The interceptor receives the context passed on the first call, together with the
            // TOOLS_API_HOST key.
            httpClient.addInterceptor(HostSelectionInterceptor(context, TOOLS_API_HOST))

            builder.client(httpClient.build())
            val retrofit = builder.build()

            sFenritraService = retrofit.create(IToolsAPIInterface::class.java)
        }

        return sFenritraService
    }

    // Adds a JSON Accept header and reads the request body before proceeding
    private fun interceptToolApiRequest(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().addHeader("Accept", "Application/JSON").build()
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val url = request.url
        val headers = request.headers
        buffer.readUtf8()
        Objects.toString(url)
        Objects.toString(headers)
        return chain.proceed(request)
    }
}
