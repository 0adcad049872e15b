/*
 * Holds progress state parsed from JSON by Gson, which fills each property from the key named in
 * its SerializedName annotation.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw nullable strings with no date parsing here, percentCompleted is a nullable
 * Double, and only isArchived is non-null.
 */
data class Status(
    @SerializedName("page")
    val page: String?,

    @SerializedName("opened_at")
    val openedAt: String?,

    @SerializedName("started_at")
    val startedAt: String?,

    @SerializedName("read_materials_at")
    val readMaterialsAt: String?,

    @SerializedName("first_response_at")
    val firstResponseAt: String?,

    @SerializedName("last_response_at")
    val lastResponseAt: String?,

    @SerializedName("completed_course_at")
    val completedResponseAt: String?,

    @SerializedName("completed_course_status")
    val completedCourseStatus: String?,

    @SerializedName("percent_completed")
    val percentCompleted: Double?,

    @SerializedName("is_archived")
    val isArchived: Boolean,

    )
