package com.fenritra.drugs.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.utils.DatabaseExtractor
import com.fenritra.drugs.utils.MessageDigestUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun downloadedDatabaseChecksOutExtractsAndAnswersQueries() = runBlocking {
        val repository = DatabaseInfoRepository(FenritraClient.getDatabaseApiClient(context))
        val database = repository.getLatestDatabaseInfo().body()!!.database!!

        val zipped = File(context.cacheDir, "drugs.db.gz")
        repository.downloadDatabaseZip(database.url!!, null).body()!!.byteStream().use { input ->
            zipped.outputStream().use { input.copyTo(it) }
        }
        assertEquals(database.zippedChecksum, MessageDigestUtil.md5(zipped))

        val file = DatabaseExtractor.extract(zipped, File(context.filesDir, database.fileName!!))
        val helper = DatabaseHelper(context, file.absolutePath)
        val drug = server.drugs[1]
        assertEquals(drug.registeredName, helper.drugDao.queryForId(drug.id).registeredName)
        val found = helper.drugFtsDao.queryRaw(
            "SELECT drug_id FROM drugs_fts WHERE name_and_ingredient MATCH ?", drug.activeIngredient,
        ).results.map { it[0] }
        assertEquals(listOf(drug.id), found)
        helper.close()
    }
}
