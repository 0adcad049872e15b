/*
 * Sets up process-wide services when the app starts: onCreate pulls preferences, analytics and
 * feature-flag objects from the Hilt graph through entry points, then starts WorkManager, theming,
 * attribution, crash reporting, push messaging, purchases, image loading and locale, in a fixed
 * order. The in-app data-collection setting is read once and decides, for the rest of the process,
 * whether AppsFlyer starts and whether Firebase collects. The class also watches OneSignal
 * push-subscription changes and re-applies a rule that ties push opt-in to the user's MD or admin
 * role. The lateinit fields can only be used after onCreate has assigned them.
 */
package com.fenritra.drugs.app

import android.app.Application
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.WebViewLocaleHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import dagger.hilt.android.EntryPointAccessors
import java.io.File

/**
 * Configuration.Provider supplies the WorkManager setup through workManagerConfiguration.
 * IPushSubscriptionObserver delivers onPushSubscriptionChange once this object is registered
 * inside the OneSignal block.
 */
open class BaseApplication : Application(), Configuration.Provider, IPushSubscriptionObserver {

    lateinit var preferences: SharedPreferences

    lateinit var appsFlyer: AppsFlyerLib

    lateinit var configCatWrapper: ConfigCatWrapper

    lateinit var analyticsUtil: AnalyticsUtil

    lateinit var mixpanelAPI: MixpanelAPI

    companion object {
        /**
         * Preference key for the launch count; a missing key reads as 0, so the first launch
         * stores 1.
         */
        const val APP_LAUNCH_COUNTER = "app_launch_counter"
    }

    override fun onCreate() {
        super.onCreate()

        // These lookups must run before anything below reads the lateinit fields, such as the
        // launch counter that uses preferences.
        val appsFlyerEntryPoint: AppsFlyerLibEntryPoint = EntryPointAccessors.fromApplication(
            this,
            AppsFlyerLibEntryPoint::class.java
        )
        appsFlyer = appsFlyerEntryPoint.appsFlyerLib()

        val entryPoint: PreferenceManagerEntryPoint = EntryPointAccessors.fromApplication(
            this,
            PreferenceManagerEntryPoint::class.java
        )
        preferences = entryPoint.sharedPreferences()

        val configCatWrapperEntryPoint: ConfigCatWrapperEntryPoint = EntryPointAccessors.fromApplication(
            this,
            ConfigCatWrapperEntryPoint::class.java
        )
        configCatWrapper = configCatWrapperEntryPoint.configCatWrapper()

        // Must be set before the OneSignal block, which identifies the Mixpanel user, and before
        // the experiment report at the end of onCreate.
        mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(this)

        val analyticsUtilEntryPoint = EntryPointAccessors.fromApplication(
            this,
            AnalyticsUtilEntryPoint::class.java,
        )
        analyticsUtil = analyticsUtilEntryPoint.analyticsUtil()

        // Check in-app data collection setting
        val checkInAppDataCollection = UserUtil.isDataCollectionEnabled(this)

        val config = workManagerConfiguration

        // WorkManager throws if it is initialised twice in one process, so this call must stay the
        // only one.
        WorkManager.initialize(this, config)
        ThemeUtils.setTheme(this, null)

        // Flags are only fetched when a network is available; an offline launch skips the
        // download.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ABTestUtil.downloadMobileABFlags(this)
        }

        // Increment and store how many times the app has been launched

        val launchCount = preferences.getInt(APP_LAUNCH_COUNTER, 0) + 1
        // commit writes synchronously and its boolean result is ignored.
        preferences.edit().putInt(APP_LAUNCH_COUNTER, launchCount).commit()

        // ******** AppsFlyer ********
        // Initialise the SDK

        appsFlyer.init(getString(R.string.analytics_conversion_api_dev_key), null, this)
        // Disable the SDK if "disable app specific data collection" is selected in the app settings
        if (checkInAppDataCollection) {
            appsFlyer.start(this)
        }

        // ******** Firebase ********

        // Enable/disable the SDK based on the in-app data collection switch deifned by the user
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(checkInAppDataCollection)
        FirebaseMessaging.getInstance().isAutoInitEnabled = checkInAppDataCollection

        // Init OneSignal
        try {
            // Any RuntimeException from the key lookup, init or login is sent to crash analytics,
            // and startup carries on with purchases and the remaining steps.
            val oneSignalAppKey = getString(R.string.onesignal_app_key)
            OneSignal.initWithContext(this, oneSignalAppKey)
            OneSignal.User.pushSubscription.addObserver(this)
            // Applies the opt-in rule once to the current state, because the observer only reports
            // later changes.
            checkIfNonMdUsersAreOptOutOfPushNotifications(OneSignal.User.pushSubscription.optedIn)

            val id = OneSignal.User.onesignalId
            // Logs in with the current OneSignal id and stores it on the Mixpanel profile under
            // $onesignal_user_id, after identifying Mixpanel with its anonymous id.
            OneSignal.login(id)
            mixpanelAPI.identify(mixpanelAPI.anonymousId)
            mixpanelAPI.people.set("\$onesignal_user_id", id)
        } catch (e: RuntimeException) {
            CrashAnalytics.logException(e)
        }

// Use AppsFlyer's app user id

        Purchases.configure(
            PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_key))
                .build(),
        )
        // Inside apply, this is Purchases, so the context is written as this@BaseApplication; the
        // AppsFlyer id comes from AppsFlyerLib.getInstance() rather than the injected field.
        Purchases.sharedInstance.apply {
            collectDeviceIdentifiers()
            setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(this@BaseApplication))
            // The empty lambda ignores fetch errors. On success, an event is sent only when a
            // current offering exists, e.g. identifier "x" sends {"Offering ID": "x"}.
            getOfferingsWith({ }) { offerings ->

                val current = offerings.current

                if (current != null) {
                    val offeringId = current.identifier

                    val properties = hashMapOf(
                        "Offering ID" to offeringId,
                    )

                    analyticsUtil.sendEvent(
                        "RevenueCat paywall group assigned",
                        properties,
                    )
                }
            }
        }

        // Built only for its side effects; the instance is not kept.
        MigrationManager(this)

        initPicasso()
        initLocale()
        // Runs last, after Mixpanel has been identified, if the OneSignal block succeeded.
        configCatWrapper.reportExperimentsToMixpanel(mixpanelAPI)
    }

    private fun initPicasso() {
        val picasso = Picasso.Builder(this)

        val cacheDir = File(applicationContext.cacheDir, "picasso-cache")

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        // Long.MAX_VALUE is the disk-cache size cap, so there is in effect no size limit; mkdirs
        // above ignores failure.
        val downloader = OkHttp3Downloader(cacheDir, Long.MAX_VALUE)
        picasso.downloader(downloader)

        val builder = picasso.build()
        // Register the built loader as the process-wide instance; a second registration in the
        // same process throws instead of replacing the loader.
        Picasso.setSingletonInstance(builder)
    }

    /**
     * Each read builds a new Configuration from the worker factory. onCreate reads it once and
     * passes that copy to WorkManager.initialize.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val entryPoint: HiltWorkerFactoryEntryPoint = EntryPointAccessors.fromApplication(
                this,
                HiltWorkerFactoryEntryPoint::class.java
            )

            // The Hilt worker factory lets workers receive injected dependencies; logging level 4
            // matches android.util.Log.INFO.
            return Configuration.Builder()
                .setWorkerFactory(entryPoint.workerFactory())
                .setMinimumLoggingLevel(4)
                .build()
        }

    private fun initLocale() {
        // The country locale becomes the store's default, used when no locale has been saved yet.
        val country = CountryDataImpl.getLocale(this)

        val storage = PreferenceLocaleStore(this, country)
        // Initialising twice throws. Init registers the activity and configuration callbacks and
        // applies the system locale if the user chose to follow it, otherwise the stored one.
        Lingver.init(this, storage)

        // Runs after Lingver is initialised, so the locale setup is already in place.
        WebViewLocaleHelper(this).implementWorkaround()
    }

    /**
     * Each entry-point interface exposes one binding for lookup with
     * EntryPointAccessors.fromApplication.
     */
    interface AnalyticsUtilEntryPoint {
        fun analyticsUtil(): AnalyticsUtil
    }

    interface AppsFlyerLibEntryPoint {
        fun appsFlyerLib(): AppsFlyerLib
    }

    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): WorkerFactory
    }

    interface PreferenceManagerEntryPoint {
        fun sharedPreferences(): SharedPreferences
    }

    interface ConfigCatWrapperEntryPoint {
        fun configCatWrapper(): ConfigCatWrapper
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android only calls onTerminate in emulated processes, so on devices the observer stays
        // registered for the life of the process.
        OneSignal.User.pushSubscription.removeObserver(this)
    }

    override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
        // Re-runs the opt-in rule against the new opted-in state.
        checkIfNonMdUsersAreOptOutOfPushNotifications(state.current.optedIn)
    }

    /**
     * The outcomes: notifications allowed, MD or admin, not opted in → optIn. Allowed, other user,
     * opted in → optOut. Blocked, other user, opted in → optOut. Blocked and MD or admin →
     * nothing, so MD users are never opted in while system notifications are off.
     */
    private fun checkIfNonMdUsersAreOptOutOfPushNotifications(optedInPushSubscription: Boolean) {
        val isMdUser = UserUtil.isMD(this) || UserUtil.isAdmin(this)
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

        if (notificationsEnabled) {
            // Notifications are allowed on the device
            if (isMdUser) {
                // MD user, make sure notifications are enabled
                if (!optedInPushSubscription) {
                    OneSignal.User.pushSubscription.optIn()
                }
            } else {
                // Not MD user, make sure notifications are disabled
                if (optedInPushSubscription) {
                    OneSignal.User.pushSubscription.optOut()
                }
            }
        } else {
            // Notifications are not allowed on the device
            // Not MD user, make sure notifications are disabled
            if (!isMdUser && optedInPushSubscription) {
                OneSignal.User.pushSubscription.optOut()
            }
        }
    }
}
