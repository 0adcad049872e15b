/*
 * The Gson target for the database-update answer. Every field is nullable and defaults to null, so
 * a reply lacking any key still parses and callers must check each value.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer about the latest drugs database: which file to download, where, and its
 * checksum.
 */
data class DatabaseApiResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("database")
    var database: Database? = null,
) {
    /**
     * Every parameter has a default, so Kotlin provides a no-arg constructor and omitted keys stay
     * null.
     */
    data class Database(
        /** Name of the extracted database file, e.g. drugs_5.db. */
        @SerializedName("file_name")
        var fileName: String? = null,

        @SerializedName("database_version")
        var databaseVersion: String? = null,

        @SerializedName("database_build_date")
        var databaseBuildDate: String? = null,

        /** Where the compressed (gzip) file is downloaded from. */
        @SerializedName("url")
        var url: String? = null,

        /** MD5 of the compressed file. */
        @SerializedName("zipped_checksum")
        var zippedChecksum: String? = null,
    )
}
