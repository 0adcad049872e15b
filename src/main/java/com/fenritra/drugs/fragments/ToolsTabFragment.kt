/*
 * Shows the tools tab: a sectioned list of tools from ToolsManager, a search field that swaps in a
 * second adapter of filtered results, and the logic that opens a tool once a trial limit has been
 * checked. onCreate registers the preference and tools-update listeners and asks ToolsManager to
 * refresh. onCreateView builds both SectionAdapters on the same RecyclerView, and each keystroke
 * picks which one is attached and starts a coroutine that fills the search adapter. Clicks on tool
 * rows, category chips and accordion headers run through openTool, updateAdapter and analytics.
 * The fields query, remainingToolUsages and isDbHotfixInProgress hold state shared by these paths,
 * fed by Rx subscriptions that are opened and closed in paired lifecycle callbacks.
 */
package com.fenritra.drugs.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.NewsTutorialManager
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixDialogSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.databinding.CategoryItemBinding
import com.fenritra.drugs.databinding.ExpandNextViewBinding
import com.fenritra.drugs.databinding.FragmentTabToolsBinding
import com.fenritra.drugs.databinding.ToolNextViewBinding
import com.fenritra.drugs.databinding.ToolsRegisterCtaBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.UserType
import com.tools.library.utils.StringUtil
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.ItemLifecycleActions
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.ToolsRegisterCta
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.CategoryNextView
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ICategoryClickListener
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.ToolsUnsupportedOSVersion
import com.tools.library.app.CustomTabs
import com.tools.library.app.rx_subjects.rx_objects.FavoriteToolUpdatedSubject
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.FavoriteToolsManger
import com.tools.library.utils.OnToolsUpdateListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ToolsTabFragment base class for this entry point. The fragment registers
 * itself with ToolsManager as an OnToolsUpdateListener, and each expand row gets it as its
 * IExpandClickListener.
 */
@AndroidEntryPoint
class ToolsTabFragment : Hilt_ToolsTabFragment(), OnToolsUpdateListener, IExpandClickListener {

    @Inject
    lateinit var toolManager: ToolsManager

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    @Inject
    lateinit var newsTutorialManager: NewsTutorialManager

    /**
     * Kept in a field because SharedPreferences keeps its listeners only weakly, so a lambda
     * passed inline could be garbage collected. The same instance must be handed to the unregister
     * call in onDestroy.
     */
    private lateinit var sharedPreferenecsChangedListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Created on first attach and only cleared, not unsubscribed, on detach, so the same composite
     * can take new subscriptions if the fragment attaches again.
     */
    private var subscriptions: CompositeSubscription? = null

    // Async tools search
    private var asyncSearchTools: Job? = null

    /**
     * Trial counter read from UserUtil in onCreate and again in every onResume. openTool
     * decrements it and writes it back for users who are not registered.
     */
    private var remainingToolUsages = 0

    /**
     * Set in onCreate when the host activity's layout contains reader_container_main. Only the
     * presence of that view is checked; when it is true, tool clicks also close the soft keyboard.
     */
    private var isMultiPane = false

    /**
     * Mirrors the latest value from DbHotfixStatusSubject between onStart and onStop. While it is
     * true, the ATC tool shows a dialog instead of opening.
     */
    private var isDbHotfixInProgress = false

    private var dbHotfixStatusSubscription: Subscription? = null

    /**
     * Non-null only from onCreateView until onDestroyView. Callbacks that run outside that window
     * must use safe calls.
     */
    private var binding: FragmentTabToolsBinding? = null

    // tools
    private var toolsAdapter: SectionAdapter? = null

    // filtered tools
    private var toolsSearchAdapter: SectionAdapter? = null

    /**
     * Current search text. It is restored from the saved state, written on every text change, and
     * passed as the search query when a tool is opened from a row.
     */
    private var query = ""

    // region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Guard so that a re-attach reuses the composite that onDetach only cleared.
        if (subscriptions == null) {
            subscriptions = CompositeSubscription()
        }
        // A new subscription is added on each attach, and onDetach clears it, so there is at most
        // one live favorite subscriber per attachment.
        FavoriteToolUpdatedSubject.observable.subscribe(favoriteToolSubscriber)
            .also { subscriptions?.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view's presence is all that matters here, so the layout lookup's result is ignored.
        activity?.findViewById<FrameLayout>(R.id.reader_container_main)?.let {
            isMultiPane = true
        }

        // Fires only for the "tools_etag" key and only when that key no longer exists after the
        // change, meaning it was removed. The tools are then fetched again.
        sharedPreferenecsChangedListener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if ("tools_etag" != key) return@OnSharedPreferenceChangeListener

                if (!prefs.contains(key)) {
                    updateTools(requireContext())
                }
            }

        // Paired with the unregister call in onDestroy, which uses the same listener object.
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenecsChangedListener)

        // Lets ToolsManager call onToolsUpdated; undone in onDestroy.
        toolManager.registerOnToolsUpdateListener(this)

        // Read before the view exists so that openTool's trial check has a value early.
        remainingToolUsages = UserUtil.getRemainingToolUsages(requireContext())

        if (savedInstanceState != null) {
            // The saved query falls back to the current value, an empty string, when the key is
            // absent.
            query = savedInstanceState.getString(KEY_SEARCH_QUERY, query)
        }

        // Only starts the refresh. The list is rebuilt later through onToolsUpdated or the
        // preference listener.
        updateTools(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabToolsBinding.inflate(inflater)

        val searchView: MainSearchView = binding!!.searchViewLayout.searchView
        setupSearch(searchView)
        // Keeps up to 15 off-screen item views cached, so scrolling back does not rebind them.
        binding!!.recyclerViewTools.setItemViewCacheSize(15)

        // createAdapter attaches itself to the RecyclerView through into(). The search adapter is
        // built but stays detached until the search text is non-empty.
        toolsAdapter = createAdapter()
        toolsSearchAdapter = createSearchAdapter()

        // The settings icon lives in the search bar layout, so it is wired up here, where that
        // binding exists.
        topBarIconManager.setupSettingsIconListener(binding!!.searchViewLayout)

        return binding!!.root
    }

    override fun onDestroy() {
        // Unregistering both listeners here mirrors their registration in onCreate, so they live
        // for the fragment instance and not for its view.
        toolManager.unregisterOnToolsUpdateListener(this)
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenecsChangedListener)

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both adapters are tied to the destroyed view's RecyclerView, so they are dropped
        // together with the binding and rebuilt in the next onCreateView.
        toolsAdapter = null
        toolsSearchAdapter = null

        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        // Stops a pending search so it cannot touch the search adapter after detach.
        if (asyncSearchTools != null && asyncSearchTools!!.isActive) {
            asyncSearchTools!!.cancel()
        }

        // clear() unsubscribes every held subscription but keeps the composite usable for the next
        // onAttach.
        if (subscriptions != null) {
            subscriptions!!.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops focus and hides the keyboard whenever the tab leaves the foreground.
        closeKeyboard(binding!!.searchViewLayout.searchView)
    }

    override fun onResume() {
        super.onResume()
        // True when MainActivity showed a positive badge for copy_tools, and null when the host is
        // another activity. The null then reaches analytics as the string "null".
        val copyUsedTools = (activity as? MainActivity)?.let { it.getBadgeValue(R.id.copy_tools) > 0 }
        // Reset the badge number
        NewBadgeSubject.setBadgeInfo(R.id.copy_tools, 0)

        // Re-read on each resume, since another screen may have changed the stored counter.
        remainingToolUsages = UserUtil.getRemainingToolUsages(requireContext())

        // Analytics needs getString, so it stops when the fragment has no activity or is not
        // added.
        if (activity == null || !isAdded) return
        val map = HashMap<String, String>()
        map[getString(R.string.key_copy_tools)] = copyUsedTools.toString()
        analyticsUtil.sendEvent(getString(R.string.tab_tools_appeared), map)
        analyticsUtil.logTrigger(getString(R.string.tab_tools_appeared), null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SEARCH_QUERY, query)
    }

    override fun onStart() {
        super.onStart()

        // A new subscription is made on every start and observed on the main thread, so
        // isDbHotfixInProgress is written only on the UI thread.
        dbHotfixStatusSubscription =
            DbHotfixStatusSubject.getInstance().observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Boolean>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(hotfixStatus: Boolean?) {
                        // The subject's value is assumed non-null here.
                        isDbHotfixInProgress = hotfixStatus!!
                    }
                })
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so the hotfix flag stops updating while the fragment is stopped.
        dbHotfixStatusSubscription!!.unsubscribe()
    }

    // endregion

    // region Interface

    override fun onExpandClick(expandView: ExpandNextView) {
        // Logs the expander's expanded flag, the readable name of the current category selection
        // and the expander's id as the subcategory, then rebuilds the list.
        val map = HashMap<String, String>()
        map[getString(R.string.key_expanded)] = expandView.isExpanded.toString()
        map[getString(R.string.key_categories)] = getString(
            ToolsManager.ToolCategory.valueOfCategory(toolManager.categorySelection)!!.stringRes
        )
        map[getString(R.string.key_subcategory)] = expandView.id
        analyticsUtil.sendEvent(getString(R.string.expand_accordion_tapped), map)

        // The lambda runs only after the diff has been applied, so the index lookup below sees the
        // new list, including rows the expansion just added.
        updateAdapter {
            if (expandView.isExpanded) {
                // Collapses the search bar's collapsible layout so the expanded group has more
                // room.
                binding?.searchViewLayout?.searchViewLayout?.setExpanded(false)

                // The expander must be present in the main adapter after the diff, or this
                // assertion throws.
                val itemIndex = toolsAdapter?.getIndexOfItem(expandView)!!
                val layoutManager = binding?.recyclerViewTools?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Scrolls the expanded header to the top of the list with a 10-pixel offset.
                    layoutManager.scrollToPositionWithOffset(itemIndex, 10)
                }
            }
        }
    }

    override fun onToolsUpdated() {
        // Posted to the UI thread so the diff is always applied on the main thread, whatever
        // thread the manager calls from. When the fragment has no activity, nothing happens.
        activity?.runOnUiThread { updateAdapter() }
    }

    fun onToolClick(toolNextView: ToolNextView) {
        val tool = toolNextView.tool

        // In multi-pane mode the tool opens beside the list, so the keyboard is closed by hand.
        if (isMultiPane) {
            ViewUtil.closeSoftKeyboard(binding!!.root, activity)
        }

        // Records the tool id so that crash reports show which tool was being opened.
        CrashAnalytics.setValue("Open tool with id: ", tool.id)
        // Passes along the row's source, category and subcategory and the current search text, so
        // that logToolOpened can report them.
        openTool(
            OpenTool.Builder()
                .toolId(tool.id)
                .from(toolNextView.from)
                .category(toolNextView.category)
                .subCategory(toolNextView.subCategory)
                .searchQuery(query)
                .build(),
        )
    }

    /**
     * Checks the trial limit first, then handles known local tools case by case. Any other id is
     * looked up in ToolsManager and opened natively, or as a web link when the tool has a URL.
     * Every path that passes the trial check then charges one usage to unregistered users.
     */
    fun openTool(openTool: OpenTool) {
        val localTool = LocalTools.fromId(openTool.toolId)
        // Stays NATIVE unless a remote tool turns out to have a URL; local tools are always logged
        // as NATIVE.
        var toolType = ToolsManager.ToolType.NATIVE

        // For example, an unregistered user with 0 remaining usages is blocked, while the same
        // user with 1 left goes on and drops to 0 at the end.
        val isNotRegisteredAfterTrial =
            UserUtil.getUserType(requireContext()) == UserType.NOT_REGISTERED && remainingToolUsages <= 0
        if (isNotRegisteredAfterTrial) {
            showAlertDialog(UserUtil.getTrialEndDialog(requireContext()))

            val map = HashMap<String, String>()
            map[getString(R.string.key_tool_id)] = openTool.toolId
            analyticsUtil.sendEvent(getString(R.string.tool_tapped_blocked), map)
            // Returning here also skips the usage decrement, so blocked attempts cost nothing.
            return
        }

        if (localTool != null) {
            when (localTool) {
                LocalTools.ATC -> {
                    // During a hotfix only the dialog is requested. Nothing is logged as opened,
                    // but the usage decrement below still runs.
                    if (localTool.id == openTool.toolId && isDbHotfixInProgress) {
                        DbHotfixDialogSubject.getInstance().setShowDialog(true)
                    } else {
                        logToolOpened(openTool, toolType)
                        LocalTools.openTool(requireActivity(), localTool)
                    }
                }

                LocalTools.PROPOSE_TOOL -> {
                    // When this configured URL is empty, nothing is opened or logged, yet the
                    // decrement below still applies.
                    val proposeToolUrl = getString(R.string.iterable_propose_tool_survey_url)

                    if (!TextUtils.isEmpty(proposeToolUrl)) {
                        // Prepend a scheme when the configured URL has none
                        var uri = Uri.parse(
                            if (!proposeToolUrl.startsWith("https://") && !proposeToolUrl.startsWith("http://")) {
                                "http://$proposeToolUrl"
                            } else {
                                proposeToolUrl
                            },
                        )
                            .buildUpon()
                            .appendQueryParameter("platform", "android")
                            .build()

                        // Profile fields from the stored user are appended as query parameters.
                        val user = UserUtil.getUser(requireContext())
                        val email = user.email
                        val specialization = user.specialization
                        val institution = user.institution

                        // Each field is added only when it is non-empty, so a missing value adds
                        // no empty parameter.
                        if (!TextUtils.isEmpty(email)) {
                            uri = uri.buildUpon().appendQueryParameter("email", email).build()
                        }
                        if (!TextUtils.isEmpty(specialization)) {
                            uri = uri.buildUpon()
                                .appendQueryParameter("specialization", specialization).build()
                        }
                        if (!TextUtils.isEmpty(institution)) {
                            uri = uri.buildUpon()
                                .appendQueryParameter("institution", institution).build()
                        }

                        logToolOpened(openTool, toolType)
                        // Opens the built URL with the library's CustomTabs helper.
                        CustomTabs.openTab(requireActivity(), uri)
                    }
                }

                LocalTools.RHEUMAHELPER -> {
                    // getLaunchIntentForPackage returns null when no launchable app with that
                    // package is installed, and that selects the store fallback.
                    val rheumaHelperIntent =
                        requireContext().packageManager.getLaunchIntentForPackage(
                            "si.modrajagoda.rheumahelper",
                        )

                    if (rheumaHelperIntent != null) {
                        logToolOpened(openTool, toolType)
                        startActivity(rheumaHelperIntent)
                    } else {
                        // The store links try the market scheme first and fall back to the web
                        // store page if no activity handles it. The fallback path does not call
                        // logToolOpened.
                        try {
                            CustomTabs.openTab(
                                requireActivity(),
                                "market://details?id=si.modrajagoda.rheumahelper",
                            )
                        } catch (e: ActivityNotFoundException) {
                            CustomTabs.openTab(
                                requireActivity(),
                                "https://play.google.com/store/apps/details?id=si.modrajagoda.rheumahelper",
                            )
                        }
                    }
                }

                else -> {}
            }
        } else {
            // Ids that are not local tools must be known to ToolsManager; an unknown id throws
            // here.
            val tool = toolManager.getTool(openTool.toolId)!!

            // A tool with no URL opens through ToolID, inside the app; a tool with a URL is
            // handled as a web tool.
            if (TextUtils.isEmpty(tool.url)) {
                ToolID.openTool(requireActivity(), tool)
            } else {
                toolType = ToolsManager.ToolType.WEB
                // The URL is opened with the extra parameters that UrlUtil adds, and without
                // routing to a native screen.
                UrlUtil.openLinkWithAdditionalParametersIgnoreNative(
                    requireContext(),
                    Uri.parse(tool.url),
                )
            }

            // Marks that the user has opened a tool; this happens only for tools that are not
            // local.
            newsTutorialManager.setUserOpenedTool(true)
            logToolOpened(openTool, toolType)
        }

        // Runs after every branch above, so each non-blocked call charges one usage, even when
        // nothing actually opened.
        if (!UserUtil.isRegistered(requireContext())) {
            remainingToolUsages--
            UserUtil.setRemainingToolUsages(requireContext(), remainingToolUsages)
            // Re-renders the register call-to-action section so that it reflects the new remaining
            // count.
            toolsAdapter?.notifySectionChanged("register_cta")
        }
    }

    fun onRegistrationClick() {
        // Logs the tools tab as the source of the registration tap.
        val map = HashMap<String, String>()
        map[getString(R.string.key_from)] = getString(R.string.fragment_tools_tab)
        analyticsUtil.sendEvent(getString(R.string.register_cta_tapped), map)

        val intent = Intent(context, RegistrationActivity::class.java)
        // CLEAR_TOP brings back an existing RegistrationActivity in the task and removes the
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireContext().startActivity(intent)
    }

    /**
     * Category chip rows are bound here so that each bind gives the item a click listener that
     * reaches this fragment.
     */
    var categoryOnClick: ItemLifecycleActions<CategoryItemBinding> =
        object : ItemLifecycleActions<CategoryItemBinding>(R.layout.category_item) {
            override fun onBind(holder: ItemHolder<CategoryItemBinding>) {
                super.onBind(holder)
                holder.binding.item!!.setOnCategoryClickListener(object : ICategoryClickListener {
                    override fun onCategoryClick(categoryItem: Category) {
                        val map = HashMap<String, String>()
                        val categoryValue =
                            getString(ToolsManager.ToolCategory.valueOfCategory(categoryItem.id)!!.stringRes)
                        map[getString(R.string.key_categories)] = categoryValue
                        analyticsUtil.sendEvent(
                            getString(R.string.category_chips_tapped),
                            map,
                        )
                        analyticsUtil.logTrigger(
                            getString(R.string.category_chips_tapped),
                            categoryValue,
                        )

                        // The ATC chip is a shortcut that opens the ATC tool through openTool, so
                        // the trial and hotfix checks still apply. The current category selection
                        // stays unchanged.
                        if (categoryItem.id == ToolsManager.ToolCategory.ATC.id) {
                            val atcTool = LocalTools.ATC
                            val tool = OpenTool.Builder()
                                .toolId(atcTool.id)
                                .category(atcTool.id)
                                .build()
                            openTool(tool)
                        } else {
                            // Any other chip saves the selection and rebuilds the main list for
                            // it.
                            toolManager.persistCategorySelection(categoryItem)
                            updateAdapter()
                        }
                    }
                })
            }
        }

    // endregion

    // region Methods

    fun logToolOpened(openTool: OpenTool, toolType: ToolsManager.ToolType) {
        // Builds the payload for the tool-opened event.
        val map = HashMap<String, String>()
        map[getString(R.string.key_tool_id)] = openTool.toolId
        // The source defaults to the tools tab name when the caller gave none.
        map[getString(R.string.key_from)] = openTool.from ?: getString(R.string.fragment_tools_tab)

        // Optional fields are added only when non-empty, so the payload leaves them out instead of
        // sending blanks.
        if (!TextUtils.isEmpty(openTool.category)) {
            map[getString(R.string.key_categories)] = openTool.category!!
        }
        if (!TextUtils.isEmpty(openTool.subCategory)) {
            map[getString(R.string.key_subcategory)] = openTool.subCategory!!
        }
        if (!TextUtils.isEmpty(openTool.query)) {
            map[getString(R.string.key_query)] = openTool.query!!
        }
        if (!TextUtils.isEmpty(openTool.drugName)) {
            map[getString(R.string.key_drug)] = openTool.drugName!!
        }
        // The favorite flag is read at log time, from the stored favorites.
        map[getString(R.string.key_is_favorite)] =
            FavoriteToolsManger.isFavorite(requireContext(), openTool.toolId).toString()
        map[getString(R.string.key_tool_type)] = getString(toolType.stringRes)

        analyticsUtil.sendEvent(getString(R.string.tool_tapped), map)
        // The tool id also goes out as the trigger value.
        analyticsUtil.logTrigger(getString(R.string.tool_tapped), openTool.toolId)
    }

    fun setQuery(query: String) {
        // An empty query only focuses the field and shows the keyboard. A non-empty one is typed
        // into the search view, which fires onTextChanged and therefore a search.
        if (TextUtils.isEmpty(query)) {
            setRequestFocus(true)
        } else {
            binding!!.searchViewLayout.searchView.setQuery(query)
        }
    }

    fun setToolCategory(category: String, subCategory: String?) {
        // The fragment is passed to the manager along with the category and subcategory.
        toolManager.setToolCategory(category, subCategory, this)
    }

    fun updateAdapter(doneListener: Runnable? = null) {
        // Rebuilds the whole sectioned list from ToolsManager and diffs it against what is shown.
        // doneListener runs after the diff has been applied.
        val toolsWSections = toolManager.getToolsWSections(context)
        toolsAdapter?.doDiff(ArrayList(toolsWSections), doneListener)
    }

    fun updateSearchAdapter(newList: List<Any>) {
        // Search results always form one section, keyed "filtered_tools".
        val sections = listOf(
            Section("filtered_tools", ArrayList(newList)),
        )
        toolsSearchAdapter?.doDiff(ArrayList(sections))
        // Jumps to the top so that a new result set is not shown mid-scroll.
        binding?.recyclerViewTools?.scrollToPosition(0)
    }

    fun updateTools(context: Context) {
        toolManager.updateTools(context)
    }

    // endregion

    // region Utils

    private fun closeKeyboard(searchView: View) {
        searchView.clearFocus()
        // Clearing focus first stops the field from asking for the keyboard again right after it
        // is hidden.
        ViewUtil.closeSoftKeyboard(view, activity)
    }

    private fun createAdapter(): SectionAdapter {
        // Each item class maps to a layout or to an action holder that adds click or bind
        // behaviour. into() attaches the adapter to the list right away.
        return SectionAdapter(
            ArrayList(toolManager.getToolsWSections(context)),
            BR.item,
            toolDiffCallback,
        )
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(
                ToolNextView::class.java,
                ItemAction<ToolNextViewBinding>(ToolNextView.layout).onClick {
                    // The bound item is assumed to be set whenever a tool row is clickable.
                    onToolClick(it.binding.item!!)
                },
            )
            .map(
                ToolsRegisterCta::class.java,
                ItemAction<ToolsRegisterCtaBinding>(ToolsRegisterCta.layout).onClick {
                    // The register CTA row starts the registration flow.
                    onRegistrationClick()
                },
            )
            .map(TextNextView::class.java, TextNextView.layout)
            .map(BannerItem::class.java, BannerItem.layout)
            .map(CategoryNextView::class.java, categoryOnClick)
            .map(ToolsUnsupportedOSVersion::class.java, ToolsUnsupportedOSVersion.layout)
            .map(
                ExpandNextView::class.java,
                ItemAction<ExpandNextViewBinding>(ExpandNextView.layout).onBind {
                    // The fragment is set as the expand listener on every bind, so recycled views
                    // always report to this instance.
                    it.binding.item!!.setOnExpandListener(this@ToolsTabFragment)
                },
            )
            .into(binding!!.recyclerViewTools)
    }

    private fun createSearchAdapter(): SectionAdapter {
        // Starts empty, maps only the row types a search can produce, and is not attached here.
        // The text watcher attaches it when the query becomes non-empty.
        return SectionAdapter(
            ArrayList(emptyList()),
            BR.item,
            toolDiffCallback,
        )
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(
                ToolNextView::class.java,
                ItemAction<ToolNextViewBinding>(ToolNextView.layout).onClick {
                    onToolClick(it.binding.item!!)
                },
            )
            .map(TextNextView::class.java, TextNextView.layout)
            .map(ToolsUnsupportedOSVersion::class.java, ToolsUnsupportedOSVersion.layout)
    }

    // endregion

    // region Search

    private fun filterTools(searchQuery: String): Job {
        // The job runs in lifecycleScope on the main thread, and only the filtering moves to the
        // IO dispatcher. Cancelling the returned job also cancels the child async, and the await
        // then throws.
        return lifecycleScope.launch(Dispatchers.Main) {
            try {
                // do work in IO thread
                val filteredList = async(Dispatchers.IO) {
                    getFilteredToolList(searchQuery)
                }
                // update UI in Main thread
                updateSearchAdapter(filteredList.await())
            } catch (e: Exception) {
                // Any failure, cancellation included, is swallowed and the search adapter simply
                // stays as it was.
                e.message
            }
        }
    }

    /**
     * Builds the search result rows from the tools that ToolsManager currently has visible, using
     * substring matches. Tools with search keywords are matched only on those keywords; the others
     * are matched on title or subtitle.
     */
    private fun getFilteredToolList(query: String): List<INextView> {
        // Filter the tools
        val filteredTools = ArrayList<INextView>()
        // The query is transliterated and then normalized, but it is not lowercased again here;
        // the text watcher already lowercased it.
        val searchQuery = StringUtil.normalizeArg(
            CountryDataImpl.transliterate(query),
        )

        for (tool in toolManager.visibleToolHashMap.values) {
            // When keywords exist, the title and subtitle are never checked, even if they would
            // match.
            if (!TextUtils.isEmpty(tool.searchKeywords)) {
                // Keywords are only lowercased, while titles and subtitles below are normalized as
                // well.
                val searchKeywords = tool.searchKeywords.lowercase(Locale.getDefault())
                if (searchKeywords.contains(searchQuery)) {
                    // Every search hit is tagged with the SEARCH category name for analytics.
                    val category = ToolsManager.ToolCategory.SEARCH.stringRes
                    val toolNextView =
                        ToolNextView(
                            tool = tool,
                            category = getString(category),
                        )
                    filteredTools.add(toolNextView)
                }
            } else {
                // An empty title becomes an empty string, which only the empty query can match.
                val localizedTitleNew =
                    if (TextUtils.isEmpty(tool.localizedTitle)) {
                        ""
                    } else {
                        StringUtil.normalizeArg(tool.localizedTitle).lowercase(Locale.getDefault())
                    }

                val localizedSubtitle = tool.localizedSubtitle
                val localizedSubtitleNew =
                    if (TextUtils.isEmpty(localizedSubtitle)) "" else StringUtil.normalizeArg(
                        localizedSubtitle!!,
                    )
                        .lowercase(Locale.getDefault())

                // A tool matches when either the title or the subtitle contains the query.
                if (localizedTitleNew.contains(searchQuery) || localizedSubtitleNew.contains(
                        searchQuery,
                    )
                ) {
                    val category = ToolsManager.ToolCategory.SEARCH.stringRes
                    val toolNextView = ToolNextView(
                        tool = tool,
                        category = getString(category),
                    )
                    filteredTools.add(toolNextView)
                }
            }
        }

        // The isAdded check guards the getString calls, which need an attached fragment.
        if (filteredTools.isEmpty() && isAdded) {
            // Only queries longer than three characters are reported. For example, "abcd" with no
            // hits is logged, while "abc" is not.
            if (!TextUtils.isEmpty(query) && query.length > 3) {
                val map = HashMap<String, String>()
                map[getString(R.string.key_query)] = query
                analyticsUtil.sendEvent(
                    getString(R.string.nothing_was_found),
                    map,
                )
            }

            // A single text row stands in for the empty list, so the search adapter never shows
            // nothing at all.
            filteredTools.add(TextNextView(getString(R.string.search_no_results)))
        }

        return filteredTools
    }

    private fun setRequestFocus(setTools: Boolean) {
        if (setTools) {
            // Focuses the text entry and shows the keyboard, but only when called with true.
            binding!!.searchViewLayout.searchView.searchViewTextEntry.focusAndShowKeyboard()
        }
    }

    private fun setupSearch(searchView: MainSearchView) {
        searchView.setQueryHint(getString(R.string.enter_keywords))
        searchView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The query is stored first, so a tool clicked while a search is running
                    // reports the latest text.
                    query = s.toString()
                    // The close button is shown only while there is text to clear.
                    searchView.toggleCloseButton(!TextUtils.isEmpty(query))

                    // Cancels the previous search so that a slower, older result cannot overwrite
                    // the newer one.
                    if (asyncSearchTools != null && asyncSearchTools!!.isActive) {
                        asyncSearchTools!!.cancel()
                    }

                    // Empty text brings back the main tools adapter; any text swaps in the search
                    // adapter on the same RecyclerView.
                    if (TextUtils.isEmpty(s)) {
                        if (toolsAdapter != null) {
                            toolsAdapter!!.into(binding!!.recyclerViewTools)
                        }
                    } else {
                        if (toolsSearchAdapter != null) {
                            toolsSearchAdapter!!.into(binding!!.recyclerViewTools)
                        }
                    }

                    // A search starts even for empty text; it then fills the detached search
                    // adapter without changing what is shown.
                    asyncSearchTools =
                        filterTools(
                            s.toString().lowercase(
                                Locale.getDefault(),
                            ),
                        )
                }
            },
        )
        // Sends the search-tapped event each time the field gains focus, not only on the first
        // time.
        searchView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val map = HashMap<String, String>()
                    map[getString(R.string.key_from)] = getString(R.string.fragment_tools_tab)
                    analyticsUtil.sendEvent(
                        getString(R.string.signed_out_search_tapped),
                        map,
                    )
                    analyticsUtil.logTrigger(
                        getString(R.string.signed_out_search_tapped),
                        getString(R.string.fragment_tools_tab),
                    )
                }
            }
    }

    // endregion

    // region Subscribers

    private val favoriteToolSubscriber: Subscriber<String>
        get() {
            // A new Subscriber is created on each access. A subscriber that has been unsubscribed
            // cannot be reused, so every attach needs a fresh one.
            return object : Subscriber<String>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(toolId: String) {
                    // Refreshes the category chips and the tool maps before rebuilding the list,
                    // so the updated favorites appear in the diff.
                    toolManager.categoryView.updateCategories(toolManager.categoryList)
                    toolManager.updateToolMaps()
                    updateAdapter()

                    // Analytics
                    val mixpanel = MixpanelAnalytics.getMixpanelAPI(requireContext())
                    // Identifies the profile with its own distinct id before setting the people
                    // property.
                    mixpanel.identify(mixpanel.distinctId)
                    // Stores the current number of favorite tools on the analytics user profile.
                    mixpanel.people
                        .set(
                            getString(R.string.key_tools_favorites),
                            FavoriteToolsManger.getFavorites(requireContext()).size,
                        )

                    // Reads the state after the change, so the event reports whether the tool is
                    // now a favorite.
                    val isFavorite = FavoriteToolsManger.isFavorite(requireContext(), toolId)
                    val map = HashMap<String, String>()
                    map[getString(R.string.key_tool_id)] = toolId
                    map[getString(R.string.key_is_favorite)] = isFavorite.toString()
                    analyticsUtil.sendEvent(getString(R.string.favorite_tool_tapped), map)
                    analyticsUtil.logTrigger(
                        getString(R.string.favorite_tool_tapped),
                        isFavorite.toString(),
                    )
                }

                override fun onCompleted() {}
            }
        }

    // endregion

    companion object {
        /**
         * Bundle key for the search text across recreation.
         */
        private const val KEY_SEARCH_QUERY = "search_query"

        // region DiffCallback

        val toolDiffCallback: DiffUtil.ItemCallback<Any> =
            object : DiffUtil.ItemCallback<Any>() {
                // Tool rows are the same item when their ids match. Register CTA, unsupported OS,
                // category and space rows are always treated as the same item. The other NextView
                // types decide through compareItems, and a pair of different types never matches.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return when {
                        oldItem is ToolNextView && newItem is ToolNextView -> {
                            oldItem.id == newItem.id
                        }
                        oldItem is ToolsRegisterCta && newItem is ToolsRegisterCta -> true
                        oldItem is ToolsUnsupportedOSVersion && newItem is ToolsUnsupportedOSVersion -> true
                        oldItem is CategoryNextView && newItem is CategoryNextView -> true
                        oldItem is ExpandNextView && newItem is ExpandNextView -> {
                            oldItem.compareItems(newItem)
                        }
                        oldItem is TextNextView && newItem is TextNextView -> {
                            oldItem.compareItems(newItem)
                        }
                        oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                            oldItem.compareItems(newItem)
                        }
                        oldItem is FooterNextView && newItem is FooterNextView -> {
                            oldItem.compareItems(newItem)
                        }
                        oldItem is SpaceNextView && newItem is SpaceNextView -> true
                        else -> false
                    }
                }

                // When both rows are INextView and neither has NO_BACKGROUND, rows whose corner
                // styles differ count as changed. This makes a row that moves within a group
                // redraw its background.
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                    if (oldItem is INextView && newItem is INextView) {
                        val oldItemRoundedCorners = oldItem.roundedCorners
                        val newItemRoundedCorners = newItem.roundedCorners
                        if (oldItemRoundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                            newItemRoundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                            oldItemRoundedCorners != newItemRoundedCorners
                        ) {
                            return false
                        }
                    }
                    // Tool rows count as unchanged when the localized title and subtitle are
                    // equal; other fields are not compared.
                    if (oldItem is ToolNextView && newItem is ToolNextView) {
                        val oldLocalizedTitle = oldItem.localizedTitle
                        val newLocalizedTitle = newItem.localizedTitle
                        val oldLocalizedSubtitle = oldItem.localizedSubtitle
                        val newLocalizedSubtitle = newItem.localizedSubtitle
                        return oldLocalizedTitle == newLocalizedTitle &&
                            oldLocalizedSubtitle == newLocalizedSubtitle
                    }
                    if (oldItem is ToolsRegisterCta && newItem is ToolsRegisterCta) {
                        return true
                    }
                    if (oldItem is ToolsUnsupportedOSVersion && newItem is ToolsUnsupportedOSVersion) {
                        return true
                    }
                    if (oldItem is CategoryNextView && newItem is CategoryNextView) {
                        return true
                    }
                    if (oldItem is ExpandNextView && newItem is ExpandNextView) {
                        return oldItem.compareContents(newItem)
                    }
                    if (oldItem is TextNextView && newItem is TextNextView) {
                        return oldItem.compareContents(newItem)
                    }
                    if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                        return oldItem.compareContents(newItem)
                    }
                    if (oldItem is FooterNextView && newItem is FooterNextView) {
                        return oldItem.compareContents(newItem)
                    }
                    // Space rows have no content to compare, and any remaining type pair counts as
                    // changed.
                    return oldItem is SpaceNextView && newItem is SpaceNextView
                }
            }
        // endregion
    }
}
