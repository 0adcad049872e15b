/*
 * Installs the drugs database the way the app does and checks the result in the app's own
 * database. DatabaseManager.updateOnline enqueues the work chain on the WorkManager built in
 * setUp, and the test then polls until the clean-up worker has finished. runDownload instead calls
 * DownloadWorker.doWork directly with hand-built parameters, so retry and failure can be tested
 * without the queue. ShadowDeviceStorage is installed for every test.
 */
package com.fenritra.drugs.workers

import com.fenritra.drugs.connectUnmeteredNetwork
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fenritra.drugs.ShadowDeviceStorage
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.DrugUtil
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The online drugs database, installed as the app installs it: DatabaseManager asks the backend
 * (the replacement server) and enqueues download, extraction and clean-up on WorkManager; then
 * hotfixes from the backend correct it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceStorage::class])
class DatabaseInstallTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    /** Creates DownloadWorker with its dependencies, as the app's worker factory does. */
    private val workerFactory = object : WorkerFactory() {
        // Returning null for any other class makes WorkManager fall back to its default
        // construction of that worker.
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            if (workerClassName == DownloadWorker::class.java.name) downloadWorker(workerParameters) else null
    }

    private fun downloadWorker(parameters: WorkerParameters) = DownloadWorker(
        DatabaseInfoRepository(FenritraClient.getDatabaseApiClient(context)),
        NotificationManagerCompat.from(context),
        PreferenceManager.getDefaultSharedPreferences(context),
        WorkManager.getInstance(context),
        AnalyticsUtil.getInstance(context),
        context,
        parameters,
    )

    @Before
    fun setUp() {
        server = BackendServer.startForApp(context)
        // setDelegate makes WorkManager.getInstance return this instance everywhere,
        // DatabaseManager included. tearDown clears it so the next test builds its own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setWorkerFactory(workerFactory).build()))
    }

    @After
    fun tearDown() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** Asks the backend for its database and lets the work run until the chain has ended. */
    private fun updateOnline() {
        // The work that updateOnline enqueues runs after it returns, hence the polling loop below.
        runBlocking { DatabaseManager.updateOnline(context) }
        // The chain gets up to 20 seconds. Reconnecting an unmetered network on each pass lets
        // network-constrained work start, and idling the main looper runs callbacks posted to it.
        // The loop returns once the clean-up work is finished in any end state, leaving the
        // asserts to decide whether it succeeded. On timeout it simply returns.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            connectUnmeteredNetwork(context)
            shadowOf(Looper.getMainLooper()).idle()
            val tag = ExtractionCleanUpWorker.EXTRACTION_CLEAN_UP_WORKER
            if (WorkManager.getInstance(context).getWorkInfosByTag(tag).get().firstOrNull()?.state?.isFinished == true) return
            Thread.sleep(50)
        }
    }

    @Test
    fun updateOnlineInstallsTheServedDatabase() {
        // Before the install the app must report that a download is needed; afterwards it must
        // not.
        assertTrue(DatabaseManager.requireDatabaseDownload(context))

        updateOnline()

        assertEquals(WorkInfo.State.SUCCEEDED, ExtractionWorker.getState(context))
        assertFalse(DatabaseManager.requireDatabaseDownload(context))
        // The extract status subject must have emitted true by the time the chain ends.
        assertEquals(true, DbExtractStatusSubject.getInstance().observable.toBlocking().first())
        val drug = server.drugs[0]
        val helper = DatabaseHelperWrapper(context).databaseHelper
        assertEquals(drug.registeredName, helper.drugDao.queryForId(drug.id).registeredName)
        // The downloaded archive in the cache must be gone after clean-up.
        assertFalse(File(context.cacheDir, "drugs.db.gz").exists())
    }

    @Test
    fun eachHotfixRunsOnce() {
        updateOnline()
        val helper = DatabaseHelperWrapper(context).databaseHelper
        val api = FenritraClient.getFenritraApiClient(context)

        // Each round asks for hotfixes after the last applied name and stores the new one. The
        // request log therefore holds exactly two distinct hotfix paths, the second starting from
        // the name the first stored. The price is raised by 1, not 2, showing each change applied
        // once.
        repeat(2) {
            val hotfixes = api.getDbHotfix(DatabaseStorageUtil.getLastDbName(context)).toBlocking().first()
            DatabaseStorageUtil.applyHotfix(context, helper, hotfixes)
        }

        assertEquals(listOf("/database/hotfixes/drugs", "/database/hotfixes/hotfix-2"), server.requests.keys.filter { it.contains("hotfix") })
        assertEquals("hotfix-2", DatabaseStorageUtil.getLastDbName(context))
        val ibalgin = server.packagings[1]
        assertEquals(ibalgin.price + 1, helper.packagingDao.queryForId(ibalgin.id).price!!, 0.0)
        val paralen = server.drugs[0]
        assertEquals("Paralen 500 mg film-coated tablets", helper.drugDao.queryForId(paralen.id).registeredName)
        // The search table gets the new name too, so search and the lists show one name.
        assertEquals("Paralen 500 mg film-coated tablets", DrugUtil.getDrugsPresentInDatabase(helper.drugFtsDao, listOf(paralen.id))!!.single().registeredName)
    }

    private fun runDownload(url: String, checksum: String, runAttemptCount: Int, fileName: String = "drugs.db.gz"): ListenableWorker.Result {
        val input = Data.Builder()
            .putString(DownloadWorker.RESULT_FILE_URL, url)
            .putString(DownloadWorker.RESULT_FILE_PATH, File(context.cacheDir, fileName).path)
            .putString(DownloadWorker.RESULT_FILE_CHECKSUM, checksum)
            .build()
        // Both the progress and the foreground updaters complete at once, so the worker never
        // waits on them.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val executor = Executors.newSingleThreadExecutor()
        // runAttemptCount decides the outcome in the tests below: 0 yields retry and RETRY_COUNT
        // yields a failure. The 0 after it is the generation.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, listOf(DownloadWorker.DOWNLOAD_WORKER), WorkerParameters.RuntimeExtras(),
            runAttemptCount, 0, executor, WorkManagerTaskExecutor(executor), workerFactory,
            { _, _, _ -> done() }, { _, _, _ -> done() },
        )
        return runBlocking { downloadWorker(parameters).doWork() }
    }

    @Test
    fun wrongChecksumRetriesThenFailsWithItsCause() {
        val url = server.url + "/files/drugs.db.gz"

        // A checksum the downloaded file does not match is retried on attempt 0. The same download
        // at RETRY_COUNT fails, and its output data names the mismatch.
        assertEquals(ListenableWorker.Result.retry(), runDownload(url, "0".repeat(32), 0))
        val last = runDownload(url, "0".repeat(32), DownloadWorker.RETRY_COUNT)

        assertTrue(last is ListenableWorker.Result.Failure)
        assertTrue(last.outputData.getString(DownloadWorker.FAILURE_CAUSE)!!.startsWith("File checksum mismatch"))
        // A file the server does not serve is retried as well on a first attempt.
        assertEquals(ListenableWorker.Result.retry(), runDownload(server.url + "/files/unknown.gz", server.zippedChecksum, 0, "unknown.gz"))
    }

    @Test
    fun anUnreachableServerIsRetriedThenFailsWithItsCause() {
        val url = server.url + "/files/drugs.db.gz"
        // Stopping the server first leaves the URL well-formed but unreachable.
        server.stop()

        assertEquals(ListenableWorker.Result.retry(), runDownload(url, server.zippedChecksum, 0))
        val last = runDownload(url, server.zippedChecksum, DownloadWorker.RETRY_COUNT)
        // On the last attempt the failure cause carries the text of the exception raised.
        assertTrue(last.outputData.getString(DownloadWorker.FAILURE_CAUSE)!!.contains("Exception"))
    }
}
