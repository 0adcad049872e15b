/*
 * Tests the parallels tab's view model against a repository fake that returns a fixed remote
 * answer and no local drug. rowsOf starts the fetch and waits for the UI state to carry sections.
 * It then builds each section's rows and flattens them, so the assertions see one list of row
 * objects in display order. A successful answer gives an ATC row, four count rows and one
 * clickable info row. A failure with no local fallback gives one error row.
 */
package com.fenritra.drugs.newDrugDetails

import android.os.Looper
import androidx.paging.PagingData
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.UIPaginationModel
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.AtcParallelsNextView
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsCountNextView
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsInfoClickableNextView
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The parallels tab's rows come from the backend's answer; without it and without the drug in the
 * local database the tab offers a retry.
 */
@RunWith(RobolectricTestRunner::class)
class ParallelsViewModelTest {

    /**
     * The fake answers getRemoteParallels with the Either it was given. Every other repository
     * call returns an empty flow, a Right(null) or null, so only the parallels path has data.
     */
    private class Repository(private val parallels: Either<Failure, ParallelsModel?>) : DrugRepository {
        override suspend fun getRemoteParallels(drugId: String) = parallels
        /**
         * getLocalDrug always returns null, so a failed remote call has no local drug to fall back
         * on.
         */
        override fun getLocalDrug(drugId: String): LocalDrugWrapper? = null

        override suspend fun getDrugSearchApiResults(query: String, updateMessageData: (DrugSearchResultAutocorrect?) -> Unit, updateLoadingState: (Boolean) -> Unit): Flow<PagingData<UIPaginationModel>> = emptyFlow()
        override suspend fun getDrugSearchDatabaseResults(query: String, updateSuccessfulQuery: (String) -> Unit, updateMessageData: (Boolean) -> Unit, updateLoadingState: (Boolean) -> Unit): Flow<PagingData<UIPaginationModel>> = emptyFlow()
        override suspend fun getDrugInfo(drugId: String): Either<Failure, DrugInfoModel?> = Either.Right(null)
        override suspend fun getRemoteBasicInfoAndSmpc(drugId: String): Either<Failure, BasicDrugInfoAndSmpcModel?> = Either.Right(null)
        override suspend fun getRemotePackagings(drugId: String): Either<Failure, List<PackagingsModel?>?> = Either.Right(null)
        override suspend fun getSmcpChapter(drugId: String, chapterType: SmpcChapterType): Either<Failure, SmcpChaptersModel?> = Either.Right(null)
        override fun getLocalSmpcExtractions(drugId: String, category: RestrictionsCategory): SmcpExtractionsModel? = null
        override suspend fun getRemoteSmcpExtractions(drugId: String, category: RestrictionsCategory): Either<Failure, SmcpExtractionsModel?> = Either.Right(null)
        override fun getFavoriteDrugs(): Flow<List<Drug>> = emptyFlow()
        override fun getRecentDrugs(): Flow<List<Drug>> = emptyFlow()
    }

    /**
     * Rows are only readable after setUpViews has filled each section's list, which is why the
     * flatMap calls it before reading the list.
     */
    private fun rowsOf(viewModel: ParallelsViewModel): List<Any> {
        viewModel.fetchParallelsInfo("drug-1")
        // The fetch completes off the test thread, so the loop drains the main looper and sleeps
        // in 10 ms steps for up to 5 seconds. If sections is still null at the deadline, the `!!`
        // below throws and the test fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.parallelsUiState.value.sections == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.parallelsUiState.value.sections!!.flatMap { it.setUpViews(); it.list }
    }

    @Test
    fun backendAnswerGivesTheAtcCodeAndTheGroupsOfRelatedDrugs() {
        // The ATC code given here, N02BE01, should come back in the ATC row as both its code and
        // its id.
        val model = ParallelsModel("drug-1", "Paralen 500 mg tablets", "paracetamol", "N02BE01", "Pain", null)
        val rows = rowsOf(ParallelsViewModel(Repository(Either.Right(model))))

        val atc = rows.filterIsInstance<AtcParallelsNextView>().single()
        // The ATC row carries the code, a column name of "atc" and an id equal to the code.
        assertEquals(listOf("N02BE01", "atc", "N02BE01"), listOf(atc.code, atc.atcColumnName, atc.id))
        // The count rows must appear in this order: parallels, health indications, MZZ, then TS.
        assertEquals(
            listOf(
                ParallelsCountNextView.Kind.PARALLELS,
                ParallelsCountNextView.Kind.HEALTH_INDICATIONS,
                ParallelsCountNextView.Kind.MZZ,
                ParallelsCountNextView.Kind.TS,
            ),
            rows.filterIsInstance<ParallelsCountNextView>().map { it.kind },
        )
        // The single clickable info row hands back, through selected(), the same model the
        // repository returned.
        assertEquals(model, rows.filterIsInstance<ParallelsInfoClickableNextView>().single().selected())
    }

    @Test
    fun noAnswerAndNoLocalDrugOffersARetry() {
        // A network failure with a null argument stands for the backend giving no answer.
        val rows = rowsOf(ParallelsViewModel(Repository(Either.Left(Failure.NetworkError(null)))))

        // Here the whole tab is exactly one row, the retry view, with no ATC or count rows.
        assertTrue(rows.single() is InteractionsErrorNextView)
    }
}
