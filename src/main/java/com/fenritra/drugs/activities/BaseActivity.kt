/*
 * Provides a shared base for the app's activities that tracks a usage session from start and stop
 * timestamps in shared preferences. On each new session it sends analytics, checks for database
 * hotfixes, refreshes the user from the server and syncs subscriptions with RevenueCat. onStart
 * decides whether a session has expired before it writes its own start time, and onStop writes the
 * stop time and drops the hotfix observers that onStart attached. One stored alertDialog is shared
 * by the hotfix observers and the showAlertDialog helpers, so a new dialog replaces the old one,
 * and hotfix completion or onDestroy closes it. The companion's hotfix check runs off the main
 * thread and either applies a hotfix at once or stores it as JSON until the database is ready.
 */
package com.fenritra.drugs.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixDialogSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.SubscriptionHandlingModelImpl
import com.fenritra.drugs.fragments.IOnPostExecute
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.launch
import retrofit2.HttpException
import rx.Subscriber
import java.util.Objects
import javax.inject.Inject
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseActivity : Hilt_BaseActivity(), ISessionExpired, IOnPostExecute {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var promotionManager: PromotionManager

    @Inject
    lateinit var bottomSheetManager: BottomSheetManager

    @Inject
    lateinit var subscriptionHandlingModel: SubscriptionHandlingModel

    @Inject
    lateinit var configCatWrapper: ConfigCatWrapper

    @Inject
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper

    /**
     * Holds the session timestamps read by hasSessionExpired and the email consent flag checked in
     * onSessionExpired.
     */
    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * Collects the hotfix observers added in onStart; onStop clears it rather than unsubscribing
     * it, because an unsubscribed CompositeSubscription would unsubscribe every subscription added
     * at the next onStart straight away.
     */
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    /**
     * The one dialog this activity tracks: showAlertDialog replaces it, the hotfix observers set
     * or dismiss it, and onDestroy dismisses it and sets it to null.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Created lazily, so it is only built when logoutUser signs out a Google user.
     */
    val credentialManager: CredentialManager by lazy { CredentialManager.create(this) }

    /**
     * These lists back IOnPostExecute; the runnables are executed from onCreate and onResume and
     * cleared from onPause and onDestroy.
     */
    override val runnablesPostOnResume: ArrayList<Runnable> = ArrayList()
    override val runnablesPostOnCreate: ArrayList<Runnable> = ArrayList()

    /**
     * Returns fresh customer info either way. When the locally stored subscriber ID differs from
     * the user's, it logs in with the user's ID and returns that result, and forceSync is not used
     * on that path.
     */
    private suspend fun authenticateUserOnRevenueCat(user: User, forceSync: Boolean = false): RCCustomerInfo {
        if (subscriptionHandlingModel.getSubscriberID() != user.subscriberId) {
            return subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
        }
        return subscriptionHandlingModel.getCustomerData(forceSync)
    }

    private fun updateLocalUserEntitlementsAndSubscriptions(info: RCCustomerInfo) {
        subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this, info)
    }

    /**
     * The user passed in is the one read before the sync, and it is compared with the user re-read
     * after updateLocalUserEntitlementsAndSubscriptions stored the new entitlements. The upload
     * therefore only happens when the sync really changed the subscription, while analytics are
     * always re-identified with the updated user.
     */
    private suspend fun uploadSubscriptionsAndIdentifyUser(
        accessToken: String,
        user: User,
        info: RCCustomerInfo,
    ) {
        val updatedUser = UserUtil.getUser(this)
        if (user.subscription != updatedUser.subscription) { // upload the subscriptions to admin when the RevenueCat sync changed them
            subscriptionHandlingModel.doSubscriptionUpload(accessToken, info)
        }
        analyticsUtil.identifyWith(updatedUser)
    }

    /**
     * Does nothing for unregistered users or when freemium features are off. The user and token
     * are read before the coroutine starts, and lifecycleScope cancels the work when the activity
     * is destroyed. PurchaseException must be caught before Exception, or the failure callback
     * would never run; any other exception is only logged and neither callback is invoked.
     */
    private fun commonAuthenticateUserOnRevenueCatAndUploadToAdmin(
        forceSync: Boolean = false,
        onSuccessfulRCSync: (suspend (info: RCCustomerInfo) -> Unit)? = null,
        onFailedRCSync: (suspend () -> Unit)? = null,
    ) {
        if (UserUtil.isRegistered(this) && FreemiumUtil.hasFreemiumFeatures(this)) {
            val user = UserUtil.getUser(this)
            val accessToken = UserUtil.getAccessToken(this)
            lifecycleScope.launch {
                try {
                    val info = authenticateUserOnRevenueCat(user, forceSync)
                    updateLocalUserEntitlementsAndSubscriptions(info)
                    uploadSubscriptionsAndIdentifyUser(accessToken, user, info)

                    onSuccessfulRCSync?.invoke(info)
                } catch (e: SubscriptionHandlingModelImpl.PurchaseException) {
                    CrashAnalytics.logException(e)
                    onFailedRCSync?.invoke()
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                }
            }
        }
    }

    /**
     * Syncs local subscriber data with RevenueCat (forcing a refresh), logs the user in on RevenueCat
     * when needed, stores the user's entitlements locally and uploads changed subscriptions to admin.
     * onSuccessfulRCSync is invoked after a successful sync, onFailedRCSync when it fails with a
     * PurchaseException.
     */
    fun authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(
        onSuccessfulRCSync: suspend (info: RCCustomerInfo) -> Unit,
        onFailedRCSync: suspend () -> Unit,
    ) {
        commonAuthenticateUserOnRevenueCatAndUploadToAdmin(true, onSuccessfulRCSync, onFailedRCSync)
    }

    /**
     * Syncs RevenueCat subscription data with the local user and admin without forcing a refresh.
     */
    fun authenticateUserOnRevenueCatAndUploadToAdmin() {
        commonAuthenticateUserOnRevenueCatAndUploadToAdmin()
    }

    override fun clearOnCreateRunnables() {
        super.clearOnCreateRunnables()
    }

    override fun clearOnResumeRunnables() {
        super.clearOnResumeRunnables()
    }

    /**
     * commit writes synchronously. With both keys gone, the next hasSessionExpired reads 0 for
     * each timestamp, so both differences exceed a minute and the next onStart starts a new
     * session.
     */
    override fun clearSession() {
        preferences.edit()
            .remove(ACTIVITY_ONSTART_TIME)
            .remove(ACTIVITY_ONSTOP_TIME)
            .commit()
    }

    override fun executeOnCreateRunnables() {
        super.executeOnCreateRunnables()
    }

    override fun executeOnResumeRunnables() {
        super.executeOnResumeRunnables()
    }

    /**
     * A session expires only when more than 60000 ms have passed since the last onStart and also
     * since the last onStop. Example: start at 0 s, stop at 30 s, now 100 s gives 100 s and 70 s,
     * so it has expired; now 80 s gives 50 s since the stop, so it has not. Missing keys default
     * to 0, which makes a first launch count as expired.
     */
    override fun hasSessionExpired(): Boolean {
        val now = System.currentTimeMillis()
        val activityOnStartTime = preferences.getLong(ACTIVITY_ONSTART_TIME, 0L)
        val activityOnStopTime = preferences.getLong(ACTIVITY_ONSTOP_TIME, 0L)

        val timePassed = now - activityOnStartTime

        val timeAwayFromStop = now - activityOnStopTime

        return timePassed > 60 * 1000 && timeAwayFromStop > 60 * 1000
    }

    /**
     * Clears the local user first, so the user re-read for analytics identification is the
     * logged-out state. Google credential state is cleared in a coroutine, and any error there is
     * only logged.
     */
    fun logoutUser(user: User) {
        UserUtil.logOutUser(this)

        if (user.authProvider == AuthProvider.GOOGLE) {
            lifecycleScope.launch {
                try {
                    val request = ClearCredentialStateRequest()
                    credentialManager.clearCredentialState(request)
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                }
            }
        }

        analyticsUtil.identifyWith(UserUtil.getUser(this))
        finish()
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh task, removing every
        // activity that was on the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        executeOnCreateRunnables()
    }

    override fun onDestroy() {
        // The stored dialog is dismissed before super.onDestroy so its window is not left attached
        // to a destroyed activity.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }

        // Sends any queued Mixpanel events before the activity goes away.
        MixpanelAnalytics.getMixpanelAPI(this).flush()

        super.onDestroy()
        alertDialog = null

        clearOnCreateRunnables()
    }

    override fun onPause() {
        super.onPause()
        clearOnResumeRunnables()
    }

    /**
     * Restores the title and home-as-up state that onSaveInstanceState wrote; each key is applied
     * only if it was saved, which happens only when an action bar existed.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey(KEY_TITLE)) {
            supportActionBar?.setTitle(
                savedInstanceState.getString(KEY_TITLE),
            )
        }
        if (savedInstanceState.containsKey(KEY_IS_UP_ENABLED)) {
            supportActionBar?.setDisplayHomeAsUpEnabled(
                savedInstanceState.getBoolean(KEY_IS_UP_ENABLED),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        executeOnResumeRunnables()

        // Runs after the resume runnables, so work they queue is already done when a bottom sheet
        // may be shown.
        bottomSheetManager.showBottomSheetIfAvailable(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (supportActionBar != null) {
            outState.putString(KEY_TITLE, supportActionBar?.title.toString())
        }
        if (supportActionBar != null) {
            // Tests the bit with value 4 in the display options, which is the home-as-up option in
            // the ActionBar API, and is restored through setDisplayHomeAsUpEnabled.
            outState.putBoolean(KEY_IS_UP_ENABLED, supportActionBar?.displayOptions?.and(4) == 4)
        }
    }

    /**
     * Runs once per new session from onStart. The user refresh is skipped when no access token is
     * stored. The RevenueCat sync forces a refresh and passes no callbacks.
     */
    override fun onSessionExpired() {
        sendSessionStartAnalytics()
        checkForDbHotfixes(applicationContext, databaseHelperWrapper.databaseHelper)
        UserUtil.clearEtags(this)

        lifecycleScope.launch {
            promotionManager.checkForPromotionUpdates()
        }

        val accessToken = UserUtil.getAccessToken(this)

        if (!TextUtils.isEmpty(accessToken)) {
            updateUserInfo(accessToken)
        }

        // updateUserInfo sets this flag asynchronously on the main thread after this method
        // returns, so a flag it sets now can only be acted on in a later expired session. Writing
        // false after starting the consent screen keeps the key present, so it is not asked again.
        if (preferences.getBoolean(SHOULD_ASK_FOR_EMAIL_CONSENT, false)) {
            startActivity(Intent(this, EmailConsentActivity::class.java))
            preferences.edit().putBoolean(SHOULD_ASK_FOR_EMAIL_CONSENT, false).commit()
        }

        commonAuthenticateUserOnRevenueCatAndUploadToAdmin(forceSync = true)
    }

    /**
     * The expiry check must come before the start time is written; written first, timePassed would
     * be about zero and a session would never expire.
     */
    override fun onStart() {
        super.onStart()
        if (hasSessionExpired()) {
            onSessionExpired()
        }
        preferences.edit().putLong(ACTIVITY_ONSTART_TIME, System.currentTimeMillis()).apply()

        // Every onStart adds three new subscriptions to compositeSubscription, and onStop calls
        // clear() on it.
        val alertSubscription = DbHotfixDialogSubject.getInstance().observable.subscribe(object : Subscriber<Boolean>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {}

            // true builds, shows and stores a cancelable dialog with the hotfix layout; false
            // dismisses the stored dialog only if it is showing.
            override fun onNext(show: Boolean) {
                if (show) {
                    // show a progress dialog
                    val builder = MaterialAlertDialogBuilder(this@BaseActivity, 0)
                    builder.setMessage(R.string.db_update_dialog_title)
                    builder.setView(R.layout.db_hotfix_dialog_content)
                    builder.setCancelable(true)
                    alertDialog = builder.show()
                    CrashAnalytics.log("I/BaseActivity.java: Hotfix status alertDialog shown.")

                    if (alertDialog?.isShowing == false && !isFinishing) {
                        alertDialog?.show()
                    }
                } else if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                    CrashAnalytics.log("I/BaseActivity.java: Hotfix status dialog dismissed.")
                }
            }
        })
        compositeSubscription.add(alertSubscription)

        val hotfixStatusSubscription = DbHotfixStatusSubject.getInstance().observable.subscribe(object : Subscriber<Boolean>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {}

            override fun onNext(isInProgress: Boolean) {
                // A finished hotfix dismisses whatever dialog is stored, including one shown
                // through showAlertDialog.
                if (!isInProgress && alertDialog != null && alertDialog!!.isShowing) {
                    alertDialog!!.dismiss()
                    CrashAnalytics.log("I/BaseActivity.java: Hotfix status dialog dismissed.")
                }
            }
        })
        compositeSubscription.add(hotfixStatusSubscription)

        val hotfixToastSubscription = DbHotfixToastSubject.getInstance().observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                // The toast appears only for a non-empty version string, but the notification time
                // is stored for every value received.
                override fun onNext(version: String?) {
                    if (!TextUtils.isEmpty(version)) {
                        Toast
                            .makeText(
                                this@BaseActivity.applicationContext,
                                this@BaseActivity.getString(R.string.db_updated_as_fallback) + " (" + version + ")",
                                Toast.LENGTH_LONG,
                            )
                            .show()
                    }

                    preferences.edit().putLong("db_notification_time", System.currentTimeMillis()).apply()
                }
            })
        compositeSubscription.add(hotfixToastSubscription)
    }

    override fun onStop() {
        // Recording the stop time here is what lets hasSessionExpired measure the time spent away,
        // and clearing the subscriptions stops hotfix dialogs and toasts while the activity is not
        // visible.
        super.onStop()

        preferences.edit().putLong(ACTIVITY_ONSTOP_TIME, System.currentTimeMillis()).apply()

        compositeSubscription.clear()
    }

    override fun postOnCreate(runnable: Runnable) {
        super.postOnCreate(runnable)
    }

    override fun postOnResume(runnable: Runnable) {
        super.postOnResume(runnable)
    }

    /**
     * Sends three events in order: device and display properties, database name and version, and
     * session started. The language entries use the first adjusted default locale, giving for
     * example "en_US" and "English".
     */
    fun sendSessionStartAnalytics() {
        val sessionProperties = java.util.HashMap<String, String>()
        sessionProperties.put(getString(R.string.analytics_property_dark_mode), ThemeUtils.isDarkMode(this).toString())
        sessionProperties.put(getString(R.string.analytics_property_font_scale), resources.configuration.fontScale.toString())
        sessionProperties.put(getString(R.string.analytics_property_screen_density), resources.configuration.densityDpi.toString())
        sessionProperties.put(getString(R.string.analytics_property_network), NetworkUtil.isNetworkAvailable(this).toString())
        sessionProperties.put(getString(R.string.analytics_property_hms_no_gms), Fenritra.isDeviceHuaweiWithoutGMS(this).toString())
        sessionProperties.put(getString(R.string.analytics_property_screen_density), resources.configuration.densityDpi.toString())
        sessionProperties.put(getString(R.string.analytics_property_language), LocaleListCompat.getAdjustedDefault()[0].toString())
        sessionProperties.put(getString(R.string.analytics_property_preferred_language), LocaleListCompat.getAdjustedDefault()[0]!!.displayLanguage)

        analyticsUtil.sendEvent(
            getString(R.string.analytics_event_session_properties),
            sessionProperties,
        )

        val dbProperties = java.util.HashMap<String, String>()
        var databaseName = DatabaseStorageUtil.getLastDbName(this)
        // An empty or null database name or version is replaced by the localized unknown string,
        // so each property always has a value.
        dbProperties.put(getString(R.string.analytics_property_db_name), if (TextUtils.isEmpty(databaseName)) getString(R.string.unknown) else databaseName)
        databaseName = DatabaseManager.getDatabaseVersion(this)
        dbProperties.put(
            getString(R.string.analytics_property_db_version),
            if (TextUtils.isEmpty(databaseName)) getString(R.string.unknown) else databaseName,
        )
        analyticsUtil.sendEvent(
            getString(R.string.analytics_property_db_info),
            dbProperties,
        )

        analyticsUtil.sendEvent(getString(R.string.analytics_event_session_started))
        if (Fenritra.isAppInProduction(this)) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // Firebase event names may not contain spaces, so a name such as "a b" is logged as
            // "a_b"; the event is sent to Firebase only in production builds.
            firebaseAnalytics.logEvent(getString(R.string.analytics_event_session_started).replace(" ", "_"), Bundle())
        }
    }

    /**
     * isDark is passed straight as the light-appearance flag, so true makes the system draw dark
     * icons on the bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colors to take
     * effect, and the navigation bar color is applied only on API 26 and above.
     */
    fun setStatusAndNavigationBarColor(
        rootView: View,
        statusBarColorRes: Int,
        navigationBarColorRes: Int,
        isDark: Boolean,
    ) {
        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.getInsetsController(window, rootView).isAppearanceLightStatusBars = isDark
        WindowCompat.getInsetsController(window, rootView).isAppearanceLightNavigationBars = isDark
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.navigationBarColor = ContextCompat.getColor(this, navigationBarColorRes)
        }
    }

    /**
     * When the activity is below STARTED, the passed dialog is neither shown nor stored. Otherwise
     * it replaces and dismisses any showing dialog, so only one tracked dialog is visible at a
     * time and onDestroy can close it.
     */
    fun showAlertDialog(alertDialog: AlertDialog?) {
        // show the dialog only while the activity is started
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // close older dialog if opened
            if (this.alertDialog != null && this.alertDialog!!.isShowing()) {
                this.alertDialog!!.dismiss()
            }

            this.alertDialog = alertDialog
            if (!alertDialog!!.isShowing()) {
                this.alertDialog!!.show()
            }
        }
    }

    /**
     * Builds a cancelable message dialog whose OK button just dismisses it, and passes it to
     * showAlertDialog.
     */
    fun showAlertDialogWithMessage(messageRes: Int) {
        val alertBuilder = MaterialAlertDialogBuilder(this, 0)
        alertBuilder.setMessage(messageRes)
        alertBuilder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        alertBuilder.setCancelable(true)
        val alertDialog: AlertDialog = alertBuilder.create()
        showAlertDialog(alertDialog)
    }

    fun showAlertDialogWithMessage(message: String) {
        val alertBuilder = MaterialAlertDialogBuilder(this, 0)
        alertBuilder.setMessage(message)
        alertBuilder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        alertBuilder.setCancelable(true)
        showAlertDialog(alertBuilder.create())
    }

    /**
     * The action callback receives the dialog, so it decides for itself whether to dismiss it.
     */
    fun showAlertDialogWithMessageAndAction(messageRes: Int, actionTextRes: Int, onAction: (DialogInterface) -> Unit) {
        val alertBuilder = MaterialAlertDialogBuilder(this, 0)
        alertBuilder.setMessage(messageRes)
        alertBuilder.setPositiveButton(actionTextRes, DialogInterface.OnClickListener { dialog, _ -> onAction(dialog) })
        alertBuilder.setCancelable(true)
        val alertDialog: AlertDialog = alertBuilder.create()
        showAlertDialog(alertDialog)
    }

    /**
     * Not cancelable and without buttons, so it stays up until code dismisses the stored dialog,
     * for example when the hotfix status turns false or the activity is destroyed.
     */
    fun showProgressAlertDialogWithMessage(messageRes: Int) {
        val alertBuilder = MaterialAlertDialogBuilder(this, 0)
        alertBuilder.setMessage(messageRes)
        alertBuilder.setView(R.layout.db_hotfix_dialog_content)
        alertBuilder.setCancelable(false)
        val alertDialog: AlertDialog = alertBuilder.create()
        showAlertDialog(alertDialog)
    }

    /**
     * The recipient depends on the app ID, which comes from the Huawei variant on devices without
     * Google services. ACTION_SENDTO with mailto data limits handlers to email apps, and when none
     * is installed a toast is shown instead.
     */
    fun startContactSupportEmailIntent(subject: String? = null, text: String? = null) {
        val appId = if (Fenritra.isDeviceHuaweiWithoutGMS(this)) ApiUtil.getHuaweiAppID(this) else ApiUtil.getAppID(this)
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support+" + appId + "@company.example"))
        subject?.let {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, it)
        }
        text?.let {
            emailIntent.putExtra(Intent.EXTRA_TEXT, it)
        }
        emailIntent.data = "mailto:".toUri()
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            CrashAnalytics.logException(e)
            Toast.makeText(this, "Install an mail application", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread. A 410
     * or a 401 logs the user out; a 401 also reports a login-started event typed by the user's
     * auth provider, defaulting to email.
     */
    fun updateUserInfo(accessToken: String?) {
        val call = FenritraClient.getFenritraApiClient(this).getUserInfo(accessToken!!)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User?>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    CrashAnalytics.log("E/ Fenritra.java updateUserInfo")
                    CrashAnalytics.logException(e)
                    if (e is HttpException) {
                        if (e.code() == 410) {
                            val user = UserUtil.getUser(this@BaseActivity)
                            logoutUser(user)
                        } else if (e.code() == 401) {
                            val user = UserUtil.getUser(this@BaseActivity)
                            logoutUser(user)

                            val loginMethod = user.authProvider?.analyticsName ?: AuthProvider.EMAIL.analyticsName

                            val properties = hashMapOf("Type" to loginMethod)

                            analyticsUtil.sendEvent(getString(R.string.analytics_event_login_started), properties)
                        }
                    }

                    val message: String? = e.message
                    if (!TextUtils.isEmpty(message)) {
                    }
                }

                // A null user skips the local update but still reaches the consent check below.
                override fun onNext(user: User?) {
                    if (user != null) {
                        val updatedUser = UserUtil.updateLocalUser(this@BaseActivity, user)

                        AnalyticsUtil.getInstance(this@BaseActivity).identifyWith(updatedUser)

                        configCatWrapper.updateDefaultUser(this@BaseActivity)
                    }

                    val preferences = PreferenceManager.getDefaultSharedPreferences(this@BaseActivity)

                    // The flag is set only when the server has no consent value and the key was
                    // never stored, so the consent screen is requested at most once.
                    if (user?.emailConsent == null && !preferences.contains(BaseActivity.SHOULD_ASK_FOR_EMAIL_CONSENT)) {
                        preferences.edit().putBoolean(BaseActivity.SHOULD_ASK_FOR_EMAIL_CONSENT, true).commit()
                    }
                }
            })
    }

    /**
     * Preference and saved-state keys shared with other code; DB_HOTFIX_JSON holds a hotfix that
     * arrived while the database was not ready.
     */
    companion object {
        const val SHOULD_ASK_FOR_EMAIL_CONSENT = "should_ask_for_email_consent"
        protected const val KEY_TITLE: String = "title"
        protected const val KEY_IS_UP_ENABLED: String = "is_up_enabled"
        const val DB_HOTFIX_JSON = "db_hotfix_json"
        const val ACTIVITY_ONSTART_TIME = "activity_onstart_time"
        const val ACTIVITY_ONSTOP_TIME = "activity_onstop_time"

        /**
         * Returns early when the drugs database is not ready, or when an online database is
         * updating or unavailable. Otherwise it requests a hotfix for the last database name and
         * observes the result on the IO scheduler, so applying the hotfix stays off the main
         * thread.
         */
        fun checkForDbHotfixes(context: Context, databaseHelper: DatabaseHelper) {
            // check for a database hotfix and apply it
            if (!Fenritra.isDrugsDatabaseReady()) {
                return
            }

            // skip while an online database is updating or unavailable
            if (DatabaseStorageUtil.getIsDatabaseOnline() &&
                (DatabaseManager.isDatabaseUpdateRunning(context) || !DatabaseManager.isDatabaseAvailable(context))
            ) {
                return
            }

            val databaseName = DatabaseStorageUtil.getLastDbName(context)
            val client = FenritraClient.getFenritraApiClient(context)
            val hotfixObservable = client.getDbHotfix(databaseName!!)
            hotfixObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(getHotfixSubscriber(context, databaseHelper))
        }

        /**
         * Acts only on a response whose status is "ok". If the database is ready, it marks the
         * hotfix as in progress and the database as not ready, applies the hotfix, then restores
         * both even when applying fails, since the exception is caught and logged. If the database
         * is not ready, it saves the response as JSON under DB_HOTFIX_JSON instead.
         */
        private fun getHotfixSubscriber(context: Context, databaseHelper: DatabaseHelper): Subscriber<HotfixResponse?> {
            return object : Subscriber<HotfixResponse?>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(hotfixResponse: HotfixResponse?) {
                    Objects.toString(hotfixResponse)

                    if (hotfixResponse != null && "ok" == hotfixResponse.status) {
                        if (Fenritra.isDrugsDatabaseReady()) {
                            DbHotfixStatusSubject.getInstance().setIsInProgress(true)

                            // mark the database as not ready while the hotfix is applied
                            Fenritra.setIsDrugsDatabseReady(false)
                            try {
                                // apply the hotfix found
                                DatabaseStorageUtil.applyHotfix(context, databaseHelper, hotfixResponse)
                            } catch (e: Exception) {
                                CrashAnalytics.logException(e)
                            }
                            Fenritra.setIsDrugsDatabseReady(true)

                            DbHotfixStatusSubject.getInstance().setIsInProgress(false)
                        } else {
                            // database not ready: store the hotfix in preferences
                            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                            val hotfixResponseString: String = Gson().toJson(hotfixResponse, HotfixResponse::class.java)
                            preferences.edit().putString(DB_HOTFIX_JSON, hotfixResponseString).apply()
                        }
                    }
                }
            }
        }
    }
}
