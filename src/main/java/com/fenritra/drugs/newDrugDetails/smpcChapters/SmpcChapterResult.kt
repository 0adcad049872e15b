/*
 * Loading and LocalDrugNotFoundError are singletons. LocalResult and ApiResult hold the same view
 * type, so only the subclass tells a consumer where the chapter came from.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

/**
 * What loading one SmPC chapter gives: Loading first, then a chapter from the local database or
 * the API, or an error.
 */
sealed class SmpcChapterResult {
    data object Loading : SmpcChapterResult()
    data object LocalDrugNotFoundError : SmpcChapterResult()
    data class LocalResult(val smcpChaptersView: SmcpChaptersView) : SmpcChapterResult()
    data class ApiResult(val smcpChaptersView: SmcpChaptersView) : SmpcChapterResult()
    data class Error(val error: DrugDetailsError) : SmpcChapterResult()
}
