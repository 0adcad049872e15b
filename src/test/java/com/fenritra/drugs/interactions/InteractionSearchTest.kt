/*
 * Tests the interaction search paging source against an in-process backend. Each test builds the
 * source over an online data source aimed at the server's URL, with the saved check taken from a
 * preferences-backed local list. The tests then call load directly with Refresh params, with no
 * pager involved. The results are checked for the order of hits, their saved and drug flags, their
 * running indexes and the page keys. Failed searches are checked as typed errors.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import androidx.paging.PagingSource
import com.fenritra.drugs.backend.BackendServer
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
 * not from the user's local list), against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionSearchTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own running server and
     * data, and tearDown stops it.
     */
    private val server = BackendServer.startForApp(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        server.stop()
    }

    private fun localList() = InteractionsLocalDataSource(
        RuntimeEnvironment.getApplication().getSharedPreferences("ix_test", Context.MODE_PRIVATE),
    )

    /**
     * The saved check is passed as a function reference, so the list is asked during load, not
     * when the source is built; the trailing lambda ignores both of its arguments.
     */
    private fun pagingSource(local: InteractionsLocalDataSource, query: String) =
        InteractionSearchApiPagingSource(
            InteractionsOnlineDataSource.create(server.url + "/", OkHttpClient()),
            "si",
            query,
            local::isIxIdSaved,
        ) { _, _ -> }

    /**
     * A null key asks for the first page. The load size of 20 is the page size that the full-page
     * test counts against. runBlocking is needed because load suspends.
     */
    private fun load(source: InteractionSearchApiPagingSource, page: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(page, 20, false))
    }

    @Test
    fun searchListsIngredientsThenDrugsAndMarksSavedOnes() {
        val local = localList()
        val ibalgin = server.drugs[1]
        // Only the drug is saved beforehand, so of the two hits just the drug should come back
        // marked saved.
        runBlocking { local.saveInteractionsResult(InteractionBase(ibalgin.id, ibalgin.registeredName, null, BackendServer.drugIxId(ibalgin), true)) }

        val page = load(pagingSource(local, "ibu"), null) as PagingSource.LoadResult.Page

        assertEquals(listOf("Ibuprofen", "Ibalgin 400 mg tablets"), page.data.map { it.title })
        assertEquals(listOf(false, true), page.data.map { it.isSaved })
        assertEquals(listOf(false, true), page.data.map { it.isDrug })
        // Indexes are 1-based positions in the whole result list, not within the page.
        assertEquals(listOf(1, 2), page.data.map { it.index })
        assertNull(page.nextKey)
    }

    @Test
    fun onlyAFullPageHasANextPage() {
        (1..25).forEach { server.ixIngredients += BackendServer.IxIngredientRow("ai-s$it", "Salt $it", "ix-s$it", "A12BA") }
        val source = pagingSource(localList(), "salt")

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
        val source = pagingSource(localList(), "nothing-like-this")

        val empty = load(source, null) as PagingSource.LoadResult.Error
        // A page key of 0 is expected to fail as ResponseFailed, which keeps it apart from an
        // empty result (NoResults) and from an unreachable server.
        val httpError = load(pagingSource(localList(), "ibu"), 0) as PagingSource.LoadResult.Error
        // The first source is reused after the server stops, so the same query now fails on the
        // connection and should give ServerError.
        server.stop()
        val noServer = load(source, null) as PagingSource.LoadResult.Error

        assertTrue(empty.throwable is InteractionDrugSearchFailure.NoResults)
        assertTrue(httpError.throwable is InteractionDrugSearchFailure.ResponseFailed)
        assertTrue(noServer.throwable is InteractionDrugSearchFailure.ServerError)
    }
}
