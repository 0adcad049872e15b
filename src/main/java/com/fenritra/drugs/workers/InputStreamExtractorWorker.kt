/*
 * Expands a database bundled as an asset into a directory with room for it, records it as expanded
 * and signals completion on the subject that matches its type. enqueue names and tags the unique
 * work by that type. The same type string is the tag for getState and observeExtractionErrors.
 * Failures return the type beside the cause, so one observer can tell the databases apart.
 */
package com.fenritra.drugs.workers

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.DatabaseExtractor
import com.fenritra.drugs.utils.DatabaseStorageUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Expands a database that comes with the app (the asset DATABASE_NAME.gz) into the storage that has
 * room for it. The work is tagged with its database type (R.string.db_drugs_name or db_icd_name).
 */
class InputStreamExtractorWorker(
    val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Both input keys are required; enqueue always sets them.
        val databaseName = inputData.getString(DATABASE_NAME)!!
        val databaseType = inputData.getString(DATABASE_TYPE)!!
        val requiredBytes = DatabaseStorageUtil.getDbSizeFor(databaseName, context)
        val dir = DatabaseStorageUtil.getAvailableDirForDb(context, requiredBytes)
        // Lack of space publishes NoSpaceError with the needed bytes. No failure path here touches
        // the extraction status subjects.
        if (dir == null) {
            val error = Exception("Not enough space for $databaseName")
            DatabaseErrorSubject.onError(DatabaseError.NoSpaceError(error, requiredBytes))
            return@withContext failure(databaseType, error)
        }
        try {
            // The asset name is the database name with .gz appended, so "x.db" opens "x.db.gz".
            // use closes the asset stream after extract.
            context.assets.open("$databaseName.gz").use { DatabaseExtractor.extract(it, File(dir, databaseName)) }
        } catch (e: Exception) {
            return@withContext failure(databaseType, e)
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Copied because the set from getStringSet must not be modified in place. commit stores it
        // before completion is signalled.
        val expanded = HashSet(preferences.getStringSet(DatabaseStorageUtil.EXPANDED_DATABASES, emptySet())!!)
        expanded.add(databaseName)
        preferences.edit().putStringSet(DatabaseStorageUtil.EXPANDED_DATABASES, expanded).commit()
        // The ICD type signals only its own subject. Any other type is treated as the drugs
        // database, so onDatabaseInstalled and DbExtractStatusSubject fire.
        if (databaseType == context.getString(R.string.db_icd_name)) {
            IcdDbExtractStatusSubject.getInstance().setIsComplete(true)
        } else {
            DatabaseHelperWrapper.onDatabaseInstalled()
            DbExtractStatusSubject.getInstance().setIsComplete(true)
        }
        Result.success(workDataOf(DATABASE_NAME to databaseName, DATABASE_TYPE to databaseType))
    }

    /**
     * The type goes beside the cause so that observeExtractionErrors can report which database
     * failed.
     */
    private fun failure(databaseType: String, e: Exception): Result =
        Result.failure(workDataOf(DATABASE_TYPE to databaseType, DownloadWorker.FAILURE_CAUSE to e.toString()))

    companion object {
        const val DATABASE_NAME = "database_name"
        const val DATABASE_TYPE = "database_type"

        /** Extracts [databaseName] from the assets, as unique work per [databaseType]. */
        fun enqueue(context: Context, databaseName: String, databaseType: String) {
            val request = OneTimeWorkRequest.Builder(InputStreamExtractorWorker::class.java)
                .addTag(databaseType)
                .setInputData(
                    Data.Builder()
                        .putString(DATABASE_NAME, databaseName)
                        .putString(DATABASE_TYPE, databaseType)
                        .build(),
                )
                .build()
            // KEEP ignores a new request while work of the same type is still pending or running,
            // so repeated calls start at most one extraction per type.
            WorkManager.getInstance(context).enqueueUniqueWork(databaseType, ExistingWorkPolicy.KEEP, request)
        }

        // Blocks on the WorkManager future. The tag is the database type given to enqueue, and
        // null means no such work exists.
        fun getState(context: Context, tag: String): WorkInfo.State? =
            WorkManager.getInstance(context).getWorkInfosByTag(tag).get()?.getOrNull(0)?.state

        fun observeExtractionErrors(
            context: Context,
            errorCallbackMethod: (databaseType: String?, errorMessage: String?) -> Unit,
            tag: String,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> = ExtractionWorker.observeFailures(context, tag, lifecycleOwner) {
            errorCallbackMethod(it.outputData.getString(DATABASE_TYPE), it.outputData.getString(DownloadWorker.FAILURE_CAUSE))
        }
    }
}
