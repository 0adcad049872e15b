/*
 * Checks the app's API client factories against the local backend. Given the application context,
 * the same factories the app uses reach the server that is started before each test. The user info
 * call returns the user that owns the token and fails with HTTP 401 for an unknown token. The drug
 * search matches regardless of case and corrects a misspelt query. A drug is found by its id, and
 * an unknown id gives 404.
 */
package com.fenritra.drugs.network

import android.content.Context
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.repository.FenritraRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class FenritraClientTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.startForApp(context)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userInfoIsTheUserOfTheAccessToken() = runBlocking {
        val repository = FenritraRepository(FenritraClient.getFenritraApiClient(context))
        val pharmacist = server.users[1]

        // toBlocking().first() waits for the observable's first item.
        val user = repository.getUserInfo(pharmacist.accessToken).toBlocking().first()

        assertEquals(pharmacist.email, user.email)
        assertEquals(pharmacist.internationalTitle, user.internationalTitle)
        // The server does not know this token, so the call fails, and the error comes out as an
        // HttpException carrying 401.
        val error = runCatching { repository.getUserInfo("expired").toBlocking().first() }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
    }

    @Test
    fun drugSearchFiltersCorrectsAndLooksUp() = runBlocking {
        val drugs = FenritraClient.getDrugsDataSource(context)
        val ibalgin = server.drugs[1]

        // An upper-case query on page 1 should still find only the Ibalgin drug, with no
        // autocorrect attached.
        val found = drugs.getDrugs("IBU", 1).body()!!
        // The misspelt query comes back with its corrected form and the same drug.
        val corrected = drugs.getDrugs("ibuprofem", 1).body()!!

        assertEquals(listOf(ibalgin.id), found.drugs.map { it.drugId })
        assertEquals(null, found.autocorrect)
        assertEquals("ibuprofen", corrected.autocorrect!!.autocorrectedQuery)
        assertEquals(listOf(ibalgin.id), corrected.drugs.map { it.drugId })
        assertEquals(ibalgin.registeredName, drugs.getDrugInfo(ibalgin.id).body()!!.registeredName)
        // getDrugInfo returns the HTTP response itself, so an unknown id shows up as code 404
        // rather than as a thrown error.
        assertEquals(404, drugs.getDrugInfo("no-such-drug").code())
    }
}
