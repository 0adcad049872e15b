/*
 * Downloads a database zip as a resumable foreground WorkManager job and offers helpers to
 * enqueue, cancel and watch that job. A request built by createWorker carries the URL, the target
 * path and the expected MD5; doWork reads them, moves the worker into the foreground and hands off
 * to download. download keeps the started path and the count of written bytes in
 * SharedPreferences, so a later run can resume with an HTTP Range request; it streams the body
 * into the file and then checks the MD5. Progress goes to both the notification and WorkManager
 * progress data, which observeDownloadProgress reads back, and failures put their cause under
 * FAILURE_CAUSE for observeDownloadErrors.
 */
package com.fenritra.drugs.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.MessageDigestUtil
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker whose dependencies are passed in through the constructor, so a custom WorkerFactory has
 * to build it; tempFile is only set once doWork has run.
 */
class DownloadWorker(
    val databaseInfoRepository: DatabaseInfoRepository,
    val notificationManager: NotificationManagerCompat,
    val sharedPreferences: SharedPreferences,
    val workManager: WorkManager,
    val analyticsUtil: AnalyticsUtil,
    val context: Context,
    val parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    /**
     * Starts at 0, so the first chunk written always passes the one-second throttle and publishes
     * progress at once.
     */
    private var previousProgressTimestamp: Long = 0L
    /**
     * Set in doWork from the input path before download runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tempFile: File

    /**
     * The fileName argument receives the input path from doWork, so the resume record in
     * SharedPreferences is keyed by path.
     */
    private suspend fun download(url: String, fileName: String, fileChecksum: String): Result =
        withContext(Dispatchers.IO) {
            val previousFileName = sharedPreferences.getString(PREVIOUSLY_STARTED_DOWNLOAD, null)
            // 1-based count of this run. With RETRY_COUNT 7, runs 1 to 7 may return retry and run
            // 8 fails for good, so there are at most eight runs.
            val attemptCount = runAttemptCount + 1
            // A record from a different path means the stored byte count does not belong to this
            // file, so the count is dropped and the file at the current path is emptied before
            // starting.
            if (!TextUtils.isEmpty(previousFileName) && fileName != previousFileName) {
                sharedPreferences.edit().remove(DOWNLOAD_BYTES_DONE).commit()
                tempFile.deleteRecursively()
            } else if (TextUtils.isEmpty(previousFileName) && tempFile.exists()) {
                if (MessageDigestUtil.md5(tempFile).equals(fileChecksum, false)) {
                    publishProgress(100, 100)
                    return@withContext Result.success(workDataOf(RESULT_FILE_PATH to tempFile.path, RESULT_FILE_NAME to fileName))
                } else {
                    tempFile.deleteRecursively()
                }
            }

            if (!tempFile.exists()) {
                tempFile.createNewFile()
            }

            // commit writes synchronously, so the record survives even if the process dies during
            // the request.
            sharedPreferences.edit().putString(PREVIOUSLY_STARTED_DOWNLOAD, fileName).commit()

            // -1 marks "nothing stored" and is mapped to null, which drives both the Range header
            // and the seek below.
            var bytesDone: Long? = sharedPreferences.getLong(DOWNLOAD_BYTES_DONE, -1L)
                .takeIf { it != -1L }
            // Open-ended range, e.g. 5000000 stored bytes gives "bytes=5000000-", which asks the
            // server for the rest of the file.
            var rangeHeader = "bytes=$bytesDone-".takeIf { bytesDone != null }
            val bytesInFile = tempFile.length()
            // A file shorter than the stored count cannot be continued. For example, 4000000 bytes
            // on disk against 5000000 stored drops the header, and writing restarts at offset 0.
            if (bytesDone != null && bytesInFile <= bytesDone && bytesInFile < bytesDone) {
                bytesDone = null
                rangeHeader = null
            }
            // Any exception thrown here is caught in doWork and goes through the same retry limit.
            val response = databaseInfoRepository.downloadDatabaseZip(url, rangeHeader)
            val body = response.body()
            // An error status or a missing body is retried until the attempt limit and then fails
            // with a fixed cause.
            if (!response.isSuccessful || body == null) {
                if (attemptCount <= RETRY_COUNT) {
                    return@withContext Result.retry()
                } else {
                    logPermanentFailure(attemptCount, Exception("Missing body"))
                    return@withContext Result.failure(workDataOf(FAILURE_CAUSE to "Missing body"))
                }
            }

            // use closes the network stream and the file on every return path, including the early
            // returns inside the loop.
            body.byteStream().use { inputStream ->
                val downloadStartTime = System.currentTimeMillis()
                RandomAccessFile(tempFile, "rw").use { rw ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    var bytesWritten = bytesDone ?: 0L
                    // With a resume, contentLength covers only the remaining bytes, so the done
                    // count is added back. For example, 5000000 + 3000000 gives a total of
                    // 8000000.
                    val bytesFullSize = bytesWritten + body.contentLength()
                    // Writing continues at the stored offset. A fresh download writes from
                    // position 0.
                    bytesDone?.let { rw.seek(it) }
                    try {
                        while (inputStream.read(buffer).also { read = it } >= 0) {
                            // Checked once per 8 KiB chunk, so cancelling through the notification
                            // action stops the run within one read and ends it as a failure, not a
                            // retry.
                            if (isStopped) {
                                logPermanentFailure(attemptCount, CancellationException("Worker was cancelled."))
                                return@withContext Result.failure(workDataOf(FAILURE_CAUSE to "Worker was cancelled."))
                            }
                            rw.write(buffer, 0, read)
                            bytesWritten += read
                            val timestamp = System.currentTimeMillis()
                            // At most one persisted byte count and one progress update per second.
                            // apply is asynchronous, so a crash can leave the stored count behind
                            // the file length, and the next run then re-requests bytes that are
                            // already written.
                            if (timestamp - previousProgressTimestamp > UPDATE_PROGRESS_DELAY) {
                                sharedPreferences.edit().putLong(DOWNLOAD_BYTES_DONE, bytesWritten).apply()
                                publishProgress(bytesWritten, bytesFullSize)
                                previousProgressTimestamp = timestamp
                            }
                        }
                    } catch (e: Exception) {
                        // Read or write errors during streaming keep the stored count and the
                        // file, so a retry resumes from the last persisted offset.
                        logException(attemptCount, e)
                        if (attemptCount <= RETRY_COUNT) {
                            return@withContext Result.retry()
                        } else {
                            publishProgress(bytesFullSize, bytesFullSize)
                            logPermanentFailure(attemptCount, e)
                            return@withContext Result.failure(workDataOf(FAILURE_CAUSE to e.toString()))
                        }
                    }
                    // Elapsed download time
                    (System.currentTimeMillis() - downloadStartTime).toString()
                    // Forces the final update to 100 percent, since the throttle may have skipped
                    // the last chunks.
                    publishProgress(bytesFullSize, bytesFullSize)
                }
            }
            // Cleared before the checksum check. On a mismatch the retried run finds no record and
            // an existing file, goes to the MD5 branch at the top, and starts over.
            sharedPreferences.edit().remove(DOWNLOAD_BYTES_DONE).remove(PREVIOUSLY_STARTED_DOWNLOAD).commit()

            val calculatedChecksum = MessageDigestUtil.md5(tempFile)
            // Case-insensitive comparison, so upper- and lower-case hex digests both match.
            if (!calculatedChecksum.equals(fileChecksum, false)) {
                if (attemptCount <= RETRY_COUNT) {
                    return@withContext Result.retry()
                } else {
                    val errorMessage = "File checksum mismatch. Calculated: $calculatedChecksum, Received: $fileChecksum"
                    logPermanentFailure(attemptCount, Exception(errorMessage))
                    return@withContext Result.failure(workDataOf(FAILURE_CAUSE to errorMessage))
                }
            }
            Result.success(workDataOf(RESULT_FILE_PATH to tempFile.path, RESULT_FILE_NAME to fileName))
        }

    /**
     * Records the run number next to the exception so crash reports show which run it came from.
     */
    private fun logException(runAttemptCount: Int, e: Exception) {
        CrashAnalytics.setValue("Retries count: ", "$runAttemptCount / $RETRY_COUNT")
        CrashAnalytics.logException(e)
    }

    private fun logPermanentFailure(runAttemptCount: Int, e: Exception) {
        CrashAnalytics.setValue("Retries count: ", "$runAttemptCount / $RETRY_COUNT")
        CrashAnalytics.logException(e)
    }

    /**
     * Percent is truncated. For example, 2500000 of 10000000 bytes gives 25. The same value goes
     * to the notification and to the progress Data keys that observeDownloadProgress reads.
     */
    private fun publishProgress(bytesDone: Long, bytesTotal: Long) {
        val progress = (bytesDone.toDouble() / bytesTotal * 100).toInt()
        // Builds a new notification for every update. Both calls are fire-and-forget and are not
        // awaited.
        setForegroundAsync(createProgressForegroundInfo(progress))
        setProgressAsync(
            workDataOf(
                WORK_DATA_DOWNLOAD_BYTES_DONE to bytesDone,
                WORK_DATA_DOWNLOAD_TOTAL_BYTES to bytesTotal,
                WORK_DATA_DOWNLOAD_PROGRESS to progress,
            ),
        )
    }

    /**
     * Entry point. The three input keys are the ones createWorker writes, and any missing key
     * fails at once without a retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        CrashAnalytics.log("DownloadWorker at doWork")
        val downloadUrl = inputData.getString(RESULT_FILE_URL)
            ?: return@withContext Result.failure(workDataOf(FAILURE_CAUSE to "Download url is missing"))
        val filePath = inputData.getString(RESULT_FILE_PATH)
            ?: return@withContext Result.failure(workDataOf(FAILURE_CAUSE to "File name is missing"))
        val zippedChecksum = inputData.getString(RESULT_FILE_CHECKSUM)
            ?: return@withContext Result.failure(workDataOf(FAILURE_CAUSE to "Zipped checksum is missing"))
        tempFile = File(filePath)
        // Goes to the foreground before any network work, so a long download runs under a visible
        // notification.
        setForeground(createProgressForegroundInfo(0))
        // Picks between two analytics timing events, depending on whether a database is already
        // present.
        if (DatabaseManager.isDatabaseAvailable(context)) {
            analyticsUtil.startTimingEvent(context, context.getString(R.string.ga_db_pass_update))
        } else {
            analyticsUtil.startTimingEvent(context, context.getString(R.string.ga_db_first_loading))
        }
        try {
            download(downloadUrl, filePath, zippedChecksum)
        } catch (e: Exception) {
            // Catches exceptions that download does not handle itself, such as request errors, and
            // applies the same limit of RETRY_COUNT retries.
            if (runAttemptCount + 1 <= RETRY_COUNT) {
                return@withContext Result.retry()
            }
            return@withContext Result.failure(workDataOf(FAILURE_CAUSE to e.toString()))
        }
    }

    /**
     * Used by WorkManager, for example for expedited work on older platforms, and shows 0 percent
     * until the first real update.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createProgressForegroundInfo(0)
    }

    /**
     * The cancel action uses WorkManager's cancel intent for this worker id, which sets isStopped
     * and ends the copy loop.
     */
    private fun createProgressForegroundInfo(progress: Int): ForegroundInfo {
        // Creating an Intent to cancel download
        val cancelIntent = workManager.createCancelPendingIntent(id)

        val builder = NotificationCompat.Builder(context, DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(context.getString(R.string.db_first_update_message))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setGroup("progress")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setColor(ContextCompat.getColor(context, R.color.messenger_accent))
            .addAction(
                2131231068,
                context.getString(android.R.string.cancel),
                cancelIntent,
            )

        // Create a Notification channel
        if (SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance with vibration and sound off keeps the frequent progress updates
            // silent. Re-creating an existing channel with the same values has no effect.
            val channel = NotificationChannel(
                DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.db_first_update_message),
                NotificationManager.IMPORTANCE_LOW,
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        // From Android Q a foreground service type must be given, and data sync fits a file
        // download. Older versions pass 0.
        return if (SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                ONGOING_DOWNLOADING_NOTIFICATION,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(ONGOING_DOWNLOADING_NOTIFICATION, builder.build(), 0)
        }
    }

    /**
     * Keys shared by the input, output and progress Data, the SharedPreferences entries, and the
     * helpers that enqueue and watch the work.
     */
    companion object {
        /**
         * Minimum gap in milliseconds between persisted byte counts and progress updates.
         */
        const val UPDATE_PROGRESS_DELAY = 1000L // millis
        const val RETRY_COUNT = 7

        const val ONGOING_DOWNLOADING_NOTIFICATION = 16

        const val DOWNLOAD_WORKER = "download_worker"
        const val RESULT_FILE_URL = "result_file_url"
        const val RESULT_FILE_PATH = "result_file_path"
        const val RESULT_FILE_NAME = "result_file_name"
        const val RESULT_FILE_CHECKSUM = "result_file_checksum"
        const val RESULT_FULL_FILE_SIZE = "result_full_file_size"
        const val FAILURE_CAUSE = "failure_cause"
        const val PREVIOUSLY_STARTED_DOWNLOAD = "previously_started_download"
        const val DOWNLOAD_BYTES_DONE = "download_bytes_done"
        const val WORK_DATA_DOWNLOAD_PROGRESS = "download_progress"
        const val WORK_DATA_DOWNLOAD_TOTAL_BYTES = "download_total_bytes"
        /**
         * Same string as the SharedPreferences key, reused as the progress Data key.
         */
        const val WORK_DATA_DOWNLOAD_BYTES_DONE = DOWNLOAD_BYTES_DONE
        const val DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID = "download_status_notification_channel_id"
        const val DATABASE_WORKERS = "database_workers"

        /**
         * Cancels every request with the tag, defaulting to DOWNLOAD_WORKER, so it must match the
         * tag given to createWorker.
         */
        fun cancelWorker(context: Context, tag: String? = null) {
            WorkManager.getInstance(context).cancelAllWorkByTag(tag ?: DOWNLOAD_WORKER)
        }

        /**
         * Without connected the job waits for an unmetered network, and with it any connection
         * will do. Backoff is exponential from WorkManager's default delay converted to seconds,
         * 30000 ms to 30 s. Expedited runs fall back to normal work when the quota is used up.
         */
        fun createWorker(
            downloadUrl: String,
            filePath: String,
            zippedCheckSum: String,
            connected: Boolean = false,
            tag: String? = null,
        ): OneTimeWorkRequest {
            val workRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .addTag(
                    tag ?: DOWNLOAD_WORKER,
                )
                .setInputData(
                    Data.Builder()
                        .putString(RESULT_FILE_URL, downloadUrl)
                        .putString(RESULT_FILE_PATH, filePath)
                        .putString(RESULT_FILE_CHECKSUM, zippedCheckSum)
                        .build(),
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(
                            if (connected) NetworkType.CONNECTED else NetworkType.UNMETERED,
                        )
                        .build(),
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS / 1000, TimeUnit.SECONDS)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            return workRequest.build()
        }

        /**
         * Blocks the calling thread on the future, and returns the state of the first matching
         * request or null when none exists.
         */
        fun getState(context: Context, tag: String? = null): WorkInfo.State? {
            val list = WorkManager.getInstance(context).getWorkInfosByTag(tag ?: DOWNLOAD_WORKER).get()
            return list?.let {
                it.getOrNull(0)?.state
            }
        }

        /**
         * @return Observer to remove stored listener from the LiveData
         * ```
         * removeObserver(observer: Observer<Any>)
         * ```
         */
        fun observeDownloadErrors(
            context: Context,
            errorCallbackMethod: (errorMessage: String?) -> Unit,
            tag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            // The observer reports every FAILED entry on each emission, so one failure can reach
            // the callback more than once. Without a lifecycleOwner the observer is registered
            // forever and must be removed with the returned instance.
            val manager = WorkManager.getInstance(context)
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) {
                    return@Observer
                }
                for (workInfo in listOfWorkInfo) {
                    if (WorkInfo.State.FAILED == workInfo.state) {
                        val failureCause = workInfo.outputData.getString(FAILURE_CAUSE)
                        errorCallbackMethod.invoke(failureCause)
                    }
                }
            }
            manager.getWorkInfosByTagLiveData(tag ?: DOWNLOAD_WORKER).apply {
                if (lifecycleOwner == null) {
                    observeForever(observer)
                } else {
                    observe(lifecycleOwner, observer)
                }
            }
            return observer
        }

        fun observeDownloadProgress(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            progressCallbackMethod: (progress: Int, bytesDone: Long, totalBytes: Long, workInfo: WorkInfo) -> Unit,
            tag: String? = null,
        ) {
            // Watches the unique work chain named DATABASE_WORKERS and then filters it by tag, so
            // a download enqueued outside that unique name is never reported.
            val workInfoLiveData = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(DATABASE_WORKERS)
            workInfoLiveData.observe(lifecycleOwner, Observer { list ->
                if (!list.isNullOrEmpty()) {
                    for (workInfo in list) {
                        if (workInfo.tags.contains(tag ?: DOWNLOAD_WORKER)) {
                            when (workInfo.state) {
                                // Progress keys read as -1 until the worker has published its
                                // first update.
                                WorkInfo.State.RUNNING -> {
                                    progressCallbackMethod.invoke(
                                        workInfo.progress.getInt(
                                            WORK_DATA_DOWNLOAD_PROGRESS,
                                            -1,
                                        ),
                                        workInfo.progress.getLong(
                                            WORK_DATA_DOWNLOAD_BYTES_DONE,
                                            -1,
                                        ),
                                        workInfo.progress.getLong(
                                            WORK_DATA_DOWNLOAD_TOTAL_BYTES,
                                            -1,
                                        ),
                                        workInfo,
                                    )
                                }

                                // Every terminal state reports 100 percent with -1 byte counts,
                                // whether it succeeded or not, so callers need workInfo.state to
                                // tell the cases apart.
                                WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED,
                                WorkInfo.State.CANCELLED,
                                -> progressCallbackMethod.invoke(100, -1, -1, workInfo)
                                else -> Unit
                            }
                        }
                    }
                }
            })
        }
    }
}
