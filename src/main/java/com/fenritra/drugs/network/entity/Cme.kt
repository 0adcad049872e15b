package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * A CME course and, once the user opened it, the user's progress in it. Two entries are equal
 * when course and status are equal (CmeRepositoryImpl.updateAll relies on it).
 */
data class Cme(
    val course: Course,
    val status: Status?,
) {
    /** The course; name is its id in the API and in deep links. */
    data class Course(
        val name: String,
        val title: String,
        val subtitle: String?,
        val url: String?,
        val credits: Int?,
        @SerializedName("is_cme_for_your_spec")
        val isCmeForYourSpec: Boolean,
        @SerializedName("is_highlighted")
        val isHighlighted: Boolean,
    )

    /** When the user opened, started and completed the course (ISO-8601 with zone), or null. */
    data class Status(
        @SerializedName("opened_at")
        val openedAt: String?,
        @SerializedName("started_at")
        val startedAt: String?,
        @SerializedName("completed_response_at")
        val completedResponseAt: String?,
    )
}
