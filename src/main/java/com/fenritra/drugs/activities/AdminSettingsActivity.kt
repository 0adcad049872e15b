/*
 * Shows an admin and testing screen as a sectioned RecyclerView list whose rows open paywalls and
 * popups, override the user's entitlements, reset stored data, force a database redownload or
 * preview database states, switch API and remote-config environments, and copy user identifiers.
 * The `sections` getter builds every section anew from current preferences and user state on each
 * read. onCreate hands that list to a SectionAdapter, and later refreshes call
 * adapter.doDiff(sections), which relies on the companion DiffUtil callback to match rows. Three
 * Rx observers on database extraction, hotfix and error subjects refresh the list or show dialogs;
 * they are added in onCreate and onRestart and cleared in onStop. Most click handlers write
 * straight to shared preferences, UserUtil or app-wide flags, so their effects outlive the screen.
 */
package com.fenritra.drugs.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.NewsTutorialManager
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.fenritra.drugs.data.repository.UserAuthorizationCallback
import com.fenritra.drugs.databinding.ActivityAdminSettingsBinding
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.network.entity.UserType
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FavoritesManger
import com.fenritra.drugs.utils.PurchasingHelper
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.BottomSheetAnswer
import com.fenritra.drugs.views.adapters.BottomSheetListSelector
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.IconTextNextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import androidx.work.WorkManager
import com.onesignal.OneSignal

@AndroidEntryPoint
class AdminSettingsActivity : Hilt_AdminSettingsActivity() {

    /**
     * Used only as a gate: the subscription list and manage-subscription screens open from its
     * canSubscribe callback.
     */
    @Inject lateinit var purchasingRepositoryImpl: PurchasingRepositoryImpl

    @Inject lateinit var fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor

    @Inject lateinit var databaseApiHostSelectionInterceptor: DatabaseApiHostSelectionInterceptor

    /**
     * Holds the newsfeed tutorial flags that the two tutorial rows force or reset.
     */
    @Inject lateinit var newsTutorialManager: NewsTutorialManager

    /**
     * Turns a list of entitlement ids into the access map stored on the local Subscription built
     * by the entitlement override rows.
     */
    @Inject lateinit var featureAccessModel: EntitlementAccessModel

    /**
     * Passed to DatabaseManager when a forced update fetches the latest database info from the
     * API.
     */
    @Inject lateinit var databaseInfoRepository: DatabaseInfoRepository

    /**
     * Holds the three Rx subscriptions. onStop calls clear() rather than unsubscribe(), because an
     * RxJava 1 composite that was unsubscribed would immediately unsubscribe anything added later,
     * and onRestart adds fresh subscribers to this same instance.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Both values are read once in onCreate; as lateinit fields they throw if read before then.
     */
    private lateinit var userType: UserType
    private lateinit var user: User
    private val TAG = "AdminSettingsActivity"

    /**
     * Nullable so onDestroy can drop the view hierarchy; the !! uses are only in onCreate, right
     * after setContentView assigns it.
     */
    private var binding: ActivityAdminSettingsBinding? = null
    /**
     * Nullable and always called with ?., so a refresh that arrives after onDestroy has set it to
     * null does nothing.
     */
    private var adapter: SectionAdapter? = null

    /**
     * Subscribes to three app-wide streams and moves delivery to the main thread, because each
     * handler touches the adapter or shows UI. Each call creates new Subscriber objects, which is
     * why it can run again from onRestart after onStop has cleared the old ones.
     */
    private fun addDatabaseFinishExtractionSubscription() {
        compositeSubscription.add(
            DbExtractStatusSubject
                .getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<Boolean?>() {
                        // Completion and errors only end this subscriber; the list stays as it
                        // was.
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        // Refreshes only on a non-null true. A false or null emission, for example
                        // after a failed extraction, leaves the old database name and date in the
                        // list.
                        override fun onNext(success: Boolean?) {
                            if (success != null && success) {
                                // doDiff receives a newly built section list, so the database
                                // section footer picks up the name and update date of the database
                                // that was just extracted.
                                adapter?.doDiff(sections)
                            }
                        }
                    },
                ),
        )

        compositeSubscription.add(
            DbHotfixToastSubject
                .getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<String?>() {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        // Any hotfix emission, null included, triggers a refresh; the payload
                        // itself is not used.
                        override fun onNext(hotfixDb: String?) {
                            adapter?.doDiff(sections)
                        }
                    },
                ),
        )

        // Read through asObservable(), which hides the subject so this screen can only listen to
        // database errors and never emit them.
        val dbErrorObservable = DatabaseErrorSubject.subject
        compositeSubscription.add(
            dbErrorObservable
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<DatabaseError?>() {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onNext(error: DatabaseError?) {
                            // Only two error kinds produce UI: a storage shortage shows a message
                            // built from the byte count it needs, and a general error shows a
                            // fixed string resource. Any other value, null included, falls into
                            // the empty else branch.
                            when (error) {
                                is DatabaseError.NoSpaceError -> {
                                    error.throwable.message
                                    // UserUtil formats the shortage message from bytesRequired, so
                                    // the dialog can state how much space the database download
                                    // still needs.
                                    val errorMessage = UserUtil.getDatabaseNoStorageError(
                                        this@AdminSettingsActivity,
                                        error.bytesRequired,
                                    )
                                    showAlertDialog(errorMessage)
                                }

                                is DatabaseError.GeneralError -> {
                                    error.throwable.message
                                    showAlertDialogWithMessage(R.string.database_error_general_text)
                                }
                                else -> {}
                            }
                        }
                    },
                ),
        )
    }

    /**
     * The order matters: the content view must exist before its toolbar becomes the action bar,
     * and the adapter must be attached before the Rx observers start, so that their first emission
     * has a list to diff.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin_settings)
        // The toolbar from the bound layout becomes the action bar, so the up arrow enabled next
        // reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding!!.toolbarAdminSettings.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Admin settings"

        userType = UserUtil.getUserType(this)
        user = UserUtil.getUser(this)

        // Each row class is mapped to its layout, and BR.item names the binding variable that
        // receives the row object. The adapter keeps the diff callback that later doDiff calls use
        // to match old and new rows.
        adapter = SectionAdapter(sections, BR.item, adminListDiffCallback)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(IconTextNextView::class.java, IconTextNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .into(binding!!.recyclerViewAdminSettings)

        addDatabaseFinishExtractionSubscription()
    }

    /**
     * Every read rebuilds all fifteen sections in this fixed order, reading preferences, tokens,
     * ids and environments at that moment. Callers get a fresh snapshot that way; later changes to
     * stored state appear only after the next read and doDiff.
     */
    val sections: ArrayList<ISection>
        get() {
            val sections = ArrayList<ISection>()
            sections.add(subscriptionsOptions())
            sections.add(testingABOptions())
            sections.add(databaseOptions())
            sections.add(setupServerSwitcher())
            sections.add(setupConfigCatServerSwitcher())
            sections.add(showUserAccessToken())
            sections.add(showUserUUID())
            sections.add(showUserPlayerID())
            sections.add(showUserSubscriberId())
            sections.add(apiOptions())
            sections.add(forceSendMixpanelAnalytics())
            sections.add(showOnboarding())
            sections.add(toolOptions())
            sections.add(drugOptions())
            sections.add(showNewsfeedTutorial())

            return sections
        }

    /**
     * All ten rows call handlers in this class. The three entitlement rows carry a subtitle, and
     * the rest have a title only.
     */
    private fun subscriptionsOptions(): ISection {
        val subscriptionItems: MutableList<INextView> = ArrayList()

        subscriptionItems.add(
            IconTextNextView("Open native paywall") { v: View ->
                onOpenNativePaywallClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView("Open revenue cat paywall") { v: View ->
                onOpenRevenueCatPaywallClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView("See available subscriptions") { v: View ->
                onSeeAllSubscriptionsClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView("Manage subscription") { v: View ->
                onManageSubscriptionClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView("Show pro welcome popup") { v: View ->
                onShowProWelcomePopupClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView("Show introducing pro popup") { v: View ->
                onSubscriptionSheetClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView("Show offline popup") { v: View ->
                onShowOfflinePopupClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView(
                "Set 'pro' entitlement for current user", "Will only last one session",
            ) { v: View ->
                onSetProEntitlementClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView(
                "Set 'pro-with-ads' entitlement for current user",
                "Will only last one session",
            ) { v: View ->
                onSetProWithAdsEntitlementClick(v)
            },
        )

        subscriptionItems.add(
            IconTextNextView(
                "Remove entitlements for current user",
                "Will only last one session",
            ) { v: View ->
                onSetFreeEntitlementClick(v)
            },
        )

        return Section(
            "subscriptions_options",
            subscriptionItems,
            "Subscription options",
        )
    }

    /**
     * The clicked view is unused here and in the other handlers; it is kept only to fit the click
     * lambda.
     */
    private fun onOpenNativePaywallClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, PaywallActivity::class.java)
        startActivity(intent)
    }

    private fun onOpenRevenueCatPaywallClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, RevenueCatPaywalls::class.java)
        startActivity(intent)
    }

    /**
     * The callback ignores its canSubscribe flag, so the subscriptions screen opens whenever the
     * repository calls back, whatever the value.
     */
    private fun onSeeAllSubscriptionsClick(view: View) {
        purchasingRepositoryImpl.canSubscribe(
            this@AdminSettingsActivity,
            object : UserAuthorizationCallback {
                override fun onCallback(canSubscribe: Boolean) {
                    val intent = Intent(this@AdminSettingsActivity, SubscriptionsActivity::class.java)
                    startActivity(intent)
                }
            },
        )
    }

    /**
     * Same gate as above: once the repository answers, the intent from PurchasingHelper is started
     * regardless of the answer.
     */
    private fun onManageSubscriptionClick(view: View) {
        purchasingRepositoryImpl.canSubscribe(
            this@AdminSettingsActivity,
            object : UserAuthorizationCallback {
                override fun onCallback(canSubscribe: Boolean) {
                    startActivity(PurchasingHelper.openManageSubscriptionIntent())
                }
            },
        )
    }

    /**
     * The popup layout is first registered with BottomSheetManager for this activity, and only
     * then is the sheet manager asked to show it. Calling in the other order would show the sheet
     * that was stored before, if any.
     */
    private fun onSubscriptionSheetClick(view: View) {
        BottomSheetManager.setBottomSheetViewInfo(
            this@AdminSettingsActivity,
            R.layout.popup_introducing_pro,
        )
        bottomSheetManager.showBottomSheetIfAvailable(this@AdminSettingsActivity)
    }

    private fun onShowProWelcomePopupClick(view: View) {
        BottomSheetManager.setBottomSheetViewInfo(
            this@AdminSettingsActivity,
            R.layout.popup_welcome_to_pro,
        )
        bottomSheetManager.showBottomSheetIfAvailable(this@AdminSettingsActivity)
    }

    private fun onShowOfflinePopupClick(view: View) {
        BottomSheetManager.setBottomSheetViewInfo(
            this@AdminSettingsActivity,
            R.layout.bottom_sheet_offline_mode,
        )
        bottomSheetManager.showBottomSheetIfAvailable(this@AdminSettingsActivity)
    }

    /**
     * Writes both the stored entitlement set and a Subscription whose entitlement list and access
     * map come from the single PRO id, so code that reads either one sees a pro user.
     */
    private fun onSetProEntitlementClick(view: View) {
        val entitlement = Entitlement.PRO
        UserUtil.setUserEntitlements(
            this@AdminSettingsActivity,
            setOf(entitlement.entitlementId),
        )
        UserUtil.setUserSubscription(
            this@AdminSettingsActivity,
            Subscription(
                listOf(entitlement.entitlementId),
                emptyList(),
                featureAccessModel.getAccessMap(listOf(entitlement.entitlementId)),
            ),
        )
        Toast.makeText(this@AdminSettingsActivity, "User is pro", Toast.LENGTH_LONG).show()
    }

    /**
     * Stores the pro-with-ads entitlement id and a local Subscription whose access map comes from
     * featureAccessModel for that id.
     */
    private fun onSetProWithAdsEntitlementClick(view: View) {
        val entitlement = Entitlement.PRO_WITH_ADS
        UserUtil.setUserEntitlements(
            this@AdminSettingsActivity,
            setOf(entitlement.entitlementId),
        )
        UserUtil.setUserSubscription(
            this@AdminSettingsActivity,
            Subscription(
                listOf(Entitlement.PRO.entitlementId),
                emptyList(),
                featureAccessModel.getAccessMap(listOf(entitlement.entitlementId)),
            ),
        )
        Toast.makeText(this@AdminSettingsActivity, "User is pro with ads", Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Clears the user back to free: an empty entitlement set plus a null subscription.
     */
    private fun onSetFreeEntitlementClick(view: View) {
        UserUtil.setUserEntitlements(this@AdminSettingsActivity, setOf())
        UserUtil.setUserSubscription(this@AdminSettingsActivity, null)
        Toast.makeText(this@AdminSettingsActivity, "User is free", Toast.LENGTH_LONG).show()
    }

    /**
     * Both rows pass a raw integer as the icon, where other sections use an R.drawable constant.
     */
    private fun testingABOptions(): ISection {
        val testABsItems: MutableList<INextView> = ArrayList()
        testABsItems.add(
            IconTextNextView("Edit AB Tests", 2131231002) { v: View ->
                onEditAbTestsClick(v)
            },
        )
        testABsItems.add(
            IconTextNextView("Reset AB Tests", 2131231234) { v: View ->
                onResetAbTestsClick(v)
            },
        )

        return Section(
            "testingAB_section",
            testABsItems,
            "Testing AB section",
        )
    }

    private fun onEditAbTestsClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, ABEditActivity::class.java)
        startActivity(intent)
    }

    /**
     * Removes only the user-defined A/B flags stored under the given key; other flags are left
     * untouched.
     */
    private fun onResetAbTestsClick(view: View) {
        ABTestUtil.clearUserDefinedABFlags(this@AdminSettingsActivity, "user_defined_mobile_ab_flags")
        Toast.makeText(this@AdminSettingsActivity, "Succesfully reset AB Tests!", Toast.LENGTH_SHORT).show()
    }

    /**
     * The fourth Section argument is the database info text. It is built when the section is
     * built, so it is only current after a rebuild such as the doDiff calls made after extraction
     * or a reset.
     */
    private fun databaseOptions(): ISection {
        val databaseItems: MutableList<INextView> = ArrayList()
        databaseItems.add(
            IconTextNextView("Force database update") { v: View ->
                onForceDatabaseUpdateClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Launch database prompt") { v: View ->
                onLaunchDatabasePromptClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Launch database downloading") { v: View ->
                onLaunchDownloadingClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Launch database wait for wifi") { v: View ->
                onLaunchDatabaseWifiClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Launch database no internet") { v: View ->
                onLaunchDatabaseNoInternetClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Launch database no storage") { v: View ->
                onLaunchNoStorageClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Launch database general error") { v: View ->
                onLaunchGeneralErrorClick(v)
            },
        )
        databaseItems.add(
            IconTextNextView("Reset local database") { v: View ->
                onResetLocalDatabaseClick(v)
            },
        )

        return Section(
            "database_info",
            databaseItems,
            "Database options",
            databaseInfo(),
        )
    }

    /**
     * The local version is set to "0" before the fetch starts, so the fetched info is compared
     * against that version. The fetch then runs on the IO dispatcher inside lifecycleScope, which
     * keeps network work off the main thread and cancels it if the activity is destroyed.
     */
    private fun onForceDatabaseUpdateClick(view: View) {
        forceDatabaseDownload()
        lifecycleScope.launch(Dispatchers.IO) {
            DatabaseManager.getLatestDatabaseInfoFromApi(
                this@AdminSettingsActivity,
                databaseInfoRepository,
                DatabaseInfoCallback(this@AdminSettingsActivity),
            )
        }
    }

    /**
     * Each preview row resets download state first and then opens DatabaseInfoActivity with a key
     * naming the state to show.
     */
    private fun onLaunchDatabasePromptClick(view: View) {
        forceDatabaseDownload()
        DatabaseInfoActivity.startIntent(
            this@AdminSettingsActivity,
            "database_prompt",
        )
    }

    /**
     * Unlike the other previews, it passes an extra true along with the downloading state key.
     */
    private fun onLaunchDownloadingClick(view: View) {
        forceDatabaseDownload()
        DatabaseInfoActivity.startIntent(
            this@AdminSettingsActivity,
            "database_downloading",
            true,
        )
    }

    private fun onLaunchDatabaseWifiClick(view: View) {
        forceDatabaseDownload()
        DatabaseInfoActivity.startIntent(
            this@AdminSettingsActivity,
            "database_wait_for_wifi",
        )
    }

    private fun onLaunchDatabaseNoInternetClick(view: View) {
        forceDatabaseDownload()
        DatabaseInfoActivity.startIntent(
            this@AdminSettingsActivity,
            "database_no_internet",
        )
    }

    private fun onLaunchNoStorageClick(view: View) {
        forceDatabaseDownload()
        DatabaseInfoActivity.startIntent(
            this@AdminSettingsActivity,
            "database_no_storage",
        )
    }

    /**
     * Unlike the other previews, it leaves the stored database info and the background work
     * untouched and only opens the error screen.
     */
    private fun onLaunchGeneralErrorClick(view: View) {
        DatabaseInfoActivity.startIntent(
            this@AdminSettingsActivity,
            "database_error_general",
        )
    }

    /**
     * Refuses while the drug database is not yet ready. Otherwise it erases the hotfix records,
     * deletes every database file, marks both the drug and ICD databases as not ready, starts
     * re-extracting the bundled databases and refreshes the list.
     */
    private fun onResetLocalDatabaseClick(view: View) {
        if (Fenritra.isDrugsDatabaseReady() == false) {
            Toast.makeText(
                this@AdminSettingsActivity,
                "Database not yet ready",
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            // commit() writes synchronously, so the hotfix keys are gone before the databases are
            // deleted and extraction starts; an asynchronous apply() would give no such ordering
            // guarantee.
            preferences
                .edit()
                .remove("db_last_hotfix")
                .remove("db_last_hotfix_date")
                .remove("failed_db_hotfixes")
                .commit()

            DatabaseStorageUtil.deleteAllDbs(this@AdminSettingsActivity)
            Fenritra.setIsDrugsDatabseReady(false)
            Fenritra.setIsIcdDatabseReady(false)
            DatabaseManager.extractLocalDatabases(this@AdminSettingsActivity)
            // The refresh shows the state right after the reset began; the extraction observer
            // refreshes the list again once extraction reports success.
            adapter?.doDiff(sections)
        }
    }

    /**
     * Every row here passes a raw integer as its icon.
     */
    private fun apiOptions(): ISection {
        val apiItems: MutableList<INextView> = ArrayList()
        apiItems.add(
            IconTextNextView("Reset Tools", 2131231323) { v: View ->
                onResetToolsClick(v)
            },
        )
        apiItems.add(
            IconTextNextView("Reset CMEs", 2131231070) { v: View ->
                onResetCmesClick(v)
            },
        )
        apiItems.add(
            IconTextNextView("Reset Newsfeed", 2131231183) { v: View ->
                onResetNewsfeedClick(v)
            },
        )
        apiItems.add(
            IconTextNextView("Reset Ads", 2131231234) { v: View ->
                onResetAdsClick(v)
            },
        )
        apiItems.add(
            IconTextNextView("Check for Hotfix updates", 2131231346) { v: View ->
                onCheckHotfixClick(v)
            },
        )
        return Section("api_section", apiItems, "API")
    }

    /**
     * The clearing is done by clearAllToolData, which gets the context; the editor opened here has
     * no changes of its own when it is committed.
     */
    private fun onResetToolsClick(view: View) {
        val editor = preferences.edit()
        UserUtil.clearAllToolData(this@AdminSettingsActivity)
        editor.commit()
        Toast.makeText(this@AdminSettingsActivity, "Tools reset!", Toast.LENGTH_SHORT).show()
    }

    /**
     * clearCmeData only stages removals on the editor; nothing is stored until commit() writes
     * them synchronously, before the toast appears. The newsfeed and ads resets below follow the
     * same pattern.
     */
    private fun onResetCmesClick(view: View) {
        val editor = preferences.edit()
        UserUtil.clearCmeData(editor)
        editor.commit()
        Toast.makeText(this@AdminSettingsActivity, "CMEs reset!", Toast.LENGTH_SHORT).show()
    }

    private fun onResetNewsfeedClick(view: View) {
        val editor = preferences.edit()
        UserUtil.clearNewsfeedData(editor)
        editor.commit()
        Toast.makeText(this@AdminSettingsActivity, "Newsfeed reset!", Toast.LENGTH_SHORT).show()
    }

    private fun onResetAdsClick(view: View) {
        val editor = preferences.edit()
        UserUtil.clearAdData(editor)
        editor.commit()
        Toast.makeText(this@AdminSettingsActivity, "Ads reset!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts the hotfix check through the static BaseActivity helper with this activity's database
     * helper. The toast appears at once, not when the check has finished.
     */
    private fun onCheckHotfixClick(view: View) {
        BaseActivity.checkForDbHotfixes(
            this@AdminSettingsActivity,
            databaseHelperWrapper.databaseHelper,
        )
        Toast.makeText(
            this@AdminSettingsActivity,
            "Checking for Hotfix updates!",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Builds a single-row section that opens CountrySelectionActivity.
     */
    private fun countrySelectionSetup(): ISection {
        val countrySelectionItem =
            IconTextNextView("Launch country selection") { v: View ->
                onLaunchCountrySelectionClick(v)
            }

        return Section(
            "country_selection",
            arrayListOf(countrySelectionItem),
            "Country selection",
        )
    }

    private fun onLaunchCountrySelectionClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, CountrySelectionActivity::class.java)
        startActivity(intent)
    }

    /**
     * A single-row section; its click handler removes all drug favorites through FavoritesManger
     * and shows no confirmation.
     */
    private fun drugOptions(): ISection {
        val drugOptionsItem =
            IconTextNextView(
                "Reset favorite drugs",
                R.drawable.ic_star_drug_filled_24dp,
            ) { v: View ->
                onResetDrugFavoritesClick(v)
            }

        return Section(
            "drug_options",
            arrayListOf(drugOptionsItem),
            "Drug options",
        )
    }

    private fun onResetDrugFavoritesClick(view: View) {
        FavoritesManger.removeDrugsFavorites(this@AdminSettingsActivity)
    }

    /**
     * Makes the next download start from scratch. It lowers the stored version, drops the saved
     * download progress keys so no partial download is resumed, cancels every unfinished
     * WorkManager job of the app (not only database work), and then prunes records of finished,
     * failed and cancelled work.
     */
    private fun forceDatabaseDownload() {
        val databaseInfo = DatabaseManager.getCurrentDatabaseInfo(this@AdminSettingsActivity)
        databaseInfo?.database?.databaseVersion = "0" // force new database by tagging old to 0
        DatabaseManager.persistCurrentDatabaseInfo(this@AdminSettingsActivity, databaseInfo)
        // commit() writes synchronously, so the progress keys are gone before the work is
        // cancelled and before the caller opens a database screen.
        preferences.edit()
            .remove("previously_started_download")
            .remove("download_bytes_done")
            .commit()
        WorkManager.getInstance(this@AdminSettingsActivity).let { it.cancelAllWork() }
        WorkManager.getInstance(this@AdminSettingsActivity)
            .let { it.pruneWork() }
    }

    /**
     * A single-row section; the handler flushes the Mixpanel queue so pending events are sent at
     * once instead of waiting for the next automatic flush.
     */
    private fun forceSendMixpanelAnalytics(): ISection {
        val forceSendMixpanel =
            IconTextNextView("Force send analytics", R.drawable.ic_outline_send_24) { v: View ->
                onSendAnalyticsClick(v)
            }
        return Section(
            "mixpane_section",
            arrayListOf(forceSendMixpanel),
            "Analytics",
        )
    }

    private fun onSendAnalyticsClick(view: View) {
        MixpanelAnalytics.getMixpanelAPI(this@AdminSettingsActivity).flush()

        Toast.makeText(
            this@AdminSettingsActivity,
            "Analytics sent",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Public, and reads the stored environment on every call, so after a switch it returns the new
     * name for the row title.
     */
    fun serverConfigCatSwitcherTitle(): String {
        return "Currently on " + ConfigCatApiUtil.getEnvironment(this@AdminSettingsActivity)
    }

    fun serverSwitcherTitle(): String {
        return "Currently on " + ApiUtil.getEnvironment(this@AdminSettingsActivity)
    }

    /**
     * The row is built without a click lambda and the listener is attached afterwards, because the
     * listener passes the row itself to the handler so the handler can retitle it; a Kotlin val
     * cannot be referenced inside its own initializer.
     */
    private fun setupConfigCatServerSwitcher(): ISection {
        val switchEnvironment =
            IconTextNextView(
                serverConfigCatSwitcherTitle(),
                R.drawable.ic_dns_black_24dp,
            )
        switchEnvironment.onClickListener = View.OnClickListener { v: View ->
            onSwitchConfigCatServerClick(switchEnvironment, v)
        }

        return Section(
            "config_cat_environment_section",
            arrayListOf(switchEnvironment),
            "Switch ConfigCat environment",
            "Restart the app when done!",
        )
    }

    /**
     * Labels are environment names with the first letter capitalized, for example an environment
     * named "dev" is shown as "Dev". Each BottomSheetAnswer uses the label as both id and text, so
     * the choice is mapped back by lowercasing the id. The preselected index is the position of
     * the current environment, lowercased, in the name list; indexOf gives -1 when the stored name
     * is not in that list.
     */
    private fun onSwitchConfigCatServerClick(switchEnvironment: IconTextNextView, view: View) {
        val environments = ConfigCatApiUtil.Environment.getAllEnviroments()
        val answers = environments.map { env ->
            env.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }
        }
        val bottomSheetAnswers = answers.map { answer ->
            BottomSheetAnswer(answer, answer)
        }
        val currentEnvironment = ConfigCatApiUtil.getEnvironment(this@AdminSettingsActivity)
        val index = environments.indexOf(currentEnvironment.lowercase(Locale.ROOT))
        val listSelector = BottomSheetListSelector(
            this@AdminSettingsActivity,
            bottomSheetAnswers,
            index,
            object : BottomSheetListSelector.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    val environment = bottomSheetAnswers[position].id.lowercase(Locale.ROOT)
                    // The choice is saved first, so serverConfigCatSwitcherTitle reads the new
                    // environment when the row is retitled on the next line. The footer asks for
                    // an app restart, which the toast does not repeat.
                    ConfigCatApiUtil.persistEnviroment(this@AdminSettingsActivity, ConfigCatApiUtil.Environment.fromEnviroment(environment))
                    switchEnvironment.setTitle(serverConfigCatSwitcherTitle())
                    Toast.makeText(
                        this@AdminSettingsActivity,
                        "Server set to $environment!",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            },
        )
        listSelector.title = "Select ConfigCat environment"
        listSelector.show()
    }

    /**
     * Same pattern as the ConfigCat switcher: the listener is attached after construction so it
     * can pass this row to the handler.
     */
    private fun setupServerSwitcher(): ISection {
        val switchSubdomain =
            IconTextNextView(serverSwitcherTitle(), R.drawable.ic_dns_black_24dp)
        switchSubdomain.onClickListener = View.OnClickListener { v: View ->
            onSwitchServerClick(switchSubdomain, v)
        }

        return Section(
            "network_section",
            arrayListOf(switchSubdomain),
            "Switch subdomain",
            "Click to switch between subdomains",
        )
    }

    /**
     * Mirrors the ConfigCat handler for the API environment list: capitalized labels, preselection
     * by lowercase name, and on selection the lowercased id is saved through ApiUtil and the row
     * is retitled.
     */
    private fun onSwitchServerClick(switchSubdomain: IconTextNextView, view: View) {
        val environments = ApiUtil.Environment.getAllEnviroments()
        val answers = environments.map { env ->
            env.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }
        }
        val bottomSheetAnswers = answers.map { answer ->
            BottomSheetAnswer(answer, answer)
        }
        val currentEnvironment = ApiUtil.getEnvironment(this@AdminSettingsActivity)
        val index = ApiUtil.Environment.getAllEnviroments().indexOf(currentEnvironment.lowercase(Locale.ROOT))
        val listSelector = BottomSheetListSelector(
            this@AdminSettingsActivity,
            bottomSheetAnswers,
            index,
            object : BottomSheetListSelector.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    val environment = bottomSheetAnswers[position].id.lowercase(Locale.ROOT)
                    ApiUtil.persistEnviroment(this@AdminSettingsActivity, ApiUtil.Environment.fromEnviroment(environment))
                    switchSubdomain.setTitle(serverSwitcherTitle())
                    Toast.makeText(
                        this@AdminSettingsActivity,
                        "Server set to $environment!",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            },
        )
        listSelector.title = "Select server"
        listSelector.show()
    }

    /**
     * Two rows: one forces the tutorial to show, the other clears the tutorial progress flags.
     */
    private fun showNewsfeedTutorial(): ISection {
        val forceShowItem =
            IconTextNextView(
                "Force show newsfeed tutorial",
                R.drawable.note_stack_bottom_svgrepo_com,
            ) { v: View ->
                onForceShowNewsfeedTutorialClick(v)
            }

        val resetTutorialItem =
            IconTextNextView(
                "Reset newsfeed tutorial steps",
                R.drawable.note_stack_bottom_svgrepo_com,
            ) { v: View ->
                onResetNewsfeedTutorialClick(v)
            }

        return Section(
            "show_newsfeed_tutorial_section",
            arrayListOf(forceShowItem, resetTutorialItem),
            "Newsfeed tutorial options",
        )
    }

    private fun onForceShowNewsfeedTutorialClick(view: View) {
        newsTutorialManager.setForceShowNewsfeedTutorial(true)
    }

    /**
     * Besides clearing the opened-tool and opened-drug flags, it also strips entitlements and the
     * subscription, exactly like "Remove entitlements for current user".
     */
    private fun onResetNewsfeedTutorialClick(view: View) {
        newsTutorialManager.setUserOpenedTool(false)
        newsTutorialManager.setUserOpenedDrug(false)
        UserUtil.setUserEntitlements(this@AdminSettingsActivity, emptySet())
        UserUtil.setUserSubscription(this@AdminSettingsActivity, null)
    }

    /**
     * Two rows that open OnboardingActivity and EmailConsentActivity.
     */
    private fun showOnboarding(): ISection {
        val openOnboardingItem =
            IconTextNextView(
                "Open onboarding",
                R.drawable.ic_info_icon_vector,
            ) { v: View ->
                onOpenOnboardingClick(v)
            }

        val openEmailConsentItem =
            IconTextNextView(
                "Open email consent",
                R.drawable.ic_email_black_24dp,
            ) { v: View ->
                onOpenEmailConsentClick(v)
            }

        return Section(
            "onboarding_section",
            arrayListOf(openOnboardingItem, openEmailConsentItem),
            "Onboarding",
        )
    }

    private fun onOpenOnboardingClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, OnboardingActivity::class.java)
        startActivity(intent)
    }

    private fun onOpenEmailConsentClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, EmailConsentActivity::class.java)
        startActivity(intent)
    }

    /**
     * TextUtils.isEmpty covers both null and "", so any missing token gives the login row.
     * Otherwise the token itself is the row title, and clicking copies that same value.
     */
    private fun showUserAccessToken(): ISection {
        val accessToken = UserUtil.getAccessToken(this@AdminSettingsActivity)
        val accessTokenItem: IconTextNextView = if (TextUtils.isEmpty(accessToken)) {
            IconTextNextView(
                "Login or register to see access token",
                R.drawable.ic_vpn_key_black_24dp,
            ) { v: View ->
                onLoginForAccessTokenClick(v)
            }
        } else {
            IconTextNextView(
                accessToken,
                R.drawable.ic_vpn_key_black_24dp,
            ) { v: View ->
                onCopyAccessTokenClick(
                    accessToken,
                    v,
                )
            }
        }
        return Section(
            "access_token_section",
            arrayListOf(accessTokenItem),
            "Access token",
            "Click on access token to copy it to clipboard",
        )
    }

    private fun onLoginForAccessTokenClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * The first argument of newPlainText is the clip label, not shown content; only accessToken
     * goes to the clipboard.
     */
    private fun onCopyAccessTokenClick(accessToken: String, view: View) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "Access token copied!",
                accessToken,
            ),
        )
        Toast.makeText(
            this@AdminSettingsActivity,
            "Access token copied!",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Starts with a fallback text and keeps it if reading the OneSignal id throws. In that case
     * the fallback is both shown and copied; for example, with no id assigned yet the clipboard
     * receives "Can't get OneSignal Player ID".
     */
    private fun showUserPlayerID(): ISection {
        var subscriberId = "Can't get OneSignal Player ID"
        try {
            subscriberId = OneSignal.User.onesignalId
        } catch (e: Exception) {
        }
        val accessTokenItem =
            IconTextNextView(subscriberId, R.drawable.ic_vpn_key_black_24dp) { v: View ->
                onCopyPlayerIdClick(subscriberId, v)
            }
        return Section(
            "onesignal_section",
            arrayListOf(accessTokenItem),
            "OneSignal subscriber id",
            "Click on the id to copy it to clipboard, OneSignal subscriber id can't be retrieved if you are not a registered doctor, OneSignal hasn't yet assigned an id to this device or you might be running a debug version of the app",
        )
    }

    private fun onCopyPlayerIdClick(playerId: String, v: View) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "OneSignal subscriber id copied!",
                playerId,
            ),
        )
        Toast.makeText(
            this@AdminSettingsActivity,
            "OneSignal subscriber id copied!",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Rereads the user instead of using the user field, so the id is current for each rebuild. An
     * empty or null subscriberId gives a row that opens LoginActivity; otherwise the id is the
     * title and clicking copies it.
     */
    private fun showUserSubscriberId(): ISection {
        val user = UserUtil.getUser(this@AdminSettingsActivity)
        val subscriberIdItem: IconTextNextView = if (TextUtils.isEmpty(user!!.subscriberId)) {
            IconTextNextView(
                "Login or register to see subscriber id",
                R.drawable.ic_vpn_key_black_24dp,
            ) { v: View ->
                onLoginForSubscriberIdClick(v)
            }
        } else {
            IconTextNextView(
                user.subscriberId,
                R.drawable.ic_vpn_key_black_24dp,
            ) { v: View ->
                onCopySubscriberIdClick(
                    user,
                    v,
                )
            }
        }
        return Section(
            "subscriber_id_section",
            arrayListOf(subscriberIdItem),
            "Subscriber ID",
            "Click on subscriber id to copy it to clipboard",
        )
    }

    private fun onLoginForSubscriberIdClick(view: View) {
        val intent = Intent(this@AdminSettingsActivity, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Copies the subscriber id taken from the same User object the row was built from.
     */
    private fun onCopySubscriberIdClick(user: User, v: View) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData
                .newPlainText("Subscriber ID copied!", user.subscriberId),
        )
        Toast.makeText(
            this@AdminSettingsActivity,
            "Subscriber ID!",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The UUID is read when the section is built, and the click copies that captured value.
     */
    private fun showUserUUID(): ISection {
        val userUUID = UserUtil.createUserUUID(this@AdminSettingsActivity)
        val userUuidItem =
            IconTextNextView(
                userUUID,
                R.drawable.ic_vpn_key_black_24dp,
            ) { v: View ->
                onCopyUserUuidClick(userUUID, v)
            }
        return Section(
            "uuid_section",
            arrayListOf(userUuidItem),
            "UUID",
            "Click on UUID to copy it to clipboard",
        )
    }

    /**
     * Copies the captured UUID under the label "UUID copied!" and confirms with a toast.
     */
    private fun onCopyUserUuidClick(userUUID: String, v: View) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("UUID copied!", userUUID))
        Toast.makeText(
            this@AdminSettingsActivity,
            "UUID copied!",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * A single row with a raw integer icon, which deletes the saved units preferences file.
     */
    private fun toolOptions(): ISection {
        val resetSharedPreferencesItem =
            IconTextNextView(
                "Reset all saved units",
                2131231323,
            ) { v: View ->
                onResetSavedUnitsClick(v)
            }

        return Section(
            "tool_section",
            arrayListOf(resetSharedPreferencesItem),
            "Tool section",
        )
    }

    /**
     * Context.deleteSharedPreferences removes the whole named preferences file, not selected keys,
     * so every saved unit in it is lost.
     */
    private fun onResetSavedUnitsClick(view: View) {
        deleteSharedPreferences("saved_units_shared_preferences")
        Toast.makeText(this@AdminSettingsActivity, "Saved units reset!", Toast.LENGTH_SHORT).show()
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home; finishing the activity returns to the
     * previous screen. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Falls back to "Not available" when the stored date is null or empty, so the line is always
     * present.
     */
    private fun updateDatabaseDate(): String {
        val lastUpdateDate = DatabaseStorageUtil.getLastDatabaseUpdateDate(this@AdminSettingsActivity)

        return if (!TextUtils.isEmpty(lastUpdateDate)) {
            "Last database update: $lastUpdateDate"
        } else {
            "Last database update: Not available"
        }
    }

    private fun updateDatabaseName(): String {
        return DatabaseStorageUtil.getLastDbName(this@AdminSettingsActivity)
    }

    /**
     * Joins three lines with newlines: the description string resource, the stored database name
     * and the update date line, for example "<description>\n<name>\nLast database update: Not
     * available" before any update has been recorded.
     */
    fun databaseInfo(): String {
        val storageText = getText(R.string.settings_database_description)
        val dbNameText = updateDatabaseName()
        val updateDataText = updateDatabaseDate()
        return "$storageText\n$dbNameText\n$updateDataText"
    }

    /**
     * Subscriptions are added in onCreate and added again in onRestart.
     */
    override fun onRestart() {
        // After onStop the composite is empty; a stopped activity returns through onRestart rather
        // than onCreate, so the observers must be added again here.
        super.onRestart()
        addDatabaseFinishExtractionSubscription()
    }

    override fun onStop() {
        super.onStop()
        // clear() unsubscribes and removes all three observers but leaves the composite usable, so
        // a stopped screen gets no refreshes or dialogs until onRestart adds new ones.
        compositeSubscription.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the references to the binding and adapter so they do not hold the destroyed view
        // hierarchy; calls to adapter?. made afterwards do nothing.
        binding = null
        adapter = null
    }

    companion object {
        /**
         * Shared by all instances. Rows of different classes never match. Headlines and footers
         * decide identity themselves, spacers always match each other, and icon-text rows are
         * identified by their title string. A title change, such as "Currently on X" becoming
         * "Currently on Y" after a server switch, is therefore seen as one row removed and another
         * inserted.
         */
        val adminListDiffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                }

                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }

                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }

                if (oldItem is IconTextNextView && newItem is IconTextNextView) {
                    return oldItem.getTitle().toString() == newItem.getTitle().toString()
                }
                return false
            }

            // Corner styles are compared only when both rows have a background, so if either is
            // NO_BACKGROUND the corners are ignored. Otherwise differing corner styles mark the
            // row as changed before any type-specific check. Icon-text rows then compare title and
            // subtitle as strings and the icon with ==.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is INextView && newItem is INextView) {
                    if (oldItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                        newItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND
                    ) {
                        if (oldItem.roundedCorners != newItem.roundedCorners) {
                            return false
                        }
                    }
                }

                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                }

                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }

                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }

                if (oldItem is IconTextNextView && newItem is IconTextNextView) {
                    return oldItem.getTitle().toString() == newItem.getTitle().toString() &&
                        oldItem.getSubtitle().toString() == newItem.getSubtitle().toString() &&
                        oldItem.getIcon() == newItem.getIcon()
                }
                return false
            }
        }
    }
}
