package com.fenritra.drugs.data.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.newDrugDetails.LocalDrugWrapper
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType

interface DrugRepository {
    /**
     * Results come back as the return value. The callbacks report the backend's autocorrect (null
     * when there is none) and whether a page is loading.
     */
    suspend fun getDrugSearchApiResults(
        query: String,
        updateMessageData: (DrugSearchResultAutocorrect?) -> Unit,
        updateLoadingState: (Boolean) -> Unit,
    ): Flow<PagingData<UIPaginationModel>>

    /**
     * Local search reports the query that found drugs, whether those are the results of a shorter
     * query than the typed one, and whether a page is loading, through these callbacks.
     */
    suspend fun getDrugSearchDatabaseResults(
        query: String,
        updateSuccessfulQuery: (String) -> Unit,
        updateMessageData: (Boolean) -> Unit,
        updateLoadingState: (Boolean) -> Unit,
    ): Flow<PagingData<UIPaginationModel>>

    /**
     * Remote calls put errors in Left as Failure. Right may still hold null.
     */
    suspend fun getDrugInfo(drugId: String): Either<Failure, DrugInfoModel?>
    suspend fun getRemoteParallels(drugId: String): Either<Failure, ParallelsModel?>
    suspend fun getRemoteBasicInfoAndSmpc(drugId: String): Either<Failure, BasicDrugInfoAndSmpcModel?>
    suspend fun getRemotePackagings(drugId: String): Either<Failure, List<PackagingsModel?>?>
    suspend fun getSmcpChapter(
        drugId: String,
        chapterType: SmpcChapterType,
    ): Either<Failure, SmcpChaptersModel?>

    /**
     * Reads local storage without suspending and may return null.
     */
    fun getLocalDrug(drugId: String): LocalDrugWrapper?
    fun getLocalSmpcExtractions(
        drugId: String,
        category: RestrictionsCategory,
    ): SmcpExtractionsModel?

    suspend fun getRemoteSmcpExtractions(
        drugId: String,
        category: RestrictionsCategory,
    ): Either<Failure, SmcpExtractionsModel?>

    fun getFavoriteDrugs(): Flow<List<Drug>>
    fun getRecentDrugs(): Flow<List<Drug>>
}
