/*
 * Coroutine body that fetches the latest database info through DatabaseManager with the activity's
 * repository. It passes the activity's checkOnlineDatabaseInfo1Callback as the trailing lambda.
 * The scope receiver is unused.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.utils.DatabaseManager
import kotlinx.coroutines.CoroutineScope

class MainActivityCheckOnlineDatabases1OnAvailable1(private val activity: MainActivity) :
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        DatabaseManager.getLatestDatabaseInfoFromApi(
            activity,
            activity.databaseInfoRepository,
        ) {
            activity.checkOnlineDatabaseInfo1Callback()
        }
    }
}
