/*
 * Prepares app state for tests: a stored registered user, and the drug and ICD databases installed
 * through DatabaseManager. Each install helper starts the work and then polls. Between sleeps it
 * idles the main looper, until the work reports done or 20 seconds pass. Neither helper throws on
 * timeout, so a slow install shows up only in a caller's later assertions.
 */
package com.fenritra.drugs

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** A registered user (an MD), stored where UserUtil reads the user. */
fun registerUser(context: Context) {
    val user = User().apply { internationalTitle = "MD" }
    // commit() writes synchronously rather than in the background like apply(), so a read right
    // after this call already sees the user.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(UserUtil.KEY_USER, Gson().toJson(user)).commit()
}

/** Installs the served drug database the way the app does, and waits for the work to end. */
fun installDrugsDatabase(context: Context) {
    runBlocking { DatabaseManager.updateOnline(context) }
    val end = System.currentTimeMillis() + 20_000
    while (DatabaseManager.requireDatabaseDownload(context) && System.currentTimeMillis() < end) {
        // The unmetered network is reported again on every pass, so network callbacks registered
        // after the download started also receive it.
        connectUnmeteredNetwork(context)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Installs the ICD database the way the app does (from its assets), and waits for the work to end. */
fun installIcdDatabase(context: Context) {
    DatabaseManager.extractLocalDatabases(context)
    val end = System.currentTimeMillis() + 20_000
    while (InputStreamExtractorWorker.getState(context, context.getString(R.string.db_icd_name))?.isFinished != true &&
        System.currentTimeMillis() < end
    ) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
