package com.fenritra.drugs.interactions

import android.content.Context
import androidx.paging.PagingSource
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.search.InteractionSearchApiPagingSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checker's search (paging source over the interactions service, each hit marked saved or
 * not from the user's local list), against a local service.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionSearchTest {

    private val ibuprofen = InteractionActiveIngredient("ai-1", "Ibuprofen", "ix-ai-ibu")
    private val ibuprofenDrug = InteractionDrug(
        "d-1", "123", "Ibuprofen Tablets 400 mg", "ibuprofen", null, false, true, null, "ix-d-ibu",
    )
    private val warfarinDrug = InteractionDrug(
        "d-2", "456", "Warfarin 5 mg", "warfarin", null, false, true, null, "ix-d-war",
    )
    private var server: InteractionsTestServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun localList() = InteractionsLocalDataSource(
        RuntimeEnvironment.getApplication().getSharedPreferences("ix_test", Context.MODE_PRIVATE),
    )

    private fun pagingSource(baseUrl: String, local: InteractionsLocalDataSource, query: String) =
        InteractionSearchApiPagingSource(
            InteractionsOnlineDataSource.create(baseUrl, OkHttpClient()),
            "si",
            query,
            local::isIxIdSaved,
        ) { _, _ -> }

    private fun load(source: InteractionSearchApiPagingSource, page: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(page, 20, false))
    }

    @Test
    fun searchListsIngredientsThenDrugsAndMarksSavedOnes() {
        val server = InteractionsTestServer(listOf(ibuprofen), listOf(ibuprofenDrug, warfarinDrug)).start()
        this.server = server
        val local = localList()
        runBlocking { local.saveInteractionsResult(ibuprofenDrug.toInteractionBase()) }

        val page = load(pagingSource(server.baseUrl, local, "ibu"), null) as PagingSource.LoadResult.Page

        assertEquals(listOf("Ibuprofen", "Ibuprofen Tablets 400 mg"), page.data.map { it.title })
        assertEquals(listOf(false, true), page.data.map { it.isSaved })
        assertEquals(listOf(false, true), page.data.map { it.isDrug })
        assertEquals(listOf(1, 2), page.data.map { it.index })
        assertNull(page.nextKey)
        assertTrue(server.requests.single().contains("country=si"))
    }

    @Test
    fun onlyAFullPageHasANextPage() {
        val many = (1..25).map { InteractionActiveIngredient("ai-$it", "Salt $it", "ix-$it") }
        val server = InteractionsTestServer(many).start()
        this.server = server
        val source = pagingSource(server.baseUrl, localList(), "salt")

        val first = load(source, null) as PagingSource.LoadResult.Page
        val second = load(source, 2) as PagingSource.LoadResult.Page

        assertEquals(20, first.data.size)
        assertEquals(2, first.nextKey)
        assertEquals(5, second.data.size)
        assertNull(second.nextKey)
        assertEquals(1, second.prevKey)
        assertEquals(21, second.data.first().index)
    }

    @Test
    fun failedSearchesGiveTheirFailure() {
        val server = InteractionsTestServer(listOf(ibuprofen)).start()
        this.server = server
        val source = pagingSource(server.baseUrl, localList(), "nothing-like-this")

        val empty = load(source, null) as PagingSource.LoadResult.Error
        server.status = 500
        val httpError = load(source, null) as PagingSource.LoadResult.Error
        server.stop()
        this.server = null
        val noServer = load(source, null) as PagingSource.LoadResult.Error

        assertTrue(empty.throwable is InteractionDrugSearchFailure.NoResults)
        assertTrue(httpError.throwable is InteractionDrugSearchFailure.ResponseFailed)
        assertTrue(noServer.throwable is InteractionDrugSearchFailure.ServerError)
    }
}
