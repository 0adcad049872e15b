/*
 * Installs a newly downloaded database. It checks for space, then streams the compressed file
 * through a reader that reports progress and into the chosen directory. After that it records the
 * file as expanded, clears the hotfix state, persists the new database info and signals
 * completion. Every failure path logs, marks extraction incomplete and returns the cause under
 * DownloadWorker.FAILURE_CAUSE. The companion builds the tagged request and offers a state lookup
 * and progress observation. It also provides failure observation, which the two other workers
 * reuse.
 */
package com.fenritra.drugs.workers

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.DatabaseExtractor
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import java.io.File
import java.io.FilterInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Expands the downloaded database (the file DownloadWorker hands on in RESULT_FILE_PATH) into the
 * storage that has room for it, and makes it the installed database.
 */
class ExtractionWorker(
    val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val zippedPath = inputData.getString(DownloadWorker.RESULT_FILE_PATH)
            ?: return@withContext fail(Exception("Downloaded file path is missing"))
        // Without new database info there is no file name to extract to, so the work fails before
        // any space check.
        val newDatabaseInfo = DatabaseManager.getNewDatabaseInfo(context)
        val fileName = newDatabaseInfo?.database?.fileName
            ?: return@withContext fail(Exception("Database info is missing"))

        // The needed size is looked up by file name. getAvailableDirForDb returns null when no
        // directory has that much room.
        val requiredBytes = DatabaseStorageUtil.getDbSizeFor(fileName, context)
        val dir = DatabaseStorageUtil.getAvailableDirForDb(context, requiredBytes)
        if (dir == null) {
            val error = Exception("Not enough space for $fileName")
            // Two failure paths publish to DatabaseErrorSubject: this one, as NoSpaceError
            // carrying the byte count, and an extraction exception, as GeneralError. The
            // missing-input paths publish nothing there.
            DatabaseErrorSubject.onError(DatabaseError.NoSpaceError(error, requiredBytes))
            DbExtractStatusSubject.getInstance().setIsComplete(false)
            CrashAnalytics.logException(error)
            return@withContext Result.failure(workDataOf(DownloadWorker.FAILURE_CAUSE to error.toString()))
        }

        try {
            val zippedFile = File(zippedPath)
            // The compressed length is the denominator for progress, so progress measures
            // compressed bytes read, not bytes written.
            val totalBytes = zippedFile.length()
            // use closes the stream, and with it the file, whether extract returns or throws.
            ProgressInputStream(zippedFile.inputStream(), totalBytes).use { input ->
                DatabaseExtractor.extract(input, File(dir, fileName))
            }
        } catch (e: Exception) {
            DatabaseErrorSubject.onError(DatabaseError.GeneralError(e))
            return@withContext fail(e)
        }

        // commit writes synchronously, so the expanded set and the cleared hotfix keys are stored
        // before the info is persisted and completion is signalled.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The set returned by getStringSet must not be changed in place, so it is copied into a
        // new HashSet before the name is added.
        val expanded = HashSet(preferences.getStringSet(DatabaseStorageUtil.EXPANDED_DATABASES, emptySet())!!)
        expanded.add(fileName)
        // A new database starts without hotfixes.
        preferences.edit()
            .putStringSet(DatabaseStorageUtil.EXPANDED_DATABASES, expanded)
            .remove(DatabaseStorageUtil.LAST_DB_HOTFIX)
            .remove(DatabaseStorageUtil.LAST_DB_HOTFIX_DATE)
            .remove(DatabaseStorageUtil.FAILED_DB_HOTFIXES)
            .commit()
        // Persisting happens before onDatabaseInstalled and setIsComplete(true). The stored
        // current info therefore already names the new file when those two run.
        DatabaseManager.persistCurrentDatabaseInfo(context, newDatabaseInfo)
        DatabaseHelperWrapper.onDatabaseInstalled()
        DbExtractStatusSubject.getInstance().setIsComplete(true)
        // The compressed path goes on under the key that ExtractionCleanUpWorker reads.
        Result.success(workDataOf(DownloadWorker.RESULT_FILE_PATH to zippedPath, RESULT_DATABASE_NAME to fileName))
    }

    /**
     * Shared failure path: it logs to CrashAnalytics, marks extraction incomplete and puts
     * e.toString() under FAILURE_CAUSE.
     */
    private fun fail(e: Exception): Result {
        CrashAnalytics.logException(e)
        DbExtractStatusSubject.getInstance().setIsComplete(false)
        return Result.failure(workDataOf(DownloadWorker.FAILURE_CAUSE to e.toString()))
    }

    /** Publishes how much of the compressed file has been read. */
    private inner class ProgressInputStream(input: InputStream, private val totalBytes: Long) : FilterInputStream(input) {
        /**
         * Counts only bytes actually read. End of stream (-1) and zero-length reads leave the
         * count unchanged.
         */
        private var bytesRead = 0L
        private var previousProgressTimestamp = 0L

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            val read = super.read(b, off, len)
            if (read > 0) {
                bytesRead += read
                val timestamp = System.currentTimeMillis()
                // At most one update per UPDATE_PROGRESS_DELAY milliseconds. The timestamp starts
                // at 0, so the first read always publishes.
                if (timestamp - previousProgressTimestamp > DownloadWorker.UPDATE_PROGRESS_DELAY) {
                    previousProgressTimestamp = timestamp
                    // Example: 30,000,000 of 120,000,000 bytes gives 25 percent, along with both
                    // raw counts. The percentage is truncated, not rounded.
                    setProgressAsync(
                        workDataOf(
                            WORK_DATA_EXTRACTION_PROGRESS to (bytesRead.toDouble() / totalBytes * 100).toInt(),
                            WORK_DATA_EXTRACTION_BYTES_DONE to bytesRead,
                            WORK_DATA_EXTRACTION_TOTAL_BYTES to totalBytes,
                        ),
                    )
                }
            }
            return read
        }
    }

    companion object {
        const val EXTRACTION_WORKER = "extraction_worker"
        const val RESULT_DATABASE_NAME = "result_database_name"
        const val WORK_DATA_EXTRACTION_PROGRESS = "extraction_progress"
        const val WORK_DATA_EXTRACTION_BYTES_DONE = "extraction_bytes_done"
        const val WORK_DATA_EXTRACTION_TOTAL_BYTES = "extraction_total_bytes"

        fun createWorker(tag: String? = null): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(ExtractionWorker::class.java)
                .addTag(tag ?: EXTRACTION_WORKER)
                .build()

        /**
         * Blocks the caller on the WorkManager future. Returns the state of the first work under
         * the tag, or null when there is none.
         */
        fun getState(context: Context, tag: String? = null): WorkInfo.State? =
            WorkManager.getInstance(context).getWorkInfosByTag(tag ?: EXTRACTION_WORKER).get()
                ?.getOrNull(0)?.state

        /**
         * @return Observer to remove stored listener from the LiveData
         */
        fun observeExtractionErrors(
            context: Context,
            errorCallbackMethod: (errorMessage: String?) -> Unit,
            tag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> = observeFailures(context, tag ?: EXTRACTION_WORKER, lifecycleOwner) {
            errorCallbackMethod(it.outputData.getString(DownloadWorker.FAILURE_CAUSE))
        }

        fun observeExtractionProgress(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            progressCallbackMethod: (progress: Int, bytesDone: Long, totalBytes: Long, workInfo: WorkInfo) -> Unit,
            tag: String? = null,
        ) {
            // Watches the whole DATABASE_WORKERS unique chain and keeps only entries under this
            // worker's tag, so other workers in the chain are not reported.
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(DownloadWorker.DATABASE_WORKERS)
                .observe(lifecycleOwner) { list ->
                    list?.filter { it.tags.contains(tag ?: EXTRACTION_WORKER) }?.forEach { workInfo ->
                        when (workInfo.state) {
                            // Values not yet in progress arrive as -1, as happens before the first
                            // update is published.
                            WorkInfo.State.RUNNING -> progressCallbackMethod(
                                workInfo.progress.getInt(WORK_DATA_EXTRACTION_PROGRESS, -1),
                                workInfo.progress.getLong(WORK_DATA_EXTRACTION_BYTES_DONE, -1),
                                workInfo.progress.getLong(WORK_DATA_EXTRACTION_TOTAL_BYTES, -1),
                                workInfo,
                            )
                            // Every finished state, including failure and cancellation, reports
                            // 100 with -1 byte counts, so callers read the outcome from
                            // workInfo.state.
                            WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                                progressCallbackMethod(100, -1, -1, workInfo)
                            else -> Unit
                        }
                    }
                }
        }

        /** Calls [onFailed] for each failed work under [tag]. */
        internal fun observeFailures(
            context: Context,
            tag: String,
            lifecycleOwner: LifecycleOwner?,
            onFailed: (WorkInfo) -> Unit,
        ): Observer<List<WorkInfo>> {
            // Each emission lists all work under the tag, so a failed entry reaches onFailed again
            // on every later change.
            val observer = Observer<List<WorkInfo>> { list ->
                list?.filter { it.state == WorkInfo.State.FAILED }?.forEach(onFailed)
            }
            val liveData = WorkManager.getInstance(context).getWorkInfosByTagLiveData(tag)
            // Without an owner, the observer stays attached until the caller removes the returned
            // instance. With an owner, it detaches when that owner is destroyed.
            if (lifecycleOwner == null) liveData.observeForever(observer) else liveData.observe(lifecycleOwner, observer)
            return observer
        }
    }
}
