package com.fenritra.drugs.data.dataSource

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's analytics endpoint. ToolsManager sends the tools library's tool-state events here
 * (IToolsManager.logToolState).
 */
interface FenritraAnalyticsDataSource {
    @POST("analytics/tool-state")
    fun logToolState(@Body event: HashMap<String, String>): Call<Void>
}
