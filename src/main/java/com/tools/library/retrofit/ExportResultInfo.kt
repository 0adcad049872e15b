/*
 * Carries an exported result's title, subtitle, country and date-time as immutable strings.
 */
package com.tools.library.retrofit

import com.google.gson.annotations.Expose

data class ExportResultInfo(
    @Expose val title: String,
    @Expose val subtitle: String,
    @Expose val country: String,
    @Expose val dateTime: String
)
