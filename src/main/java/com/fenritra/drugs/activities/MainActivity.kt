/*
 * Hosts the app's bottom-navigation screen and routes every incoming deep link, widget action and
 * app shortcut to a tab, a tool or another activity. onCreate first sends unregistered users to
 * onboarding and sends a missing database to DatabaseInfoActivity. After that,
 * instantiateMainActivity wires the observers, builds the tab fragments and starts the update,
 * review and permission prompts. Links are read by getDeepLinkUri and kept in preferences under
 * DEEP_LINK until DbExtractStatusSubject reports the drugs database ready; resolveDeepLink then
 * turns host and path into an action string that executeDeeplinkAction dispatches. Tabs are one
 * set of fragments added once and swapped by switchFragment through hide/show and max-lifecycle
 * caps, with activeFragment as the shared pointer and shouldFinishActivity deciding whether a
 * handled link closes this activity.
 */
package com.fenritra.drugs.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.ShortcutManager
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.InstallReferrerListener
import com.fenritra.drugs.app.analytics.sendBusinessProUserSyncCompleted
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.extensions.createDeeplinkPlacementId
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.OpenTool
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.InteractionsLockFragment
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import com.tools.library.app.CustomTabs
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {
    /**
     * Collects the Rx subscriptions made in addSubscriptionsAndObservers so onDestroy can drop
     * them all at once.
     */
    private var subscriptions = CompositeSubscription()
    private var baseInteractionFragment: BaseInteractionFragment? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var icd10Fragment: Icd10Fragment? = null
    private var cmeFragment: CmeFragment? = null
    private var toolsFragment: ToolsTabFragment? = null
    private var newsFragment: NewsFragment? = null
    private var drugsFragment: DrugsFragment? = null
    private var interactionLockFragment: InteractionsLockFragment? = null
    /**
     * The fragment currently shown. Its tag is the string form of its container id, which
     * switchFragment parses to detect a repeated selection and onSaveInstanceState stores to
     * restore the tab.
     */
    private var activeFragment: Fragment? = null
    /**
     * Set by switchFragment whenever the drugs tab becomes active; back handling uses it to leave
     * that tab for news instead of finishing.
     */
    private var isDrugFragmentOpened = false
    /**
     * True when the inflated layout variant has a separate list container. It decides placeholder
     * handling, back-stack popping and whether link handlers finish the activity.
     */
    private var isMultiPane = false
    /**
     * Registered only in multi-pane mode by initBackpress and removed again in onDestroy.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Set by the search link and the widget drug search, so the next back press finishes the
     * activity directly instead of walking the tab logic.
     */
    private var shouldFinishActivityOnBackPress = false

    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    @Inject
    lateinit var widgetDeepLinkResolver: WidgetDeepLinkResolver

    /**
     * lateinit because it is assigned in checkOnlineDatabases; onDestroy checks isInitialized
     * before unregistering it.
     */
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback
    /**
     * Created only by checkForInAppUpdates, so it stays null when the device check skips updates
     * or when the review prompt is chosen instead. Every use goes through a safe call.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private val sharedViewModel by viewModels<SharedViewModel>()

    @Inject
    lateinit var toolsManager: ToolsManager

    @Inject
    lateinit var countryManager: CountryManager

    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    /**
     * Watches a started update flow. Once the download finishes it offers the restart snackbar and
     * unregisters itself, so the snackbar is raised once per registration.
     */
    val listener: InstallStateUpdatedListener =
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                    appUpdateManager?.unregisterListener(this)
                }
            }
        }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. It only reports whether the user accepted or cancelled
     * the update flow, or whether the flow failed.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> analyticsUtil.sendEvent(getString(R.string.in_app_update_accepted))
                RESULT_CANCELED -> analyticsUtil.sendEvent(getString(R.string.in_app_update_canceled))
                else -> analyticsUtil.sendEvent(getString(R.string.in_app_update_failed))
            }
        }

    /**
     * Starts true, so links that launch this activity may finish it after opening their target.
     * onNewIntent clears it, so a link delivered to an already running instance keeps that
     * instance alive.
     */
    private var shouldFinishActivity = true

    companion object {
        const val PLAY_STORE_IN_APP_UPDATE_REQUEST_CODE = 12
        const val PLAY_STORE_IN_APP_UPDATE_DAYS_FOR_FLEXIBLE_UPDATE = 3

        const val FIRST_LAUNCH = "first_launch"
        const val RATE_US_POPUP_SHOWN_AFTER_15 = "rate_us_popup_shown_after_15"
        const val RATE_US_POPUP_SHOWN_AFTER_15_DID_REVIEW =
            "rate_us_popup_shown_after_15_did_review"
        const val NOTIFICATION_PERMISSION_POPUP_SHOWN =
            "notification_permission_popup_shown"
        const val REGISTRATION_ATTEMPT_TIMESTAMP = "registration_attempt_timestamp"
        const val TAG = "MainActivity"
        const val REQUEST_CODE = "REQUEST_CODE"
        const val CURRENT_FRAGMENT_ID = "current_fragment_id"
        const val ALLOW_ONBOARDING = "allow_onboarding"
        const val DEEP_LINK = "deep_link"

        /**
         * Passing allowOnboarding = false lets onCreate continue to the main screen even for an
         * unregistered user, instead of redirecting to OnboardingActivity.
         */
        fun startActivity(context: Context, flags: Int, allowOnboarding: Boolean = true) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = flags
            intent.putExtra(ALLOW_ONBOARDING, allowOnboarding)
            context.startActivity(intent)
        }
    }

    /**
     * Runs three gates before building the UI: onboarding for unregistered users,
     * DatabaseInfoActivity when a database must be downloaded, and a one-time paywall for freemium
     * users without a subscription. Each early return leaves instantiateMainActivity uncalled for
     * this creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // Only the multi-pane layout contains fragment_list_container, so its presence is the pane
        // test used everywhere else in the class.
        isMultiPane = findViewById<FrameLayout>(R.id.fragment_list_container) != null
        logFirstLaunch()
        if (!UserUtil.isRegistered(this)) {
            // The network callback is registered in both branches before any early return, so
            // onDestroy finds it assigned whenever onCreate got this far.
            checkOnlineDatabases()
            val allowOnboarding = intent.getBooleanExtra(ALLOW_ONBOARDING, true)
            if (allowOnboarding) {
                val onboardingActivity = Intent(this, OnboardingActivity::class.java)
                startActivity(onboardingActivity)
                return
            }
        } else {
            checkOnlineDatabases()
        }

        // Returns true when DatabaseInfoActivity was started; the main screen is then not built in
        // this pass.
        val hasDatabaseActivityLaunched = setupDatabaseInfoActivity()
        if (hasDatabaseActivityLaunched) {
            return
        }

        if (FreemiumUtil.hasFreemiumFeatures(this) && !FreemiumUtil.isSubscribed(this)) {
            // The paywall flag is cleared right after launching, so the paywall appears once
            // rather than on every creation.
            if (PaywallActivity.getShouldShowPaywall(this)) {
                launchPaywalls(
                    configCatWrapper,
                    this.getString(R.string.new_user_onboarding),
                )
                PaywallActivity.setShouldShowPaywall(this, false)
            }
        }
        instantiateMainActivity(savedInstanceState)
    }

    private fun logFirstLaunch() {
        // FIRST_LAUNCH defaults to true, so only the very first run enters. commit() writes
        // synchronously, so the flag is stored before the analytics calls run.
        if (preferences.getBoolean(FIRST_LAUNCH, true)) {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()
                // The referrer connection reports asynchronously through InstallReferrerListener.
                // A SecurityException from connecting is logged and does not stop the first-launch
                // events below.
                referrerClient.startConnection(
                    InstallReferrerListener(this, analyticsUtil, referrerClient),
                )
            } catch (e: SecurityException) {
                CrashAnalytics.logException(e)
            }
            preferences.edit().putBoolean(FIRST_LAUNCH, false).commit()
            analyticsUtil.identifyWith(UserUtil.getUser(this))
            analyticsUtil.sendEvent(getString(R.string.app_first_launch))
        }
    }

    /**
     * The offline check comes first, so an offline user who needs a download gets the no-internet
     * variant; otherwise any required download opens the normal screen. Returns whether an
     * activity was started.
     */
    private fun setupDatabaseInfoActivity(): Boolean {
        // When called from onCreate this runs before instantiateMainActivity, so newsFragment is
        // still null and this only acts on the later call from onNewIntent.
        newsFragment?.preventNewsfeedAdUpdate()
        if (!NetworkUtil.isNetworkAvailable(this) &&
            DatabaseManager.requireDatabaseDownload(this)
        ) {
            DatabaseInfoActivity.startIntent(this, "database_no_internet", false)
            return true
        }

        if (DatabaseManager.requireDatabaseDownload(this)) {
            DatabaseInfoActivity.startIntent(this, false)
            return true
        }
        return false
    }

    /**
     * Builds the working screen. Observers are attached before checkLocalDatabases, which may
     * publish on DbExtractStatusSubject. setupUI runs before anything that touches
     * bottomNavigationView or the tab fragments.
     */
    fun instantiateMainActivity(savedInstanceState: Bundle?) {
        initBackpress()
        CrashAnalytics.setValue("Country", CountryDataImpl.getLocale(this).country)
        configCatWrapper.updateDefaultUser(this)
        addSubscriptionsAndObservers()
        checkLocalDatabases()
        setupUI(savedInstanceState)
        setupAppsflyer()
        AdModel.checkForUpdates(this)
        // The in-app review and the update check are alternatives. With enough launches and ready
        // databases the review is requested; otherwise Play update checks run and the offline-mode
        // reminder sheet may show.
        val shouldShowInAppReview = canShowInAppReview()
        if (!shouldShowInAppReview) {
            try {
                checkForInAppUpdates()
            } catch (e: IntentSender.SendIntentException) {
                CrashAnalytics.logException(e)
            } catch (e: InvocationTargetException) {
                CrashAnalytics.logException(e)
            }
        } else {
            showInAppReview()
        }

        if (!shouldShowInAppReview) {
            bottomSheetManager.showBottomSheetOfflineModeReminder(this)
        }

        // Registers for widget actions, which arrive in onWidgetDeepLinkAction; onDestroy
        // unregisters.
        widgetDeepLinkResolver.registerOnDeepLinkListener(this)
        ShortcutManager.addSupportedShortcuts(this)
        askForNotificationPermission()
    }

    private fun addSubscriptionsAndObservers() {
        // NewBadgeSubject emits (menuItemId, count) pairs. This subscription has no observeOn, so
        // the badge update moves to the UI thread itself. A positive count sets the number; zero
        // or less removes the badge.
        subscriptions.add(
            NewBadgeSubject.observable.subscribe(
                { badgeInfo ->
                    val (menuItemId, badgeCount) = badgeInfo

                    runOnUiThread {
                        if (badgeCount > 0) {
                            val badge = getOrCreateBadge(menuItemId)
                            badge?.number = badgeCount
                        } else {
                            bottomNavigationView?.removeBadge(menuItemId)
                        }
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                },
            ),
        )

        // Other screens request a tab through SharedViewModel. EventObserver delivers each event
        // to switchFragment with its focus flag and query.
        sharedViewModel.openFragment.observe(
            this,
            EventObserver {
                switchFragment(it.fragmentId, it.requestFocus, it.query)
            },
        )

        // Database errors are shown on the main thread. A storage shortage opens a dialog built
        // with the number of bytes required; any other error shows the generic expansion message.
        subscriptions.add(
            DatabaseErrorSubject
                .subject
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Observer<DatabaseError> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            Objects.toString(e)
                        }

                        override fun onNext(databaseError: DatabaseError) {
                            when (databaseError) {
                                is DatabaseError.NoSpaceError -> {
                                    databaseError.throwable.message
                                    val dialog =
                                        UserUtil.getDatabaseNoStorageError(
                                            this@MainActivity,
                                            databaseError.bytesRequired,
                                        )
                                    showAlertDialog(dialog)
                                }

                                is DatabaseError.GeneralError -> {
                                    databaseError.throwable.message
                                    showAlertDialogWithMessage(R.string.error_db_expand_downloaded)
                                }
                            }
                        }
                    },
                ),
        )

        // Completion signal for drugs database extraction. A true value marks the database ready
        // and closes the progress dialog. It then resolves the link from the current intent or,
        // failing that, the one kept under DEEP_LINK, which is removed so it runs only once. With
        // no link it may show the database-updated toast.
        subscriptions.add(
            DbExtractStatusSubject
                .getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Observer<Boolean> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {}

                        override fun onNext(aBoolean: Boolean?) {
                            if (aBoolean!!) {
                                Fenritra.setIsDrugsDatabseReady(true)
                                alertDialog?.dismiss()

                                var deepLinkUri = getDeepLinkUri(intent)
                                if (deepLinkUri == null) {
                                    val savedDeepLink = preferences.getString(DEEP_LINK, null)
                                    if (!TextUtils.isEmpty(savedDeepLink)) {
                                        deepLinkUri = Uri.parse(savedDeepLink)
                                        preferences.edit().remove(DEEP_LINK).apply()
                                    }
                                }

                                if (deepLinkUri != null) {
                                    resolveDeepLink(deepLinkUri)
                                } else {
                                    showDbUpdatedNotification()
                                }
                                // Releases the SCREEN_ORIENTATION_LOCKED set by
                                // prepareDbExpandProgressDialog while the database was expanding.
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                            }
                        }
                    },
                ),
        )

        // Errors from these three workers are observed, but the shared callback ignores them.
        val observerError: (String?) -> Unit = { }
        DownloadWorker.observeDownloadErrors(this, observerError, null, this)
        ExtractionWorker.observeExtractionErrors(this, observerError, null, this)
        ExtractionCleanUpWorker.observeErrors(this, observerError, null, this)

        // Extraction failures are logged. The failed database, matched by its name string, is then
        // marked not ready and a false completion is published, so code waiting on the ready flags
        // sees the failure.
        InputStreamExtractorWorker.observeExtractionErrors(
            this,
            { dbType, errorMessage ->
                when {
                    errorMessage != null -> {
                        CrashAnalytics.log("InputStreamExtractorWorker: $errorMessage")
                        CrashAnalytics.logException("InputStreamExtractorWorker: $errorMessage")
                    }
                }

                when (dbType) {
                    getString(R.string.db_drugs_name) -> {
                        Fenritra.setIsDrugsDatabseReady(false)
                        DbExtractStatusSubject.getInstance().setIsComplete(false)
                    }

                    getString(R.string.db_icd_name) -> {
                        Fenritra.setIsIcdDatabseReady(false)
                        IcdDbExtractStatusSubject.getInstance().setIsComplete(false)
                    }
                }
            },
            getString(R.string.db_icd_name),
            this,
        )
    }

    /**
     * Asks at most once: it returns if notifications are already enabled or the popup flag is set.
     * The runtime request exists only on Android 13 and later, yet the flag is written on every
     * version, so older devices never reach this step again.
     */
    private fun askForNotificationPermission() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()

        // Already enabled.
        if (areNotificationsEnabled) return

        // Already asked.
        val isPopupShown =
            preferences.getBoolean(NOTIFICATION_PERMISSION_POPUP_SHOWN, false)
        if (isPopupShown) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1,
            )
        }

        preferences.edit().putBoolean(NOTIFICATION_PERMISSION_POPUP_SHOWN, true).commit()
    }

    /**
     * True only with 15 or more recorded launches, the review not yet marked shown, and both the
     * drugs and ICD databases ready. Example: a counter of 20 with the flag set returns false,
     * because showInAppReview sets that flag permanently.
     */
    private fun canShowInAppReview(): Boolean {
        val launchCount = preferences.getInt("app_launch_counter", 0)
        val atLeast15Launches = launchCount >= 15 &&
            !preferences.getBoolean(RATE_US_POPUP_SHOWN_AFTER_15, false) &&
            Fenritra.isDrugsDatabaseReady &&
            Fenritra.isIcdDatabaseReady

        return atLeast15Launches
    }

    /**
     * Reading the number creates the badge if it is absent. The value is 0 only when the
     * navigation view is missing.
     */
    fun getBadgeValue(@IdRes menuItemId: Int): Int {
        return getOrCreateBadge(menuItemId)?.number ?: 0
    }

    /**
     * Every badge fetched here gets the app badge colour, whether it is new or already existed.
     */
    private fun getOrCreateBadge(@IdRes menuItemId: Int): BadgeDrawable? {
        val badge = bottomNavigationView?.getOrCreateBadge(menuItemId)
        badge?.backgroundColor = ContextCompat.getColor(this, R.color.badge_background)
        return badge
    }

    /**
     * Skipped when Fenritra's device check returns true. Otherwise it fetches update info
     * asynchronously and takes one of three paths: offer a restart for a finished download, start
     * a new flow, or resume a developer-triggered one.
     */
    private fun checkForInAppUpdates() {
        if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            return
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)

        appUpdateManager?.let { appUpdateManager ->
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // The update is downloaded but not installed,
                    // notify the user to complete the update.
                    popupSnackbarForCompleteUpdate()
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    (
                        (appUpdateInfo.clientVersionStalenessDays() ?: -1) >=
                            PLAY_STORE_IN_APP_UPDATE_DAYS_FOR_FLEXIBLE_UPDATE ||
                            appUpdateInfo.updatePriority() >= 4
                        )
                ) {
                    // The prompt needs an available update that is at least
                    // PLAY_STORE_IN_APP_UPDATE_DAYS_FOR_FLEXIBLE_UPDATE (3) days stale or has
                    // priority 4 or more; unknown staleness counts as -1. Priority 4 or more
                    // forces IMMEDIATE, otherwise FLEXIBLE. Examples: 5 days stale with priority 1
                    // gives FLEXIBLE; 0 days with priority 5 gives IMMEDIATE; null staleness with
                    // priority 2 gives no prompt.
                    val updateType =
                        if (appUpdateInfo.updatePriority() >= 4) {
                            AppUpdateType.IMMEDIATE
                        } else {
                            AppUpdateType.FLEXIBLE
                        }

                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(updateType).build())) {
                        // The listener is registered before the flow starts, so the DOWNLOADED
                        // state of a flexible update is caught and turned into the restart
                        // snackbar.
                        appUpdateManager.registerListener(listener)

                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                activityResultLauncher,
                                AppUpdateOptions.newBuilder(updateType).build(),
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            CrashAnalytics.logException(e)
                        } catch (e: InvocationTargetException) {
                            CrashAnalytics.logException(e)
                        } catch (e: IllegalStateException) {
                            CrashAnalytics.logException(e)
                        }
                    }
                } else if (appUpdateInfo.updateAvailability() ==
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // An in-app update is already running, resume the update.
                    try {
                        // A flow already running is resumed as IMMEDIATE whatever its original
                        // type. Launch errors are logged, not rethrown.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        CrashAnalytics.logException(e)
                    } catch (e: InvocationTargetException) {
                        CrashAnalytics.logException(e)
                    } catch (e: IllegalStateException) {
                        CrashAnalytics.logException(e)
                    }
                }
            }
        }
    }

    // checking whether the local drugs and ICD databases have to be extracted
    private fun checkLocalDatabases() {
        // If either extraction worker is already running the method leaves, so a recreated
        // activity does not queue a second extraction on top of the running one.
        val drugsExtractionRunning: Boolean =
            InputStreamExtractorWorker.getState(this, getString(R.string.db_drugs_name)) ==
                WorkInfo.State.RUNNING

        val icdExtractionRunning: Boolean =
            InputStreamExtractorWorker.getState(this, getString(R.string.db_icd_name)) ==
                WorkInfo.State.RUNNING

        if (drugsExtractionRunning || icdExtractionRunning) {
            return
        }

        // With outdated databases, the drugs flag is cleared only when the drugs database is not
        // served online, while the ICD flag is always cleared before extraction starts. With
        // nothing to update, each database not yet marked ready is marked and its completion
        // published; that guard avoids publishing again on every creation.
        val dbsToUpdate = DatabaseStorageUtil.getDatabasesToUpdate(this)
        if (!dbsToUpdate.isEmpty()) {
            if (!DatabaseStorageUtil.getIsDatabaseOnline()) {
                Fenritra.setIsDrugsDatabseReady(false)
            }
            Fenritra.setIsIcdDatabseReady(false)
            DatabaseManager.extractLocalDatabases(this)
        } else {
            if (!Fenritra.isDrugsDatabaseReady) {
                Fenritra.setIsDrugsDatabseReady(true)
                DbExtractStatusSubject.getInstance().setIsComplete(true)
            }

            if (!Fenritra.isIcdDatabaseReady) {
                Fenritra.setIsIcdDatabseReady(true)
                IcdDbExtractStatusSubject.getInstance().setIsComplete(true)
            }
        }
    }

    /**
     * Each time a network becomes available, DatabaseManager.updateOnline runs on the IO
     * dispatcher, but only when the database is online and no update is already running. It runs
     * inside lifecycleScope, so it is cancelled with the activity.
     */
    private fun checkOnlineDatabases() {
        networkCallbackAny =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (DatabaseStorageUtil.getIsDatabaseOnline() &&
                        !DatabaseManager.isDatabaseUpdateRunning(this@MainActivity)
                    ) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            DatabaseManager.updateOnline(this@MainActivity)
                        }
                    }
                }

                override fun onLost(network: Network) {
                }
            }

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A default NetworkRequest is used, so the callback follows any network matching the
        // default capabilities rather than one transport.
        val networkRequest =
            NetworkRequest
                .Builder()
                .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallbackAny)
    }

    private fun setupToolbar() {
        findViewById<Toolbar?>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }

    /**
     * CME is shown only where the country supports it; a disabled item is also hidden. Any item
     * selection, including the programmatic selectedItemId assignments elsewhere in this class,
     * goes through switchFragment and is always accepted.
     */
    private fun setUpBottomNavigation() {
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        bottomNavigationView?.menu?.findItem(R.id.cme_container)?.let {
            it.isEnabled = CountryDataImpl.isCmeSupported(this)
            it.isVisible = it.isEnabled
        }
        bottomNavigationView?.setOnItemSelectedListener { menuItem ->
            switchFragment(menuItem.itemId)
            true
        }
    }

    /**
     * Hides the multi-pane placeholder image once something is on the back stack;
     * popBackStackEntryShowPlaceholder shows it again.
     */
    private fun setupFragmentBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            val backStackCount = supportFragmentManager.backStackEntryCount
            val placeholderImage = findViewById<ImageView>(R.id.placeholderImage)
            if (backStackCount > 0 && placeholderImage != null) {
                placeholderImage.visibility = View.GONE
            }
        }
    }

    /**
     * Interactions are offered only when freemium features exist and the country supports them.
     * This is called from onStart, so the item follows changes made while the activity was
     * stopped.
     */
    private fun setupICMenuItem() {
        val isInteractionsSupported = if (FreemiumUtil.hasFreemiumFeatures(this)) {
            CountryDataImpl.isInteractionsSupported(application)
        } else {
            false
        }

        bottomNavigationView?.menu?.findItem(R.id.drugs_interaction_container)?.let {
            it.isEnabled = isInteractionsSupported
            it.isVisible = it.isEnabled
        }
    }

    /**
     * After recreation in multi-pane mode, a restored list fragment means content is already
     * shown, so the placeholder stays hidden.
     */
    private fun setupPlaceholderImage(savedInstanceState: Bundle?) {
        if (isMultiPane) {
            if (savedInstanceState != null) {
                supportFragmentManager.findFragmentById(R.id.fragment_list_container)?.let {
                    findViewById<ImageView?>(R.id.placeholderImage)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each tab fragment is looked up by its tag, the container id as a string. Fragments the
     * FragmentManager restored after recreation are reused instead of duplicated; new instances
     * are made only when none is found.
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        newsFragment =
            supportFragmentManager.findFragmentByTag(R.id.newsContainer.toString())
                as NewsFragment?
                ?: NewsFragment()

        drugsFragment =
            supportFragmentManager.findFragmentByTag(R.id.drugsContainer.toString())
                as DrugsFragment?
                ?: DrugsFragment()

        toolsFragment =
            supportFragmentManager.findFragmentByTag(R.id.toolsContainer.toString())
                as ToolsTabFragment?
                ?: ToolsTabFragment()

        cmeFragment =
            supportFragmentManager.findFragmentByTag(R.id.cme_container.toString())
                as CmeFragment?
                ?: CmeFragment()

        icd10Fragment =
            supportFragmentManager.findFragmentByTag(R.id.icd10Container.toString())
                as Icd10Fragment?
                ?: Icd10Fragment()

        baseInteractionFragment =
            supportFragmentManager.findFragmentByTag(R.id.drugs_interaction_container.toString())
                as BaseInteractionFragment?
                ?: BaseInteractionFragment()

        interactionLockFragment =
            supportFragmentManager.findFragmentByTag(R.id.drugs_interaction_lock_container.toString())
                as InteractionsLockFragment?
                ?: InteractionsLockFragment()

        // On restore, the saved tab id string is parsed back to an int, with the newsContainer
        // string as the default when nothing was saved.
        if (savedInstanceState != null) {
            val id = savedInstanceState.getString(CURRENT_FRAGMENT_ID, R.id.newsContainer.toString())
            switchFragment(id!!.toInt())
        } else {
            // First creation adds all seven fragments to one container in a single transaction.
            // News is the only one allowed to reach RESUMED and the only visible one; the rest are
            // hidden and capped at CREATED until switchFragment opens them.
            supportFragmentManager.commit {
                add(R.id.fragment_container, drugsFragment!!, R.id.drugsContainer.toString())
                add(R.id.fragment_container, toolsFragment!!, R.id.toolsContainer.toString())
                add(R.id.fragment_container, cmeFragment!!, R.id.cme_container.toString())
                add(R.id.fragment_container, newsFragment!!, R.id.newsContainer.toString())
                add(
                    R.id.fragment_container,
                    icd10Fragment!!,
                    R.id.icd10Container.toString(),
                )
                add(
                    R.id.fragment_container,
                    baseInteractionFragment!!,
                    R.id.drugs_interaction_container.toString(),
                )
                add(
                    R.id.fragment_container,
                    interactionLockFragment!!,
                    R.id.drugs_interaction_lock_container.toString(),
                )

                setMaxLifecycle(drugsFragment!!, Lifecycle.State.CREATED)
                setMaxLifecycle(toolsFragment!!, Lifecycle.State.CREATED)
                setMaxLifecycle(cmeFragment!!, Lifecycle.State.CREATED)
                setMaxLifecycle(icd10Fragment!!, Lifecycle.State.CREATED)
                setMaxLifecycle(baseInteractionFragment!!, Lifecycle.State.CREATED)
                setMaxLifecycle(interactionLockFragment!!, Lifecycle.State.CREATED)
                setMaxLifecycle(newsFragment!!, Lifecycle.State.RESUMED)

                hide(drugsFragment!!)
                hide(toolsFragment!!)
                hide(cmeFragment!!)
                hide(icd10Fragment!!)
                hide(baseInteractionFragment!!)
                hide(interactionLockFragment!!)
            }
            // Set here, outside the transaction, so switchFragment knows which fragment to hide on
            // the first tab change.
            activeFragment = newsFragment
        }
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar()
        setUpBottomNavigation()
        setupFragmentBackStackListener()
        setupPlaceholderImage(savedInstanceState)
        initFragments(savedInstanceState)
    }

    private fun setupAppsflyer() {
        appsFlyer.subscribeForDeepLink { deepLinkResult ->
            val deepLinkStatus = deepLinkResult.status
            if (deepLinkStatus == DeepLinkResult.Status.FOUND) {
                val deepLinkObj = deepLinkResult.deepLink
                val deepLinkValue = deepLinkObj.deepLinkValue
                if (!TextUtils.isEmpty(deepLinkValue)) {
                    val deepLinkUri =
                        if (deepLinkValue!!.startsWith(
                                getString(
                                    R.string.app_scheme_name,
                                ),
                            )
                        ) {
                            Uri.parse(deepLinkValue)
                        } else {
                            Uri.parse(getString(R.string.app_scheme_name) + "://" + deepLinkValue)
                        }
                    resolveDeepLink(deepLinkUri)
                }
            } else {
                val error = deepLinkResult.error
                val errorMessage = "There was an error getting Deep Link data: $error"
                if (deepLinkResult.status == DeepLinkResult.Status.ERROR &&
                    error == DeepLinkResult.Error.NETWORK
                ) {
                    lifecycleScope.launch {
                        setupAppsflyer()
                    }
                }
                CrashAnalytics.logException(Exception(errorMessage))
            }
        }
    }

    /**
     * setIntent makes later reads of intent see the new one, and shouldFinishActivity becomes
     * false for this running instance. The link is resolved at once when the drugs database is
     * ready; otherwise it is kept under DEEP_LINK for the extraction observer. getDeepLinkUri
     * clears the intent data, so a following onStart does not resolve the same link again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        shouldFinishActivity = false
        setupDatabaseInfoActivity()

        getDeepLinkUri(intent)?.let { deepLinkUri ->
            newsFragment?.preventNewsfeedAdUpdate()
            if (Fenritra.isDrugsDatabaseReady) {
                resolveDeepLink(deepLinkUri)
            } else {
                preferences.edit().putString(DEEP_LINK, deepLinkUri.toString()).apply()
            }
        }
    }

    /**
     * Unregistered users get no link handling. Widget resolvers get the first chance; any other
     * URI is reduced to an action string and passed on.
     */
    private fun resolveDeepLink(deepLinkUri: Uri?) {
        if (!UserUtil.isRegistered(this)) {
            return
        }
        if (deepLinkUri != null) {
            val resolver = widgetDeepLinkResolver.canHandle(deepLinkUri)
            if (resolver != null) {
                val widgetAction = resolver.parseDeepLink(deepLinkUri)
                if (widgetAction != null) {
                    resolver.doAction(widgetAction)
                    return
                }
            }
        }

        if (deepLinkUri != null) {
            var uri: Uri = deepLinkUri
            var action = uri.host
            if (!TextUtils.isEmpty(action)) {
                if (action!!.contains("drugs-vendor.example") ||
                    action.contains(
                        "drugs-vendor-web.example",
                    )
                ) {
                    val params = HashMap<String, String>()
                    val urlUrl = getString(R.string.deeplinkUrl)
                    params[urlUrl] = uri.toString()
                    val referrer = getString(R.string.deeplinkReferrer)
                    val referrerValue = uri.getQueryParameter(referrer)
                    if (!TextUtils.isEmpty(referrerValue)) {
                        params[getString(R.string.deeplinkReferrer)] = referrerValue!!
                    }
                    analyticsUtil.sendEvent(getString(R.string.deeplinkTriggered), params)

                    // Web paths are read from the second segment. /xx/drugs/UUID is rewritten to
                    // the path "drugs/UUID" with action "drug", whose last segment
                    // handleDrugDeepLink reads. /xx/drugs?q=a becomes "search", /xx/docs/icd
                    // becomes "icd", and a path of zero or one segment becomes "drugs". Other
                    // second segments, such as "tools", are used unchanged and the full path is
                    // kept.
                    val path = uri.pathSegments

                    if (path.size > 1) {
                        action = path[1]
                        if ("drugs" == action) {
                            val query = uri.getQueryParameter("q")
                            if (!TextUtils.isEmpty(query)) {
                                action = "search"
                            } else if (path.size >= 3) {
                                uri = uri.buildUpon().path(path[1] + "/" + path[2]).build()
                                val url = uri.toString()
                                if (url.contains("#")) {
                                    val tokens = url.split("#").toTypedArray()
                                    uri.buildUpon().appendPath(tokens[1])
                                }
                                action = "drug"
                            }
                        } else if ("docs" == action && path.size > 2) {
                            action = path[2]
                        }
                    } else {
                        action = "drugs"
                    }
                }
            }
            executeDeeplinkAction(uri, action!!)
        }
    }

    /**
     * Records the link and action for crash reports and sends one analytics event before
     * dispatching. Every branch returns, and unmatched actions fall to handleHttpDeepLink.
     */
    private fun executeDeeplinkAction(
        uri: Uri,
        action: String,
    ) {
        CrashAnalytics.setValue("Deeplink", uri.toString())
        CrashAnalytics.setValue("Action", action)

        if (!TextUtils.isEmpty(action)) {
            // isInternal checks whether the scheme starts with the app scheme name. It is separate
            // from isInternalParam, which only reflects an isInternal=1 query value and goes to
            // analytics.
            val isInternal = uri.scheme!!.startsWith(getString(R.string.app_scheme_name))
            val params = HashMap<String, String>()
            params[getString(R.string.paramAction)] = action
            params[getString(R.string.paramUrl)] = uri.toString()
            val from = uri.getQueryParameter("from") ?: "Deeplink"
            params[getString(R.string.paramFrom)] = from
            val isInternalParam = (uri.getQueryParameter("isInternal") == "1").toString()
            params[getString(R.string.deeplinkInternal)] = isInternalParam

            analyticsUtil.sendEvent(getString(R.string.action_deeplink_executed), params)
            when (action) {
                "drugs", "drug" -> {
                    handleDrugDeepLink(uri, isInternalParam)
                    return
                }

                "icd-10", "icd" -> {
                    // Assigning selectedItemId fires the navigation listener, which calls
                    // switchFragment; the query is handed to the fragment through postOnResume.
                    bottomNavigationView?.selectedItemId = R.id.icd10Container
                    val query = uri.getQueryParameter("q")
                    if (query != null) {
                        icd10Fragment!!.postOnResume { icd10Fragment!!.setQuery(query) }
                    }
                    return
                }

                "register" -> {
                    val registerActivity = Intent(this, RegistrationActivity::class.java)
                    startActivity(registerActivity)
                    return
                }

                "profile" -> {
                    if (!UserUtil.isRegistered(this)) {
                        val registerActivity = Intent(this, RegistrationActivity::class.java)
                        startActivity(registerActivity)
                        return
                    }
                    // The profile opens first. For a path ending in "edit", the edit screen starts
                    // 300 ms later on the main looper, landing on top of the profile page.
                    val profileActivity = Intent(this, ProfilePageActivity::class.java)
                    startActivity(profileActivity)
                    val lastPathSegment = uri.lastPathSegment
                    if ("edit" == lastPathSegment) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            openProfileEditScreen()
                        }, 300)
                    }
                    return
                }

                "settings" -> {
                    SettingsActivity.launchSettingsActivity(this)
                    // Finishes only when this instance was launched for the link; an instance that
                    // received it through onNewIntent stays.
                    if (shouldFinishActivity) {
                        finish()
                    }
                    return
                }

                "url" -> {
                    // Placeholders in next are filled with user info only when both the raw and
                    // the filled URI hosts pass isOwnHost. If either host differs, the raw URI
                    // opens, so user details are substituted only on the listed hosts.
                    val next = uri.getQueryParameter("next")
                    if (!TextUtils.isEmpty(next)) {
                        val rawNextUri = Uri.parse(next!!)
                        val filledNextUri = Uri.parse(UserUtil.fillPlaceholdersWithUserInfo(this, next))
                        val nextUri =
                            if (isOwnHost(rawNextUri.host) && isOwnHost(filledNextUri.host)) {
                                filledNextUri
                            } else {
                                rawNextUri
                            }
                        CustomTabs.openTab(this, nextUri)
                        if (shouldFinishActivity) {
                            finish()
                        }
                    }
                    return
                }

                "search" -> {
                    // showSearch=0 with a q opens a full-text drug list directly and, in single
                    // pane, closes this activity. Otherwise the query goes to the drugs tab, and
                    // back will finish the activity when it was launched for this link.
                    val showSearch = uri.getQueryParameter("showSearch")
                    if (!TextUtils.isEmpty(showSearch) && showSearch == "0") {
                        val query = uri.getQueryParameter("q")
                        if (!TextUtils.isEmpty(query)) {
                            val title = uri.getQueryParameter("title")
                            startActivity(
                                DrugListActivity.newIntent(
                                    this@MainActivity,
                                    title,
                                    query!!,
                                    DrugOpenLocation.DEEPLINK.value,
                                    "drugsFTS",
                                ),
                            )
                        }
                        if (!isMultiPane && shouldFinishActivity) {
                            finish()
                        }
                        return
                    }
                    val query = uri.getQueryParameter("q")
                    if (query != null) {
                        drugsFragment!!.postOnResume { drugsFragment!!.setQuery(query) }
                    }
                    switchFragment(R.id.drugsContainer)
                    if (shouldFinishActivity) {
                        shouldFinishActivityOnBackPress = true
                    }
                    return
                }

                "user" -> {
                    // Only user/sync with action=business_pro_activation does anything. The
                    // activation waits for ON_RESUME: adding the observer to an already resumed
                    // lifecycle calls onResume immediately, and cancelling the coroutine with
                    // lifecycleScope removes the observer.
                    val pathSegment = uri.lastPathSegment
                    val actionQueryParam = uri.getQueryParameter("action")
                    val isSync = pathSegment == "sync"
                    if (isSync && actionQueryParam == "business_pro_activation") {
                        lifecycleScope.launch {
                            // Waits until the activity is resumed before activating
                            suspendCancellableCoroutine<Unit> { continuation ->
                                val observer =
                                    object : DefaultLifecycleObserver {
                                        override fun onResume(owner: LifecycleOwner) {
                                            lifecycle.removeObserver(this)
                                            handleBusinessProActivation(actionQueryParam!!)
                                            if (continuation.isActive) {
                                                continuation.resume(Unit)
                                            }
                                        }
                                    }
                                lifecycle.addObserver(observer)
                                continuation.invokeOnCancellation {
                                    lifecycle.removeObserver(observer)
                                }
                            }
                        }
                    }
                    return
                }

                "request" -> {
                    if ("review" == uri.lastPathSegment) {
                        showInAppReview()
                    }
                    return
                }

                "tools", "tool" -> {
                    handleToolsDeepLink(uri)
                    return
                }

                "atc", "atcs" -> {
                    handleAtcDeepLink(uri)
                    return
                }

                "interactions" -> {
                    // The navigation listener routes this to switchFragment, which shows the lock
                    // fragment when interactions are not accessible.
                    bottomNavigationView?.selectedItemId = R.id.drugs_interaction_container
                    return
                }

                "cme" -> {
                    // The section comes from the last segment for app-scheme links and from the
                    // third segment for web links; for example, /xx/cme/course gives "course".
                    // With no section the CME tab opens. Otherwise the course opens in the
                    // fragment, and a link-launched instance finishes for a registered user.
                    if (CountryDataImpl.isCmeSupported(this)) {
                        val section =
                            if (isInternal) {
                                uri.lastPathSegment
                            } else {
                                if (uri.pathSegments.size > 2) {
                                    uri.pathSegments[2]
                                } else {
                                    null
                                }
                            }

                        if (TextUtils.isEmpty(section)) {
                            bottomNavigationView?.selectedItemId = R.id.cme_container
                            return
                        }

                        var from = uri.getQueryParameter("from")
                        if (TextUtils.isEmpty(from)) {
                            from = getString(R.string.deeplink)
                        }
                        cmeFragment!!.openCme(section!!, from!!)

                        if (shouldFinishActivity && UserUtil.isRegistered(this)) {
                            finish()
                        }
                    }
                    return
                }

                "ingredient" -> {
                    // The ingredient name comes from q, or else from the last path segment; if
                    // both are empty, nothing opens.
                    var drug = uri.getQueryParameter("q")
                    if (TextUtils.isEmpty(drug)) {
                        drug = uri.lastPathSegment
                    }

                    if (!TextUtils.isEmpty(drug)) {
                        val drugListActivity =
                            ATCResultsActivity.createIntentWithIngredient(
                                this@MainActivity,
                                drug!!,
                                DrugOpenLocation.DEEPLINK,
                            )
                        startActivity(drugListActivity)
                    }
                    return
                }

                "story" -> {
                    val lastPath = uri.lastPathSegment
                    // Only story/web with a non-empty url query opens the HTML viewer, titled with
                    // the info string.
                    if ("web" == lastPath) {
                        val url = uri.getQueryParameter("url")
                        if (!TextUtils.isEmpty(url)) {
                            val intent =
                                HtmlViewActivity.createIntent(
                                    this@MainActivity,
                                    getString(R.string.info),
                                    url!!,
                                )
                            startActivity(intent)
                        }
                    }
                    return
                }

                "paywall" -> {
                    // The paywall shows only to users with freemium features and no subscription.
                    // The placement id is derived from the from query parameter.
                    val canAccessFreemium = FreemiumUtil.hasFreemiumFeatures(this)
                    val isSubscribed = FreemiumUtil.isSubscribed(this)
                    if (canAccessFreemium && !isSubscribed) {
                        launchPaywalls(
                            configCatWrapper,
                            this.getString(R.string.paywall_opened),
                            createDeeplinkPlacementId(uri.getQueryParameter("from")),
                        )
                    }
                    return
                }

                else -> {
                    handleHttpDeepLink(uri)
                    return
                }
            }
        }
    }

    /**
     * Matches the host against the two listed hosts case-insensitively, either exactly or as a
     * subdomain. Because of the leading dot, m.<host> matches, while a name that merely ends in
     * the same letters does not. Null or empty hosts never match.
     */
    private fun isOwnHost(host: String?): Boolean {
        if (host.isNullOrEmpty()) {
            return false
        }
        val lowerHost = host.lowercase()
        return listOf("drugs-vendor.example", "drugs-vendor-web.example").any {
            lowerHost == it || lowerHost.endsWith(".$it")
        }
    }

    /**
     * Failure is reported when none of the three business-pro entitlements is active on the
     * customer info, when the server call throws, or when the outer sync fails. With an active
     * entitlement, the backend activation uses the stored access token, then sends the success
     * event and shows the business-pro activated bottom sheet.
     */
    private fun handleBusinessProActivation(action: String) {
        val rcSyncFailure: suspend () -> Unit = {
            analyticsUtil.sendBusinessProUserSyncCompleted("failure", action)
        }
        authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(
            { customerInfo: RCCustomerInfo ->
                if (!customerInfo.isActiveWith(
                        Entitlement.BUSINESS_PRO.entitlementId,
                        Entitlement.BUSINESS_PRO_SPONSOR.entitlementId,
                        Entitlement.BUSINESS_PRO_WITH_ADS.entitlementId,
                    )
                ) {
                    rcSyncFailure()
                } else {
                    try {
                        val fenritraApiClient = FenritraClient.getFenritraApiClient(this@MainActivity)
                        val accessToken = UserUtil.getAccessToken(this@MainActivity)
                        fenritraApiClient.completeBusinessProActivation(accessToken)
                    } catch (e: Exception) {
                        CrashAnalytics.logException(e)
                        rcSyncFailure()
                    }
                    analyticsUtil.sendBusinessProUserSyncCompleted("success", action)
                    BottomSheetManager.setBottomSheetViewInfo(
                        this@MainActivity,
                        R.layout.bottom_sheet_business_pro_activated,
                    )
                    bottomSheetManager.showBottomSheetIfAvailable(this@MainActivity)
                }
            },
            { rcSyncFailure() },
        )
    }

    /**
     * The last path segment is the drug UUID, looked up in the local database. If the drug is
     * found, it opens with from defaulting to the deeplink string, and a single-pane link-launched
     * instance finishes. If it is not found, the UUID and internal flag are recorded for crash
     * reports. An empty UUID selects the news tab.
     */
    private fun handleDrugDeepLink(uri: Uri, isInternalParam: String) {
        val drugUuid: String? = uri.lastPathSegment
        if (!TextUtils.isEmpty(drugUuid)) {
            val drug = DrugUtil.getDrug(databaseHelperWrapper.databaseHelper, drugUuid!!)

            if (drug != null) {
                var from = uri.getQueryParameter("from")
                if (TextUtils.isEmpty(from)) {
                    from = getString(R.string.deeplink)
                }

                val builder = OpenDrug.Builder(drug, from!!, this, analyticsUtil)
                val url = uri.toString()
                // The text after '#' picks the start: packagings gives tab 3, parallels 2, smpc 1
                // and top 0; anything else is treated as a chapter name. Example: ...#smpc opens
                // tab 1 and ...#dosage opens chapter "dosage". The checks run in this order, so a
                // fragment containing two keywords takes the first match.
                if (url.contains("#")) {
                    val tokens = url.split("#").toTypedArray()
                    when {
                        tokens[1].contains("packagings") -> builder.startTabIndex(3)
                        tokens[1].contains("parallels") -> builder.startTabIndex(2)
                        tokens[1].contains("smpc") -> builder.startTabIndex(1)
                        tokens[1].contains("top") -> builder.startTabIndex(0)
                        else -> builder.chapter(tokens[1])
                    }
                }

                CountryDataImpl.openDrug(this, builder.createEvent())
                if (!isMultiPane && shouldFinishActivity) {
                    finish()
                }

                return
            }

            CrashAnalytics.setValue("Drug UUID", drugUuid)
            if (!TextUtils.isEmpty(isInternalParam)) {
                CrashAnalytics.setValue("Is internal", isInternalParam)
            }
            CrashAnalytics.logException(Exception("Deeplink failed"))
            return
        }

        bottomNavigationView?.selectedItemId = R.id.newsContainer
    }

    /**
     * A two-segment path such as /xx/tools, or an empty last segment, opens the tools tab,
     * optionally with a category and subcategory. Otherwise the last segment is the tool id.
     */
    private fun handleToolsDeepLink(uri: Uri) {
        val toolId = uri.lastPathSegment

        if (uri.pathSegments.size == 2 || TextUtils.isEmpty(toolId)) {
            bottomNavigationView?.selectedItemId = R.id.toolsContainer
            val category = uri.getQueryParameter("category")
            val subcategory = uri.getQueryParameter("subcategory")
            if (!TextUtils.isEmpty(category)) {
                toolsFragment!!.postOnResume {
                    toolsFragment!!.setToolCategory(category!!, subcategory)
                }
            }
            return
        }

        val resetStack = uri.getQueryParameter("resetStack")
        val toolIdValue = uri.lastPathSegment ?: return
        val isToolActive = toolsManager.isToolActive(toolIdValue)

        if (isToolActive) {
            // Unregistered users with no remaining tool usages get the trial-end dialog instead of
            // the tool.
            val usagesRemaining = UserUtil.getRemainingToolUsages(this)
            if (!UserUtil.isRegistered(this) && usagesRemaining <= 0) {
                val dialog = UserUtil.getTrialEndDialog(this)
                showAlertDialog(dialog)
                return
            }

            var from = uri.getQueryParameter("from")
            if (TextUtils.isEmpty(from)) {
                from = getString(R.string.deeplink)
            }
            val drugName = uri.getQueryParameter("drug")
            val openTool =
                OpenTool
                    .Builder()
                    .toolId(toolIdValue)
                    .from(from!!)
                    .drugName(drugName)
                    .build()
            // The tool opens inside the tools fragment; a single-pane instance launched for the
            // link then finishes.
            toolsFragment!!.openTool(openTool)
            if (!isMultiPane && shouldFinishActivity) {
                finish()
            }
            return
        }

        // An inactive tool id falls back to the tools tab. The exception is single pane with
        // resetStack=0, which shows the discontinued toast and closes the activity.
        if (TextUtils.isEmpty(resetStack)) {
            bottomNavigationView?.selectedItemId = R.id.toolsContainer
        } else if (isMultiPane || resetStack != "0") {
            bottomNavigationView?.selectedItemId = R.id.toolsContainer
        } else {
            Toast.makeText(this, getString(R.string.discontinued_tool_toast_message), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Only http and https schemes act; others are ignored. When offline, a toast is shown and the
     * activity stays open.
     */
    private fun handleHttpDeepLink(uri: Uri) {
        val scheme = uri.scheme
        if (scheme!!.startsWith("http")) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                Toast
                    .makeText(
                        this,
                        getString(R.string.no_internet_connection),
                        Toast.LENGTH_LONG,
                    ).show()
                return
            }
            UrlUtil.openLinkWithAdditionalParametersIgnoreNative(this, uri)
            if (shouldFinishActivity) {
                finish()
            }
        }
    }

    /**
     * The segment count decides the route. Four segments take the third as the ATC code; for
     * example, /xx/atc/N02/more gives N02. Three or one take the last segment. Any other count
     * opens the ATC browser tool inside the tools fragment, and the early return keeps this
     * activity open.
     */
    private fun handleAtcDeepLink(uri: Uri) {
        val pathSegments = uri.pathSegments
        if (pathSegments.size == 4) {
            val atcCode = pathSegments[2]
            if (!TextUtils.isEmpty(atcCode)) {
                val intent =
                    ATCResultsActivity.createIntentWithAtcCode(
                        this@MainActivity,
                        atcCode,
                        DrugOpenLocation.DEEPLINK,
                    )
                startActivity(intent)
            }
        } else if (pathSegments.size == 3 || pathSegments.size == 1) {
            val atcCode = uri.lastPathSegment
            if (!TextUtils.isEmpty(atcCode)) {
                val intent =
                    ATCResultsActivity.createIntentWithAtcCode(
                        this@MainActivity,
                        atcCode!!,
                        DrugOpenLocation.DEEPLINK,
                    )
                startActivity(intent)
            }
        } else {
            var from = uri.getQueryParameter("from")
            if (TextUtils.isEmpty(from)) {
                from = getString(R.string.deeplink)
            }
            val drugName = uri.getQueryParameter("drug")
            val openTool =
                OpenTool
                    .Builder()
                    .toolId(LocalTools.ATC.id)
                    .from(from!!)
                    .drugName(drugName)
                    .build()
            // The ATC browser opens in this activity, which stays.
            toolsFragment!!.openTool(openTool)
            return
        }

        if (!isMultiPane && shouldFinishActivity) {
            finish()
        }
    }

    /**
     * Looks for a link in order: intent data, then a "deeplink" extra, then app-shortcut extras. A
     * mailto extra opens a mail chooser and yields no URI, and consumed extras are cleared. Only a
     * scheme starting with "drugs", or a host containing the first listed host, is accepted;
     * anything else returns null. Accepted URIs clear the intent data so a later pass does not
     * handle them twice.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        var uri = intent.data
        if (uri == null) {
            val bundle = intent.extras
            if (bundle != null) {
                val deepLink = bundle.getString("deeplink")
                if (!TextUtils.isEmpty(deepLink)) {
                    if (deepLink!!.startsWith("mailto")) {
                        val sendIntent = Intent(Intent.ACTION_SENDTO)
                        val data = deepLink.toUri()
                        sendIntent.setData(data)
                        startActivity(
                            Intent.createChooser(sendIntent, getString(R.string.send_mail)),
                        )
                    } else {
                        uri = Uri.parse(deepLink)
                    }
                    getIntent().replaceExtras(Bundle())
                } else {
                    val shortcutName = bundle.getString("app_shortcut_name")
                    if (!TextUtils.isEmpty(shortcutName)) {
                        val shortcutTracking =
                            hashMapOf(
                                Pair(
                                    getString(R.string.paramShortcutName),
                                    shortcutName!!,
                                ),
                            )
                        // Shortcut taps are counted even when no action URI is attached.
                        analyticsUtil.sendEvent(getString(R.string.shortcutTapped), shortcutTracking)
                    }

                    val appShortcutActionUri = bundle.getString("app_shortcut_action")
                    if (!TextUtils.isEmpty(appShortcutActionUri)) {
                        uri = appShortcutActionUri!!.toUri()
                    }
                    getIntent().removeExtra("app_shortcut_name")
                    getIntent().removeExtra("app_shortcut_action")
                }
            }
        }

        if (uri != null) {
            if (uri.scheme == null || !uri.scheme!!.startsWith("drugs")) {
                if (TextUtils.isEmpty(uri.host)) {
                    return null
                }
                if (uri.host!!.contains("drugs-vendor.example") == false) {
                    return null
                }
            }
            getIntent().data = null
            return uri
        }
        return null
    }

    /**
     * Every start retries the current intent's link. When the drugs database is ready the link is
     * resolved and any kept link is cleared; otherwise the link is kept until the extraction
     * observer picks it up.
     */
    override fun onStart() {
        super.onStart()
        setupICMenuItem()

        getDeepLinkUri(intent)?.let { deepLinkUri ->
            if (Fenritra.isDrugsDatabaseReady) {
                resolveDeepLink(deepLinkUri)
                preferences.edit().remove(DEEP_LINK).apply()
            } else {
                preferences.edit().putString(DEEP_LINK, deepLinkUri.toString()).apply()
            }
        }
    }

    /**
     * Shows the toast only when the stored database update time is newer than the last
     * notification time, for example update 2000 against shown 1000. The shown time is advanced
     * even when no date string exists, so each update notifies at most once.
     */
    private fun showDbUpdatedNotification() {
        val dbUpdateTimestamp = preferences.getLong("db_update_time", 0)
        val notificationShownTimestamp: Long =
            preferences.getLong("db_notification_time", 0)

        val dbLastUpdated = DatabaseStorageUtil.getLastDatabaseUpdateDate(this)

        if (notificationShownTimestamp < dbUpdateTimestamp) {
            if (!TextUtils.isEmpty(dbLastUpdated)) {
                Toast
                    .makeText(
                        this,
                        getString(R.string.db_updated) +
                            " (" +
                            DatabaseStorageUtil.getLastDatabaseUpdateDate(this) +
                            ")",
                        Toast.LENGTH_LONG,
                    ).show()
            }

            preferences
                .edit()
                .putLong("db_notification_time", System.currentTimeMillis())
                .apply()
        }
    }

    /**
     * Back handling runs in this order: a pending finish-on-back, then the drugs tab, then ICD
     * (whose fragment may consume the press), then the ATC fragment, then multi-pane stack
     * popping, and otherwise finish. The drugs tab returns to news, or pops the stack in
     * multi-pane when more than one entry exists.
     */
    private fun initBackpress() {
        if (isMultiPane) {
            backStackListener =
                FragmentManager.OnBackStackChangedListener {
                    popBackStackEntryShowPlaceholder()
                }
            supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (shouldFinishActivityOnBackPress) {
                    finish()
                    return
                }

                val menuItemId = bottomNavigationView?.selectedItemId
                // The list container exists only in multi-pane mode, so single-pane lookups fall
                // back to the main container.
                val fragmentContainer = supportFragmentManager.findFragmentById(R.id.fragment_list_container)
                    ?: supportFragmentManager.findFragmentById(R.id.fragment_container)
                val backStackCount = supportFragmentManager.backStackEntryCount

                if (isDrugFragmentOpened) {
                    if (isMultiPane) {
                        if (backStackCount <= 1) {
                            drugsFragment?.onBackPress()
                            switchFragment(R.id.newsContainer)
                        } else {
                            supportFragmentManager.popBackStack()
                        }
                    } else {
                        drugsFragment?.onBackPress()
                        switchFragment(R.id.newsContainer)
                    }
                    return
                }
                if (menuItemId != null && menuItemId == R.id.icd10Container) {
                    if (!icd10Fragment!!.hasConsumedBackPress()) {
                        if (isMultiPane) {
                            supportFragmentManager.popBackStack()
                        } else {
                            finish()
                        }
                    }
                } else if (fragmentContainer is AtcActivityFragment) {
                    if (!fragmentContainer.hasConsumedBackPress()) {
                        supportFragmentManager.popBackStack()
                    }
                } else if (isMultiPane) {
                    if (backStackCount == 0) {
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Overload used by the bottom navigation; it never requests focus.
     */
    fun switchFragment(containerViewId: Int) {
        switchFragment(containerViewId, false)
    }

    /**
     * Skipped while finishing, or below CREATED once a tab is active; during onCreate the
     * lifecycle has not yet reached CREATED, and the activeFragment clause lets the restore switch
     * from initFragments through. The previous tab is hidden and capped at STARTED, and the target
     * is shown and resumed in the same transaction.
     */
    fun switchFragment(containerViewId: Int, requestFocus: Boolean, query: String? = null) {
        val currentState = this.lifecycle.currentState
        val shouldSkip =
            (!currentState.isAtLeast(Lifecycle.State.CREATED) && activeFragment != null) || isFinishing
        if (shouldSkip) {
            CrashAnalytics.log(
                "Couldn't switch fragment, make sure activity isn't stopping." +
                    " Activity lifecycle state: ${currentState.name}.",
            )
            return
        }

        supportFragmentManager.commit {
            activeFragment?.let {
                // Selecting the active tab again ends the block early and commits nothing;
                // isDrugFragmentOpened and activeFragment keep their values.
                if (activeFragment!!.tag!!.toInt() == containerViewId) {
                    return@commit
                }
                hide(activeFragment!!)
                setMaxLifecycle(activeFragment!!, Lifecycle.State.STARTED)
            }

            isDrugFragmentOpened = containerViewId == R.id.drugsContainer

            when (containerViewId) {
                R.id.drugsContainer -> {
                    activeFragment = drugsFragment
                    if (requestFocus) {
                        drugsFragment!!.postOnResume {
                            drugsFragment!!.setRequestFocus(true)
                        }
                    }
                }

                R.id.toolsContainer -> activeFragment = toolsFragment
                R.id.icd10Container -> {
                    activeFragment = icd10Fragment
                    if (requestFocus) {
                        icd10Fragment!!.postOnResume {
                            icd10Fragment!!.setRequestFocus(true)
                        }
                    }
                }

                R.id.cme_container -> activeFragment = cmeFragment

                // Without interactions access, the lock fragment is shown instead. A focus request
                // applies only when there is no query; otherwise a non-null query is passed.
                R.id.drugs_interaction_container -> {
                    if (
                        FreemiumUtil.canAccessInteractions(this@MainActivity)
                    ) {
                        if (requestFocus && TextUtils.isEmpty(query)) {
                            baseInteractionFragment!!.postOnResume {
                                baseInteractionFragment!!.setRequestFocus(true)
                            }
                        } else if (query != null) {
                            baseInteractionFragment!!.postOnResume {
                                baseInteractionFragment!!.setQuery(query)
                            }
                        }

                        activeFragment = baseInteractionFragment
                    } else {
                        activeFragment = interactionLockFragment
                    }
                }

                // Unknown container ids also fall back to news.
                R.id.newsContainer -> activeFragment = newsFragment
                else -> activeFragment = newsFragment
            }

            CrashAnalytics.log(
                "E/MainActivity.java: Switched to ${activeFragment!!.javaClass.canonicalName}.",
            )
            setMaxLifecycle(activeFragment!!, Lifecycle.State.RESUMED)
            show(activeFragment!!)
        }
    }

    /**
     * Shows an indefinite snackbar whose restart action installs the downloaded update through
     * completeUpdate. The action colour is set on the snackbar's first child, cast to
     * SnackbarContentLayout.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val view = findViewById<View>(android.R.id.content)

        val snackbar =
            Snackbar.make(view, view.resources.getText(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE)

        snackbar.dismiss()
        snackbar.setAction(R.string.restart) {
            analyticsUtil.sendEvent(getString(R.string.in_app_update_click))
            appUpdateManager?.completeUpdate()
        }

        val actionColor = ContextCompat.getColor(this, R.color.snackbar_action_color)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
            actionColor,
        )
        snackbar.show()
    }

    /**
     * Multi-pane only: once the back stack is empty, the placeholder returns and the toolbar shows
     * the app name.
     */
    private fun popBackStackEntryShowPlaceholder() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount == 0) {
            findViewById<ImageView?>(R.id.placeholderImage)?.visibility = View.VISIBLE
            supportActionBar?.setTitle(R.string.app_name)
        }
    }

    /**
     * Reuses an existing dialog that contains the progress indicator, showing it if hidden.
     * Otherwise it locks orientation, which the drugs completion observer releases, and builds a
     * non-cancelable dialog.
     */
    private fun prepareDbExpandProgressDialog() {
        alertDialog?.let {
            val dialogView = it.findViewById<LinearProgressIndicator>(R.id.dialogProgressMessage)
            if (dialogView != null) {
                if (alertDialog != null && !alertDialog!!.isShowing) alertDialog?.show()
                return
            }
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        val view =
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.db_downloaded)
                .setMessage(R.string.db_expanding)
                .setCancelable(false)
                .setView(R.layout.dialog_db_expand_progress)
                .create()

        showAlertDialog(view)
    }

    /**
     * Saves the active tab's tag. A null tag restores to news, because Bundle.getString returns
     * the default for null values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CURRENT_FRAGMENT_ID, activeFragment?.tag)
    }

    /**
     * Undoes every registration made during creation. Removing DEEP_LINK drops any kept link, so
     * it never outlives this instance.
     */
    override fun onDestroy() {
        if (::networkCallbackAny.isInitialized) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
        widgetDeepLinkResolver.unregisterOnDeepLinkListener(this)
        appUpdateManager?.unregisterListener(listener)
        backStackListener?.let {
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }; backStackListener = null
        activityResultLauncher.unregister()
        preferences.edit().remove(DEEP_LINK).apply()
        // clear unsubscribes the current members; unsubscribe then closes the composite, so
        // anything added later is unsubscribed immediately.
        subscriptions.clear()
        subscriptions.unsubscribe()

        drugsFragment = null
        toolsFragment = null
        cmeFragment = null
        newsFragment = null
        icd10Fragment = null
        baseInteractionFragment = null
        super.onDestroy()
    }

    /**
     * Maps each widget action to a tab or tool, plus one analytics event with the result tab name
     * and optional cell size. Drug search mirrors the search link, including finish-on-back, and
     * the ATC action opens the browser inside the tools fragment.
     */
    override fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction) {
        val eventName = getString(R.string.widgetdeeplinkTriggered)
        val resultEventName = getString(R.string.widgetdeeplinkResultTab)
        val cellsParamName = getString(R.string.widgetdeeplinkCells)
        val params = HashMap<String, String>()
        action.cellsSize?.let {
            params[cellsParamName] = it
        }
        when (action) {
            is WidgetDeepLinkResolver.DrugSearch -> {
                params[resultEventName] = getString(R.string.wt_ta_drug_search)
                drugsFragment!!.postOnResume { drugsFragment!!.setQuery(action.query) }
                switchFragment(R.id.drugsContainer)
                if (shouldFinishActivity) {
                    shouldFinishActivityOnBackPress = true
                }
            }

            is WidgetDeepLinkResolver.ICDSearch -> {
                params[resultEventName] = getString(R.string.wt_ta_icd_search)
                bottomNavigationView?.selectedItemId = R.id.icd10Container
                icd10Fragment!!.postOnResume { icd10Fragment!!.setQuery(action.query) }
            }

            is WidgetDeepLinkResolver.ToolSearch -> {
                params[resultEventName] = getString(R.string.wt_ta_tools_search)
                bottomNavigationView?.selectedItemId = R.id.toolsContainer
                toolsFragment!!.postOnResume { toolsFragment!!.setQuery(action.query) }
            }

            is WidgetDeepLinkResolver.ATC -> {
                params[resultEventName] = getString(R.string.wt_ta_atc)

                val openTool =
                    OpenTool
                        .Builder()
                        .toolId(LocalTools.ATC.id)
                        .from(getString(R.string.deeplink))
                        .drugName(null)
                        .build()
                // The ATC browser opens in this activity, which stays.
                toolsFragment!!.openTool(openTool)
            }

            is WidgetDeepLinkResolver.Drugs -> {
                params[resultEventName] = getString(R.string.wt_ta_drugs)
                bottomNavigationView?.selectedItemId = R.id.newsContainer
            }

            is WidgetDeepLinkResolver.ICD -> {
                params[resultEventName] = getString(R.string.wt_ta_icd)
                bottomNavigationView?.selectedItemId = R.id.icd10Container
            }

            is WidgetDeepLinkResolver.Tools -> {
                params[resultEventName] = getString(R.string.wt_ta_tools)
                bottomNavigationView?.selectedItemId = R.id.toolsContainer
            }
        }

        analyticsUtil.sendEvent(eventName, params)
    }

    /**
     * Skipped when the same device check as the update flow returns true. After the review flow
     * completes, whether or not a review was left, both review flags are set, so
     * canShowInAppReview stays false from then on.
     */
    private fun showInAppReview() {
        if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            return
        }
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                val reviewInfo = requestTask.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    analyticsUtil.sendEvent(getString(R.string.account_reviewInvoked))

                    preferences
                        .edit()
                        .apply {
                            putBoolean(RATE_US_POPUP_SHOWN_AFTER_15, true)
                            putBoolean(RATE_US_POPUP_SHOWN_AFTER_15_DID_REVIEW, true)
                            apply()
                        }
                }
            } else if (requestTask.exception != null) {
                requestTask.exception.toString()
                CrashAnalytics.logException(requestTask.exception)
            }
        }
    }

    private fun openProfileEditScreen() {
        startActivity(Intent(this, ProfilePageEditActivity::class.java))
    }
}
