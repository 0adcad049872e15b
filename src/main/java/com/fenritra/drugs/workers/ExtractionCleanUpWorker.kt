/*
 * Runs after extraction to remove the compressed download and the outdated database files, and
 * lets callers watch for its failure. createWorker and observeErrors share the same default tag. A
 * caller that watches errors must pass the tag it built the request with, or pass none in both
 * places.
 */
package com.fenritra.drugs.workers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenritra.drugs.utils.DatabaseStorageUtil
import java.io.File

/**
 * After an extraction: deletes the downloaded compressed file and the database files that are no
 * longer the current ones.
 */
class ExtractionCleanUpWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        return try {
            // The path key is the one ExtractionWorker puts in its success output. When the key is
            // absent nothing is deleted here, and a false result from delete is ignored.
            inputData.getString(DownloadWorker.RESULT_FILE_PATH)?.let { File(it).delete() }
            DatabaseStorageUtil.deleteOldDbs(applicationContext)
            Result.success()
        } catch (e: Exception) {
            // Any exception, including one from deleteOldDbs, ends as a failure whose cause string
            // observeErrors hands to its callback.
            Result.failure(workDataOf(DownloadWorker.FAILURE_CAUSE to e.toString()))
        }
    }

    companion object {
        const val EXTRACTION_CLEAN_UP_WORKER = "extraction_clean_up_worker"

        fun createWorker(tag: String? = null): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(ExtractionCleanUpWorker::class.java)
                .addTag(tag ?: EXTRACTION_CLEAN_UP_WORKER)
                .build()

        fun observeErrors(
            context: Context,
            errorCallbackMethod: (errorMessage: String?) -> Unit,
            tag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> =
            ExtractionWorker.observeFailures(context, tag ?: EXTRACTION_CLEAN_UP_WORKER, lifecycleOwner) {
                errorCallbackMethod(it.outputData.getString(DownloadWorker.FAILURE_CAUSE))
            }
    }
}
