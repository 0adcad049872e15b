/*
 * Serves drug data by combining remote calls on drugsDataSource with reads from the local database
 * behind databaseHelperWrapper. Each remote lookup runs through handleResponse, which yields an
 * Either of Failure or a possibly null model. Search is exposed as Paging flows, one fed by an API
 * paging source and one by a database paging source, each wired to the caller's UI callbacks and
 * to analyticsUtil. Favorites and recents are read once per collection and emitted as one list,
 * while local SmPC extractions pair an ORM query for the chapter position with a raw SQL join for
 * the rows.
 */
package com.fenritra.drugs.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fenritra.drugs.app.analytics.sendSearchPerformed
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsDataSource
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.newDrugDetails.LocalDrugWrapper
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmpcExtractions
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmpcPosition
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.paginationSource.DrugsSearchApiPagingSource
import com.fenritra.drugs.paginationSource.DrugsSearchDatabasePagingSource
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoritesManger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Context is used only for favorites, recents and the database paging source; the remote paths go
 * through drugsDataSource alone.
 */
class DrugRepositoryImpl(
    private val context: Context,
    private val analyticsUtil: AnalyticsUtil,
    private val drugsDataSource: DrugsDataSource,
    private val atcLocalDataSource: AtcLocalDataSource,
    private val databaseHelperWrapper: DatabaseHelperWrapper,
) : DrugRepository {

    /**
     * A successful response can still carry a null model, as the return type allows.
     */
    override suspend fun getDrugInfo(drugUuid: String): Either<Failure, DrugInfoModel?> = handleResponse {
        drugsDataSource.getDrugInfo(drugUuid)
    }

    /**
     * The Pager asks for pages of 10 without placeholders and passes an initial load size of 1, so
     * the first refresh asks the source for a single item.
     */
    override suspend fun getDrugSearchApiResults(
        query: String,
        updateMessageData: (DrugSearchResultAutocorrect?) -> Unit,
        updateLoadingState: (Boolean) -> Unit,
    ): Flow<PagingData<UIPaginationModel>> {
        // The lambda parameters named query in sendAnalytics and sendSearchPerformed shadow the
        // outer query, so analytics reports whatever query the paging source passes back. The
        // autocorrected query is forwarded as given.
        val pagingSource = { DrugsSearchApiPagingSource(
            databaseHelperWrapper = databaseHelperWrapper,
            drugsDataSource = drugsDataSource,
            currentQuery = query,
            sendAnalytics = { query, position -> sendAnalyticsForSearchPosition(query, position) },
            showAutocorrect = updateMessageData,
            sendSearchPerformed = { origin, query, status, autocorrectedQuery ->
                analyticsUtil.sendSearchPerformed(origin, query, status, "Drugs", autocorrectedQuery)
            },
            showLoading = updateLoadingState,
        ) }
        // The factory hands out a new paging source instance on every call
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 1,
            ),
            pagingSourceFactory = { pagingSource() },
        ).flow
    }

    override suspend fun getDrugSearchDatabaseResults(
        query: String,
        updateSuccessfulQuery: (String) -> Unit,
        updateMessageData: (Boolean) -> Unit,
        updateLoadingState: (Boolean) -> Unit,
    ): Flow<PagingData<UIPaginationModel>> {
        // The database search reports the fixed origin "Database" and never an autocorrected
        // query; a found count of 0 reports "No results", and 1 or more reports "Success".
        val pagingSource = { DrugsSearchDatabasePagingSource(
            context = context,
            databaseHelperWrapper = databaseHelperWrapper,
            query = query,
            updateSuccessfulQuery = updateSuccessfulQuery,
            updateMessageData = updateMessageData,
            updateLoadingState = updateLoadingState,
            sendSearchPerformed = { query, found ->
                analyticsUtil.sendSearchPerformed("Database", query, if (found > 0) "Success" else "No results", "Drugs", null)
            },
        ) }
        // Pages hold 60 rows, the first load fetches 90, and loading starts when the user is 90
        // items from the edge. With maxSize 360, at most six 60-row pages stay in memory before
        // older ones are dropped.
        return Pager(
            config = PagingConfig(
                pageSize = 60,
                prefetchDistance = 90,
                enablePlaceholders = false,
                initialLoadSize = 90,
                maxSize = 360,
            ),
            pagingSourceFactory = { pagingSource() },
        ).flow
    }

    /**
     * The flow is cold, so each collector rereads the favorite ids and reruns the query. Drugs
     * come back sorted by registered_name ascending.
     */
    override fun getFavoriteDrugs(): Flow<List<Drug>> = flow {
        val ids = FavoritesManger.getDrugsFavorites(context).toList()
        val drugs = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
            .orderBy("registered_name", true)
            .where()
            .`in`("id", ids)
            .query()
        emit(drugs)
    }

    /**
     * Yields null when DrugUtil finds no drug for the uuid; otherwise the drug is wrapped together
     * with the helpers the wrapper needs for further lookups.
     */
    override fun getLocalDrug(drugUuid: String): LocalDrugWrapper? = DrugUtil
        .getDrug(databaseHelperWrapper.databaseHelper, drugUuid)
        ?.let { drug ->
            LocalDrugWrapper(
                databaseHelperWrapper = databaseHelperWrapper,
                atcLocalDataSource = atcLocalDataSource,
                drug = drug,
            )
        }

    /**
     * Returns null when no summary exists for this drug and category, or when the first summary
     * has no chapter. If several summaries match, only the first sets the position.
     */
    override fun getLocalSmpcExtractions(
        drugUuid: String,
        category: RestrictionsCategory,
    ): SmcpExtractionsModel? {
        val smpcExtractionsDao = databaseHelperWrapper.databaseHelper.drugsSmpcExtractionsDao

        val selectedCategoryIds = databaseHelperWrapper.databaseHelper.smpcExtractionsSummariesDao
            .queryBuilder()
            .where()
            .eq("drug_id", drugUuid)
            .and()
            .eq("category", category.id)
            .query()

        val position = selectedCategoryIds
            .firstOrNull()
            ?.let { summary ->
                val chapter = summary.smpcChapter ?: return null
                // The anchor is passed through unchecked, unlike the chapter.
                val anchor = summary.smpcAnchor
                SmpcPosition(chapter, anchor)
            } ?: return null

        // The order column is quoted because ORDER is an SQL keyword. The placeholders bind in
        // text order: category.id fills the JOIN condition and drugUuid fills the WHERE clause,
        // matching the queryRaw arguments. The INNER JOIN keeps only rows with an extraction in
        // that category. toInt throws if the order column is not a whole number.
        val query = "SELECT title,\n" +
            "description,\n" +
            "classification,\n" +
            "\"order\"\n" +
            "FROM drugs\n" +
            "LEFT JOIN drugs_smpc_extractions drugs_smpc_extractions\n" +
            "ON drugs.id = drugs_smpc_extractions.drug_id\n" +
            "INNER JOIN smpc_extractions smpc_extractions\n" +
            "ON drugs_smpc_extractions.smpc_extraction_id = smpc_extractions.id AND smpc_extractions.category = ?\n" +
            "WHERE drugs.id = ?;"

        // Each raw row holds title, description, classification and order
        val extractions = smpcExtractionsDao.queryRaw(query, category.id, drugUuid).results.map { resultColumns ->
            SmpcExtractions(
                title = resultColumns[0],
                description = resultColumns[1],
                classification = resultColumns[2],
                order = resultColumns[3].toInt(),
            )
        }

        // The list is empty when the join finds no rows, but the position is still returned.
        return SmcpExtractionsModel(position, extractions)
    }

    /**
     * Like the favorites, the recents list is read once per collection and emitted as a single
     * value.
     */
    override fun getRecentDrugs(): Flow<List<Drug>> = flow {
        val recents = RecentsModelImpl.getInstance()
            .getRecents(context, databaseHelperWrapper.databaseHelper)
        emit(recents)
    }

    override suspend fun getRemoteBasicInfoAndSmpc(
        drugUuid: String,
    ): Either<Failure, BasicDrugInfoAndSmpcModel?> = handleResponse {
        drugsDataSource.getBasicDrugInfoAndSmpc(drugUuid)
    }

    override suspend fun getRemotePackagings(
        drugUuid: String,
    ): Either<Failure, List<PackagingsModel?>?> = handleResponse {
        drugsDataSource.getPackagings(drugUuid)
    }

    override suspend fun getRemoteParallels(
        drugUuid: String,
    ): Either<Failure, ParallelsModel?> = handleResponse {
        drugsDataSource.getParallels(drugUuid)
    }

    /**
     * Unlike the local variant, both the position and the extractions come from the remote source,
     * keyed by category.id.
     */
    override suspend fun getRemoteSmcpExtractions(
        drugUuid: String,
        category: RestrictionsCategory,
    ): Either<Failure, SmcpExtractionsModel?> = handleResponse {
        drugsDataSource.getSmcpExtractions(drugUuid, category.id)
    }

    override suspend fun getSmcpChapter(
        drugUuid: String,
        type: SmpcChapterType,
    ): Either<Failure, SmcpChaptersModel?> = handleResponse {
        // The chapter is requested by type.id.
        drugsDataSource.getSmcpChapter(drugUuid, type.id)
    }

    /**
     * Called by the API paging source as the user moves through result pages. For example, query
     * "ibu" at position 3 sends "Search pagination" with Results page "3", From "Drugs" and Query
     * "ibu".
     */
    private fun sendAnalyticsForSearchPosition(query: String, position: Int) {
        val eventThpObjects = hashMapOf<String, String>()
        eventThpObjects["Results page"] = position.toString()
        eventThpObjects["From"] = "Drugs"
        eventThpObjects["Query"] = query

        analyticsUtil.sendEvent("Search pagination", eventThpObjects)
    }
}
