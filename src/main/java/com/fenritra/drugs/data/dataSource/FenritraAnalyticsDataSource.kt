/*
 * Retrofit declarations that return Call rather than suspend functions, so the caller chooses
 * between execute and enqueue; the tool-state event is sent as a flat JSON object of string keys
 * and values.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Tool
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's analytics service, which ToolsManager uses: it gives the tool list with the
 * per-user fields (recent, for your specialty, suggested) and takes the tools library's tool-state
 * events (IToolsManager.logToolState).
 */
interface FenritraAnalyticsDataSource {
    @GET("tools")
    fun getTools(): Call<List<Tool>>

    @POST("analytics/tool-state")
    fun logToolState(@Body event: HashMap<String, String>): Call<Void>
}
