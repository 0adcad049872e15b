/*
 * Shows one of several layouts chosen by a screen key held in screen, the only state that decides
 * what is on display and the one thing saved across recreation. The buttons lead to startDownload,
 * which switches to the downloading or Wi-Fi wait screen and enqueues the download off the main
 * thread. Progress, errors and the end of extraction arrive through two Rx subjects and the
 * download worker's observers, each of which may switch screens again; a completed extraction with
 * an openable database sends the user to a fresh home screen.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.workers.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * The drug database screens: the prompt to download it, the download in progress, waiting for
 * Wi-Fi, and the no-internet, no-storage and general-error states. MainActivity opens it when the
 * app has no database it can open; once the database is installed it returns to MainActivity.
 */
@AndroidEntryPoint
class DatabaseInfoActivity : Hilt_DatabaseInfoActivity() {

    /**
     * Used only when the first download attempt fails, to fetch the latest database info.
     */
    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    /**
     * Holds the two Rx subscriptions from onCreate; clearing it in onDestroy stops either subject
     * from calling into a destroyed activity.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Runs networkCheck on the main thread; every showScreen call first removes a pending check,
     * so one is queued only while the no-internet screen is up.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Key of the screen on display; showScreen stores any unknown key as DATABASE_PROMPT, so
     * onSaveInstanceState only ever saves a real screen.
     */
    private var screen: String = DATABASE_PROMPT

    /**
     * While no internet is there, the connection is checked again every few seconds; the prompt
     * comes back as soon as it is.
     */
    private val networkCheck = object : Runnable {
        // First runs 3 s after the no-internet screen opens and then every 3 s while there is
        // still no network; showing the prompt ends the chain, as does any other screen or
        // onDestroy removing it.
        override fun run() {
            if (NetworkUtil.isNetworkAvailable(this@DatabaseInfoActivity)) {
                showScreen(DATABASE_PROMPT)
            } else {
                handler.postDelayed(this, NETWORK_CHECK_DELAY_MS)
            }
        }
    }

    companion object {
        const val SCREEN = "screen"
        const val START_DOWNLOAD = "start_download"

        const val DATABASE_PROMPT = "database_prompt"
        const val DATABASE_DOWNLOADING = "database_downloading"
        const val DATABASE_WAIT_FOR_WIFI = "database_wait_for_wifi"
        const val DATABASE_NO_INTERNET = "database_no_internet"
        const val DATABASE_NO_STORAGE = "database_no_storage"
        const val DATABASE_ERROR_GENERAL = "database_error_general"

        private const val NETWORK_CHECK_DELAY_MS = 3000L

        /**
         * With startDownload true, onCreate starts an any-network download at once and the given
         * screen is not shown.
         */
        fun startIntent(context: Context, screen: String, startDownload: Boolean) {
            val intent = Intent(context, DatabaseInfoActivity::class.java)
            intent.putExtra(SCREEN, screen)
            intent.putExtra(START_DOWNLOAD, startDownload)
            context.startActivity(intent)
        }

        fun startIntent(context: Context, startDownload: Boolean) {
            startIntent(context, DATABASE_PROMPT, startDownload)
        }

        fun startIntent(context: Context, screen: String) {
            startIntent(context, screen, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved screen wins over the intent's, e.g. after rotation mid-download the downloading
        // layout comes back instead of the requested one; with neither, the prompt.
        val startScreen = savedInstanceState?.getString(SCREEN) ?: intent.getStringExtra(SCREEN) ?: DATABASE_PROMPT
        // Only on first creation, so recreating the activity never enqueues the download again.
        if (savedInstanceState == null && intent.getBooleanExtra(START_DOWNLOAD, false)) {
            startDownload(true)
        } else {
            showScreen(startScreen)
        }

        // isComplete == true also rejects a null value; the database must also open, so an
        // extraction that left no usable database keeps the current screen.
        subscriptions.add(
            DbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isComplete ->
                    if (isComplete == true && DatabaseManager.isDatabaseAvailable(this)) {
                        onContinueClick()
                    }
                },
        )
        // Lack of space gets its own screen with storage settings; every other database error
        // shows the general one.
        subscriptions.add(
            DatabaseErrorSubject.subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { error ->
                    showScreen(if (error is DatabaseError.NoSpaceError) DATABASE_NO_STORAGE else DATABASE_ERROR_GENERAL)
                },
        )
        // Progress during a Wi-Fi wait means the transfer is running, so the downloading screen
        // replaces the wait; views are looked up on every update because each showScreen call
        // inflates a new layout, and ?. skips an update when an id is missing.
        DownloadWorker.observeDownloadProgress(this, this, { progress, bytesDone, totalBytes, _ ->
            if (screen == DATABASE_WAIT_FOR_WIFI) {
                showScreen(DATABASE_DOWNLOADING)
            }
            if (screen == DATABASE_DOWNLOADING) {
                findViewById<ProgressBar>(R.id.database_progress)?.let {
                    it.isIndeterminate = false
                    it.progress = progress
                }
                findViewById<TextView>(R.id.database_progress_text)?.text = getString(
                    R.string.database_downloading_progress,
                    StringUtil.humanReadableByteCountSI(bytesDone),
                    StringUtil.humanReadableByteCountSI(totalBytes),
                )
            }
        })
        // Worker errors always end on the general screen, never the no-storage one.
        DownloadWorker.observeDownloadErrors(this, { showScreen(DATABASE_ERROR_GENERAL) }, lifecycleOwner = this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SCREEN, screen)
    }

    override fun onDestroy() {
        handler.removeCallbacks(networkCheck)
        subscriptions.clear()
        super.onDestroy()
    }

    /**
     * Replaces the whole content view and wires the new layout's buttons, so no listener or view
     * reference carries over from the previous screen.
     */
    private fun showScreen(screen: String) {
        this.screen = screen
        // A check left over from the no-internet screen would otherwise fire later and jump to the
        // prompt.
        handler.removeCallbacks(networkCheck)
        when (screen) {
            DATABASE_DOWNLOADING -> {
                setContentView(R.layout.activity_database_downloading)
                onClick(R.id.database_cancel_button) { onCancelClick() }
            }
            DATABASE_WAIT_FOR_WIFI -> {
                setContentView(R.layout.activity_database_wait_for_wifi)
                onClick(R.id.database_download_button) { onDownloadClick() }
                onClick(R.id.database_cancel_button) { onCancelClick() }
            }
            DATABASE_NO_INTERNET -> {
                setContentView(R.layout.activity_database_no_internet)
                onClick(R.id.database_retry_button) { onRetryClick() }
                onClick(R.id.database_open_settings_button) { onOpenSettingsClick() }
                handler.postDelayed(networkCheck, NETWORK_CHECK_DELAY_MS)
            }
            DATABASE_NO_STORAGE -> {
                setContentView(R.layout.activity_database_no_storage)
                onClick(R.id.database_free_up_storage_button) { onFreeUpStorageClick() }
                onClick(R.id.database_try_later_button) { onTryLaterClick() }
            }
            DATABASE_ERROR_GENERAL -> {
                setContentView(R.layout.activity_database_error_general)
                onClick(R.id.database_retry_button) { onRetryClick() }
                onClick(R.id.database_contact_support_button) { onContactSupportClick() }
            }
            else -> {
                this.screen = DATABASE_PROMPT
                setContentView(R.layout.activity_database_internet_prompt)
                onClick(R.id.database_download_button) { onDownloadClick() }
                onClick(R.id.database_wait_for_wifi_button) { onWaitForWifiClick() }
            }
        }
    }

    private fun onClick(id: Int, action: () -> Unit) {
        findViewById<View>(id)?.setOnClickListener { action() }
    }

    /**
     * Enqueues the download of the latest database, asking the backend for it first when its info
     * is not known yet. [connected] downloads on any network, otherwise on Wi-Fi only.
     */
    private fun startDownload(connected: Boolean) {
        // Only an any-network download needs a connection now; a Wi-Fi-only one is enqueued even
        // offline.
        if (connected && !NetworkUtil.isNetworkAvailable(this)) {
            showScreen(DATABASE_NO_INTERNET)
            return
        }
        // The screen switches before the work is enqueued; a later failure replaces it with the
        // error screen.
        showScreen(if (connected) DATABASE_DOWNLOADING else DATABASE_WAIT_FOR_WIFI)
        lifecycleScope.launch(Dispatchers.IO) {
            // A false result leads to one fetch of the latest database info and one retry; two
            // failures end on the general error screen.
            var started = DatabaseManager.startDatabaseDownload(this@DatabaseInfoActivity, connected)
            if (!started) {
                DatabaseManager.getLatestDatabaseInfoFromApi(this@DatabaseInfoActivity, databaseInfoRepository) {}
                started = DatabaseManager.startDatabaseDownload(this@DatabaseInfoActivity, connected)
            }
            if (!started) {
                // showScreen inflates views, so it must run on the main thread, not IO.
                withContext(Dispatchers.Main) {
                    showScreen(DATABASE_ERROR_GENERAL)
                }
            }
        }
    }

    private fun onDownloadClick() {
        startDownload(true)
    }

    private fun onWaitForWifiClick() {
        startDownload(false)
    }

    private fun onRetryClick() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            startDownload(true)
        } else {
            showScreen(DATABASE_NO_INTERNET)
        }
    }

    private fun onCancelClick() {
        DownloadWorker.cancelWorker(this)
        showScreen(DATABASE_PROMPT)
    }

    private fun onOpenSettingsClick() {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    private fun onFreeUpStorageClick() {
        startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
    }

    private fun onTryLaterClick() {
        finish()
    }

    private fun onContactSupportClick() {
        startContactSupportEmailIntent(getString(R.string.database_error_support_subject))
    }

    /**
     * The database is in: the home screen starts afresh, so it routes the user again.
     */
    private fun onContinueClick() {
        // These flags clear the old task, so Back cannot return to the database screens.
        MainActivity.startActivity(this, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
    }
}
