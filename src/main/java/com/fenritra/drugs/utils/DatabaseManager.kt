/*
 * Two JSON-encoded DatabaseApiResponse records in the default preferences drive updates: one for
 * the installed database, one for the backend's latest answer, compared by databaseVersion.
 * updateOnline stores the backend's answer, then enqueues a unique WorkManager chain of download,
 * extraction and clean-up when the versions differ or nothing can be opened. extractLocalDatabases
 * restores missing databases from assets or by download. switchCountry clears both records and the
 * drugs database, so the next update starts from nothing.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DbUpdateAvailableSubject
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import com.google.gson.Gson
import java.io.File
import java.io.IOException

/**
 * Keeps track of the drugs database: the info of the installed one (current) and of the latest one
 * the backend offers (new), and starts the download, extraction and clean-up work that installs a
 * new one.
 */
object DatabaseManager {
    const val CURRENT_DATABASE_INFO = "current_database_info"
    const val NEW_DATABASE_INFO = "new_database_info"

    private fun preferences(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A new Gson parses the stored JSON on each call; a missing key gives null, while malformed
     * JSON makes Gson throw instead of returning null.
     */
    private fun readInfo(context: Context, key: String): DatabaseApiResponse? =
        preferences(context).getString(key, null)?.let { Gson().fromJson(it, DatabaseApiResponse::class.java) }

    private fun writeInfo(context: Context, key: String, info: DatabaseApiResponse?) {
        val editor = preferences(context).edit()
        // Null removes the key, so readInfo returns null again, instead of storing a JSON null.
        if (info == null) editor.remove(key) else editor.putString(key, Gson().toJson(info))
        // commit blocks until the write is on disk, unlike apply, so a caller on the main thread
        // waits for it.
        editor.commit()
    }

    /** Info of the installed database, null before the first one was installed. */
    fun getCurrentDatabaseInfo(context: Context): DatabaseApiResponse? = readInfo(context, CURRENT_DATABASE_INFO)

    fun persistCurrentDatabaseInfo(context: Context, databaseInfo: DatabaseApiResponse?) =
        writeInfo(context, CURRENT_DATABASE_INFO, databaseInfo)

    /** Info of the latest database the backend offers, as last asked. */
    fun getNewDatabaseInfo(context: Context): DatabaseApiResponse? = readInfo(context, NEW_DATABASE_INFO)

    fun persistNewDatabaseInfo(context: Context, databaseInfo: DatabaseApiResponse?) =
        writeInfo(context, NEW_DATABASE_INFO, databaseInfo)

    /**
     * Null when nothing is installed, or when the stored record has no database or no version.
     */
    fun getDatabaseVersion(context: Context): String? = getCurrentDatabaseInfo(context)?.database?.databaseVersion

    /** Whether an installed database file is there to be opened. */
    fun isDatabaseAvailable(context: Context): Boolean =
        getCurrentDatabaseInfo(context) != null && DatabaseStorageUtil.getReadableDbPath(context) != null

    /** True unless the backend offers a database of another version than the installed one. */
    fun isDatabaseUpToDate(context: Context): Boolean {
        // No stored backend answer counts as up to date, for example before the first successful
        // call or after switchCountry.
        val newVersion = getNewDatabaseInfo(context)?.database?.databaseVersion ?: return true
        // Plain string equality, so any difference counts as an update, older or newer: a new "2"
        // against an installed "3" gives false, and so does a null installed version.
        return newVersion == getDatabaseVersion(context)
    }

    /**
     * Only the download and extraction states are checked, not the clean-up worker that ends the
     * chain.
     */
    fun isDatabaseUpdateRunning(context: Context): Boolean =
        isRunning(DownloadWorker.getState(context)) || isRunning(ExtractionWorker.getState(context))

    /**
     * BLOCKED counts because a chained worker waits in that state until the one before it
     * finishes; SUCCEEDED, FAILED, CANCELLED and null (no such work) do not count.
     */
    private fun isRunning(state: WorkInfo.State?) =
        state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.RUNNING || state == WorkInfo.State.BLOCKED

    /** The app has no database it can open and must download one first. */
    fun requireDatabaseDownload(context: Context): Boolean =
        DatabaseStorageUtil.getIsDatabaseOnline() && !isDatabaseAvailable(context)

    /**
     * Asks the backend for its latest database and keeps the answer as the new database info;
     * [callback] runs when the answer (or the failure) is in.
     */
    suspend fun getLatestDatabaseInfoFromApi(
        context: Context,
        databaseInfoRepository: DatabaseInfoRepository,
        callback: () -> Unit,
    ) {
        try {
            // An unsuccessful status, or a body without a database, leaves the stored new info as
            // it was. Only IOException is caught; any other exception reaches the caller and skips
            // the callback.
            val response = databaseInfoRepository.getLatestDatabaseInfo()
            val body = response.body()
            if (response.isSuccessful && body?.database != null) {
                persistNewDatabaseInfo(context, body)
                // Derived from the record just stored, so subscribers learn whether the backend's
                // version differs from the installed one.
                DbUpdateAvailableSubject.setUpdateAvailable(!isDatabaseUpToDate(context))
            }
        } catch (e: IOException) {
            CrashAnalytics.logException(e)
        }
        // Runs after success and after a logged IOException alike, so the caller's check then sees
        // whatever new info was stored last, possibly from an earlier call.
        callback()
    }

    /**
     * Asks the backend for its latest database and, when it is not the installed one, downloads
     * and installs it: on any network when there is no database yet, otherwise on an unmetered
     * one.
     */
    suspend fun updateOnline(context: Context) {
        val repository = DatabaseInfoRepository(FenritraClient.getDatabaseApiClient(context))
        getLatestDatabaseInfoFromApi(context, repository) {
            // Downloads when the versions differ, or when nothing can be opened even though the
            // versions match, for example when the current record is kept but the file is gone.
            if (!isDatabaseUpToDate(context) || !isDatabaseAvailable(context)) {
                // The second argument is true exactly when no database can be opened.
                startDatabaseDownload(context, !isDatabaseAvailable(context))
            }
        }
    }

    /**
     * Enqueues download, extraction and clean-up of the new database as one unique chain.
     *
     * @return false when no new database info is known
     */
    fun startDatabaseDownload(context: Context, connected: Boolean): Boolean {
        // A missing record, url or zipped checksum returns false without enqueueing anything.
        val database = getNewDatabaseInfo(context)?.database ?: return false
        val url = database.url ?: return false
        val checksum = database.zippedChecksum ?: return false
        // For example, fileName drugs.db is downloaded to cacheDir/drugs.db.gz; the worker gets
        // this path together with the checksum.
        val zippedFile = File(context.cacheDir, database.fileName + ".gz")
        // KEEP under the shared unique name means nothing new is enqueued while an earlier chain
        // is pending or running, so repeated calls cannot start parallel downloads, yet this still
        // returns true.
        WorkManager.getInstance(context)
            .beginUniqueWork(
                DownloadWorker.DATABASE_WORKERS,
                ExistingWorkPolicy.KEEP,
                DownloadWorker.createWorker(url, zippedFile.path, checksum, connected),
            )
            .then(ExtractionWorker.createWorker())
            .then(ExtractionCleanUpWorker.createWorker())
            .enqueue()
        return true
    }

    /**
     * Installs the databases that are missing: the online drugs database is downloaded again,
     * the others are extracted from the app's assets.
     */
    fun extractLocalDatabases(context: Context) {
        // The drugs database's file name, compared with each name on the list to update.
        val drugsDbName = context.getString(R.string.dynamic_db_name)
        for (database in DatabaseStorageUtil.getDatabasesToUpdate(context)) {
            // Only the drugs database is downloaded again, and on any network because the argument
            // is true; when getIsDatabaseOnline is false it is extracted from assets like the
            // others.
            if (DatabaseStorageUtil.getIsDatabaseOnline() && database == drugsDbName) {
                startDatabaseDownload(context, true)
            } else {
                // A name starting with "icd10" gets the ICD label, and any other name gets the
                // drugs label.
                val type = if (database.startsWith("icd10")) R.string.db_icd_name else R.string.db_drugs_name
                InputStreamExtractorWorker.enqueue(context, database, context.getString(type))
            }
        }
    }

    /**
     * Another country has another drugs database: the installed one and its info are dropped.
     */
    fun switchCountry(context: Context) {
        // Cancelling comes first, so the old country's download is stopped before its records and
        // file are removed.
        DownloadWorker.cancelWorker(context)
        persistCurrentDatabaseInfo(context, null)
        // With both records cleared, isDatabaseAvailable is false and isDatabaseUpToDate is true
        // until the next backend answer, so the next updateOnline downloads the new country's
        // database.
        persistNewDatabaseInfo(context, null)
        DatabaseStorageUtil.deleteDrugsDatabase(context)
    }
}
