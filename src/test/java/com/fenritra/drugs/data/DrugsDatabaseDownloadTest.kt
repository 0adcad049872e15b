/*
 * Exercises the drug database download path end to end against the backend server: fetch the
 * latest database info, download the gzip, compare its MD5 and extract it into the files dir. The
 * extracted file is then used three ways. DatabaseHelper opens it for a row query and a full-text
 * query. The restrictions view model reads it offline once DatabaseHelperWrapper is told it is
 * installed. Separately, extraction is shown to go on while DatabaseStorageUtil.deleteOldDbs runs
 * mid-write.
 */
package com.fenritra.drugs.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.fenritra.drugs.backend.BackendServer
import android.os.Looper
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.data.repository.DrugRepositoryImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseViewModel
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.utils.DatabaseExtractor
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.MessageDigestUtil
import java.io.File
import java.io.FilterInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrugsDatabaseDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.startForApp(context)
    }

    @After
    fun stopServer() = server.stop()

    /** Downloads the served database, checks its MD5 and extracts it where the app reads it. */
    private fun download(): File = runBlocking {
        val repository = DatabaseInfoRepository(FenritraClient.getDatabaseApiClient(context))
        // Both !! are part of the check: a missing body or database entry fails the test here.
        val database = repository.getLatestDatabaseInfo().body()!!.database!!

        val zipped = File(context.cacheDir, "drugs.db.gz")
        // The zip is written whole to the cache dir before hashing, because zippedChecksum is
        // compared against the compressed bytes.
        repository.downloadDatabaseZip(database.url!!, null).body()!!.byteStream().use { input ->
            zipped.outputStream().use { input.copyTo(it) }
        }
        assertEquals(database.zippedChecksum, MessageDigestUtil.md5(zipped))
        DatabaseExtractor.extract(zipped, File(context.filesDir, database.fileName!!))
    }

    @Test
    fun downloadedDatabaseChecksOutExtractsAndAnswersQueries() {
        val file = download()
        val helper = DatabaseHelper(context, file.absolutePath)
        val drug = server.drugs[1]
        assertEquals(drug.registeredName, helper.drugDao.queryForId(drug.id).registeredName)
        // A MATCH on the active ingredient must return exactly this drug's id, showing the FTS
        // table was filled for it and matches no other drug.
        val found = helper.drugFtsDao.queryRaw(
            "SELECT drug_id FROM drugs_fts WHERE name_and_ingredient MATCH ?", drug.activeIngredient,
        ).results.map { it[0] }
        assertEquals(listOf(drug.id), found)
        helper.close()
    }

    @Test
    fun aDownloadsCleanUpDuringAnExtractionLeavesTheDatabaseBeingExtracted() {
        val target = File(context.filesDir, "icd10.db")
        var reads = 0
        // The clean-up at the end of a download chain runs while the ICD database is being written.
        val asset = object : FilterInputStream(context.assets.open("icd10.db.gz")) {
            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (++reads == 2) DatabaseStorageUtil.deleteOldDbs(context)
                return super.read(b, off, len)
            }
        }

        DatabaseExtractor.extract(asset, target)

        // More than two reads shows extraction went on past the clean-up, and a non-empty target
        // shows the file was not deleted under it.
        assertTrue(reads > 2 && target.length() > 0)
    }

    @Test
    fun offlineRestrictionsComeFromTheDownloadedDatabase() {
        download()
        // Called before the wrapper is built, because the wrapper has to see the freshly extracted
        // database.
        DatabaseHelperWrapper.onDatabaseInstalled()
        val wrapper = DatabaseHelperWrapper(context)
        val viewModel = RestrictionsOfUseViewModel(
            DrugRepositoryImpl(context, AnalyticsUtil.getInstance(context), FenritraClient.getDrugsDataSource(context), AtcLocalDataSource(wrapper), wrapper),
        )
        val hepatic = server.smpcs.single { it.category == RestrictionsCategory.HEPATIC.id }
        // With the server stopped, any network path fails, so the restrictions can only come from
        // the local database.
        server.stop()

        viewModel.fetchRestrictions(hepatic.drugId, RestrictionsCategory.HEPATIC)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls isLoading for up to ten seconds, idling the main looper so posted state updates
        // arrive.
        while (viewModel.restrictionsUiState.value.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val extractions = viewModel.restrictionsUiState.value.extractions!!
        assertEquals(hepatic.chapter, extractions.position.chapter)
        assertEquals(listOf(hepatic.text), extractions.extractions.map { it.description })
    }
}
