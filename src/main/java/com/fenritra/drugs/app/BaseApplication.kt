package com.fenritra.drugs.app

import actions.ActivityCallbackAction
import actions.ConfigurationChangeAction
import android.app.Application
import android.content.SharedPreferences
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.E1_2
import com.google.firebase.messaging.FirebaseMessaging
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
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import datacollection.DataCollectionSwitch
import di.AppPreferences
import imageloader.DiskCacheDownloader
import imageloader.ImageLoader
import imageloaderbuilder.ImageLoaderBuilder
import java.io.File
import lifecycle.ActivityLifecycleAdapter
import localization.LocaleComponentCallbacks
import localization.LocaleManager
import mixpanel.MixpanelClient
import notifications.NotificationManagerWrapper
import notifications.NotificationSettings
import onesignal.SdkEntryPoint
import push.PushSubscriptionObserver
import push.PushSubscriptionState
import workconfig.WorkConfigBuilder
import workers.AppWorkerFactory
import workmanager.WorkManagerSetup

class BaseApplication : Application(), Configuration.Provider, PushSubscriptionObserver {

    lateinit var preferences: SharedPreferences

    lateinit var appsFlyer: AppsFlyerLib

    lateinit var configCatWrapper: ConfigCatWrapper

    lateinit var analyticsUtil: AnalyticsUtil

    lateinit var mixpanelAPI: MixpanelClient

    companion object {
        const val APP_LAUNCH_COUNTER = "app_launch_counter"
    }

    override fun onCreate() {
        super.onCreate()

        val appsFlyerEntryPoint: AppsFlyerLibEntryPoint = AppPreferences.entryPoint(
            this,
            AppsFlyerLibEntryPoint::class.java
        )
        appsFlyer = appsFlyerEntryPoint.appsFlyerLib()

        val entryPoint: PreferenceManagerEntryPoint = AppPreferences.entryPoint(
            this,
            PreferenceManagerEntryPoint::class.java
        )
        preferences = entryPoint.sharedPreferences()

        val configCatWrapperEntryPoint: ConfigCatWrapperEntryPoint = AppPreferences.entryPoint(
            this,
            ConfigCatWrapperEntryPoint::class.java
        )
        configCatWrapper = configCatWrapperEntryPoint.configCatWrapper()

        mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(this)

        val analyticsUtilEntryPoint = AppPreferences.entryPoint(
            this,
            AnalyticsUtilEntryPoint::class.java,
        )
        analyticsUtil = analyticsUtilEntryPoint.analyticsUtil()

        // Check in-app data collection setting
        val checkInAppDataCollection = UserUtil.isDataCollectionEnabled(this)

        val config = workManagerConfiguration

        WorkManagerSetup.initialize(this, config)
        ThemeUtils.setTheme(this, null)

        // Flags are fetched only if a network is available at launch. Nothing here retries later.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ABTestUtil.downloadMobileABFlags(this)
        }

        // Increment and store how many times the app has been launched

        val launchCount = preferences.getInt(APP_LAUNCH_COUNTER, 0) + 1
        // commit() writes synchronously, so the count is stored before startup goes on. A fresh
        // install stores 1.
        preferences.edit().putInt(APP_LAUNCH_COUNTER, launchCount).commit()

        // ******** AppsFlyer ********
        // Initialise the SDK

        appsFlyer.init(getString(R.string.analytics_conversion_api_dev_key), null, this)
        // Disable the SDK if "disable app specific data collection" is selected in the app settings
        if (checkInAppDataCollection) {
            // init always runs. Tracking starts only when the user allows data collection.
            appsFlyer.start(this)
        }

        // ******** Firebase ********

        // Enable/disable the SDK based on the in-app data collection switch deifned by the user
        DataCollectionSwitch.getInstance().setCollectionEnabled(checkInAppDataCollection)
        FirebaseMessaging.getInstance().isAutoInitEnabled = checkInAppDataCollection

        // Init OneSignal
        try {
            val oneSignalAppKey = getString(R.string.onesignal_app_key)
            SdkEntryPoint.init(this, oneSignalAppKey)
            SdkEntryPoint.getUser().pushSubscription.addObserver(this)
            // Applies the rule once at startup using the current state. The observer added above
            // covers later changes.
            checkIfNonMdUsersAreOptOutOfPushNotifications(SdkEntryPoint.getUser().pushSubscription.optedIn)

            val id = SdkEntryPoint.getUser().onesignalId
            SdkEntryPoint.getServiceProvider().login(id)
            mixpanelAPI.identify(mixpanelAPI.persistentIdentity.anonymousId)
            // The backslash keeps Kotlin from reading the dollar sign as a template, so the key is
            // sent as "$onesignal_user_id".
            mixpanelAPI.people.identify(id, "\$onesignal_user_id")
        } catch (e: RuntimeException) {
            CrashAnalytics.logException(e)
        }

// Use AppsFlyer's app user id

        Purchases.configure(
            PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_key))
                .build(),
        )
        Purchases.sharedInstance.apply {
            collectDeviceIdentifiers()
            setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(this@BaseApplication))
            // Failures are ignored here. The event is sent only when a current offering exists.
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

        MigrationManager(this)

        initPicasso()
        initLocale()
        configCatWrapper.reportExperimentsToMixpanel(mixpanelAPI)
    }

    private fun initPicasso() {
        val picasso = ImageLoaderBuilder(this)

        val cacheDir = File(applicationContext.cacheDir, "picasso-cache")

        // The directory must exist before the downloader is given it.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val downloader = DiskCacheDownloader(cacheDir, Long.MAX_VALUE)
        if (picasso.downloader != null) {
            throw IllegalStateException("Downloader already set.")
        }
        picasso.downloader = downloader

        val builder = picasso.build()
        // Register the built loader as the process-wide instance
        synchronized(ImageLoader::class.java) {
            // Holding the class lock makes the check and the assignment atomic. A second
            // registration in the same process throws instead of replacing the loader.
            if (ImageLoader.singleton != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            ImageLoader.singleton = builder
        }
    }

    /**
     * Each read builds a new Configuration from the worker factory. onCreate reads it once and
     * passes that copy to WorkManagerSetup.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val entryPoint: HiltWorkerFactoryEntryPoint = AppPreferences.entryPoint(
                this,
                HiltWorkerFactoryEntryPoint::class.java
            )

            return Configuration(
                WorkConfigBuilder(5).apply {
                    workerFactory = entryPoint.workerFactory()
                    minimumLoggingLevel = 4
                }
            )
        }

    private fun initLocale() {
        val country = CountryDataImpl.getLocale(this)

        val storage = E1_2(this, country)
        // Initialising twice throws. The instance is published only at the end, after the
        // callbacks are registered and a locale is applied.
        if (LocaleManager.instance != null) {
            throw IllegalStateException("Already initialized")
        }
        val appLanguageUpdateHelper = androidx.credentials.playservices.controllers.BeginSignIn.b_2(7)
        val localeProvider = LocaleManager(storage, appLanguageUpdateHelper)

        val activityCallbacks = ActivityCallbackAction(29, localeProvider)
        val applicationCallbacks = ConfigurationChangeAction(localeProvider, 23, this)

        registerActivityLifecycleCallbacks(ActivityLifecycleAdapter(2, activityCallbacks))
        registerComponentCallbacks(LocaleComponentCallbacks(applicationCallbacks))

        // Follow the system locale if the user chose so, otherwise use the stored one
        localeProvider.applyLocale(
            context = this,
            locale = if ((storage.e as SharedPreferences).getBoolean("follow_system_locale_key", false)) {
                localeProvider.systemLocale
            } else {
                storage.l()
            }
        )

        // Any exception above leaves the instance null.
        LocaleManager.instance = localeProvider

        WebViewLocaleHelper(this).implementWorkaround()
    }

    interface AnalyticsUtilEntryPoint {
        fun analyticsUtil(): AnalyticsUtil
    }

    interface AppsFlyerLibEntryPoint {
        fun appsFlyerLib(): AppsFlyerLib
    }

    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): AppWorkerFactory
    }

    interface PreferenceManagerEntryPoint {
        fun sharedPreferences(): SharedPreferences
    }

    interface ConfigCatWrapperEntryPoint {
        fun configCatWrapper(): ConfigCatWrapper
    }

    override fun onTerminate() {
        super.onTerminate()
        // Removes the observer added in onCreate. Android calls onTerminate only in emulated
        // processes, never on production devices.
        SdkEntryPoint.getUser().pushSubscription.removeObserver(this)
    }

    override fun onPushSubscriptionChange(state: PushSubscriptionState) {
        // Runs on every subscription change. An optIn or optOut made by the check fires another
        // change, but that state already matches, so the check makes no further call.
        checkIfNonMdUsersAreOptOutOfPushNotifications(state.current.optedIn)
    }

    /**
     * Keeps the push subscription in line with the user's role. When the device allows
     * notifications, MD and admin users are opted in and everyone else is opted out. When it does
     * not, only non-MD users are opted out and MD users are left as they are. Each call is made
     * only when the current state differs.
     */
    private fun checkIfNonMdUsersAreOptOutOfPushNotifications(optedInPushSubscription: Boolean) {
        val isMdUser = UserUtil.isMD(activity = this) || UserUtil.isAdmin(activity = this)
        val notificationsEnabled = NotificationSettings.areNotificationsEnabled(
            NotificationManagerWrapper(this).notificationManager
        )

        if (notificationsEnabled) {
            // Notifications are allowed on the device
            if (isMdUser) {
                // MD user, make sure notifications are enabled
                if (!optedInPushSubscription) {
                    SdkEntryPoint.getUser().pushSubscription.optIn()
                }
            } else {
                // Not MD user, make sure notifications are disabled
                if (optedInPushSubscription) {
                    SdkEntryPoint.getUser().pushSubscription.optOut()
                }
            }
        } else {
            // Notifications are not allowed on the device
            // Not MD user, make sure notifications are disabled
            if (!isMdUser && optedInPushSubscription) {
                SdkEntryPoint.getUser().pushSubscription.optOut()
            }
        }
    }
}
