/*
 * Loads one SmPC chapter for a drug as a flow that emits Loading and then exactly one result. When
 * canUseLocalDatabaseAsDefault on the config wrapper returns true, it reads only the stored drug
 * and makes no repository network call. Otherwise it asks the repository, and a success becomes
 * ApiResult. On failure, the caller's canUseLocalDatabase flag chooses between falling back to the
 * stored drug and mapping the failure to a DrugDetailsError kind. Each local path returns
 * LocalDrugNotFoundError when the drug is missing or the chapter content is null or empty.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.text.TextUtils
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.toSmcpChaptersView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSmpcChapterUseCase(
    private val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {
    private fun getLocalSmpcChapter(drugUuid: String, smpcChapterType: SmpcChapterType): SmpcChapterResult {
        val drug = drugRepository.getLocalDrug(drugUuid)
        return if (drug != null) {
            val smpcChapter = drug.toSmcpChaptersView(smpcChapterType)
            // A stored drug that lacks this chapter gives the same result as no drug at all.
            if (TextUtils.isEmpty(smpcChapter.content)) {
                SmpcChapterResult.LocalDrugNotFoundError
            } else {
                SmpcChapterResult.LocalResult(smpcChapter)
            }
        } else {
            SmpcChapterResult.LocalDrugNotFoundError
        }
    }

    private fun handleFailure(
        failure: Failure,
        drugUuid: String,
        smpcChapterType: SmpcChapterType,
        useLocalDatabase: Boolean,
    ): SmpcChapterResult {
        // With the fallback on, the failure is dropped, so a local miss no longer shows whether a
        // timeout or the network caused it.
        return if (useLocalDatabase) {
            getLocalSmpcChapter(drugUuid, smpcChapterType)
        } else {
            // NetworkError and TimeoutError each get their own error kind, and any other Failure
            // becomes GeneralNetworkError.
            when (failure) {
                is Failure.NetworkError -> {
                    SmpcChapterResult.Error(DrugDetailsError.NoNetworkError(failure))
                }
                is Failure.TimeoutError -> {
                    SmpcChapterResult.Error(DrugDetailsError.TimeoutError(failure))
                }
                else -> {
                    SmpcChapterResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                }
            }
        }
    }

    suspend operator fun invoke(
        drugUuid: String,
        chapter: SmpcChapterType,
        canUseLocalDatabase: Boolean,
    ): Flow<SmpcChapterResult> = flow {
        // Loading is emitted before any lookup so collectors can show progress first.
        emit(SmpcChapterResult.Loading)

        val result = if (configCatWrapper.canUseLocalDatabaseAsDefault()) {
            getLocalSmpcChapter(drugUuid, chapter)
        } else {
            // The first lambda handles the Failure and the second maps the successful chapter.
            drugRepository.getSmcpChapter(drugUuid, chapter).either(
                {
                    handleFailure(
                        failure = it,
                        drugUuid = drugUuid,
                        smpcChapterType = chapter,
                        useLocalDatabase = canUseLocalDatabase,
                    )
                },
                { SmpcChapterResult.ApiResult(it.toSmcpChaptersView()) },
            )
        }
        // Only this single result follows Loading, and then the flow completes.
        emit(result)
    }
}
