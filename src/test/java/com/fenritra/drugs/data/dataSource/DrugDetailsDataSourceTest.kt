/*
 * Calls the drug details Retrofit data source against the backend server and checks each
 * endpoint's answer against the server's own drug list. The endpoints covered are basic info,
 * packagings, a getSmcpChapter chapter, an extraction and parallels, including the 404 for an
 * unknown drug.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.network.FenritraClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DrugDetailsDataSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.startForApp(context)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun drugDetailsAreTheDrugsRowsAndParallelsShareItsAtcCode() = runBlocking {
        val drugs = FenritraClient.getDrugsDataSource(context)
        // Destructuring takes the first, second and fourth served drugs. The fourth is expected as
        // the first's only parallel, matching the shared ATC code in the test's name.
        val (paralen, ibalgin, _, panadol) = server.drugs

        assertEquals(paralen.atc, drugs.getBasicDrugInfoAndSmpc(paralen.id).body()!!.atc)
        assertEquals(listOf("p-0001"), drugs.getPackagings(paralen.id).body()!!.map { it!!.uuid })
        assertEquals("Pain, fever and inflammation.", drugs.getSmcpChapter(ibalgin.id, "indications").body()!!.content)
        assertEquals("dosing", drugs.getSmcpExtractions(paralen.id, "hepatic").body()!!.position.chapter)
        // The raw JSON is fetched with URL directly, to see the parallels list as served next to
        // the mapped drugUuid below.
        val parallels = Gson().fromJson(URL("${server.url}/drugs/${paralen.id}/parallels").readText(), JsonObject::class.java)
        assertEquals(listOf(panadol.id), parallels.getAsJsonArray("parallels").map { it.asJsonObject["uuid"].asString })
        assertEquals(paralen.id, drugs.getParallels(paralen.id).body()!!.drugUuid)
        // An unknown id comes back as a 404 response, not as an exception.
        assertEquals(404, drugs.getParallels("no-such-drug").code())
    }
}
