package com.tools.library.retrofit

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The tools export service: it renders the state of a tool (its answers, score and result) as a
 * PDF report.
 */
interface IToolsAPIInterface {

    /**
     * The body holds "info" ([ExportResultInfo]), "answers" (question id to value of the visible
     * questions), "score" and "resultId". The answer body is the PDF; its name may come in the
     * content-disposition header.
     */
    @POST("export/{toolId}")
    fun exportToolResult(@Path("toolId") toolId: String, @Body toolResult: JsonObject): Call<ResponseBody>
}
