/*
 * Shows a sectioned news feed in a RecyclerView and keeps it current while the view exists.
 * onCreateView builds a NewsAdapter from the fragment-scoped NewsViewModel, then
 * createDataObservers hooks up several sources: download and extraction work progress, tool and ad
 * listeners, shared-preference keys, LiveData for news and CME, and two Rx subjects. Most sources
 * ask the view model for a feed built with one section passed in and hand it to adapter.doDiff,
 * sometimes scrolling to the top afterwards. Every listener and subscription is registered in
 * onCreateView and released in onDestroyView, while binding and adapter are cleared only in
 * onDestroy, so late callbacks reach them through safe calls. Item taps go through the inner
 * NewsOnClickListener, which logs checklist analytics and starts deep-link intents limited to this
 * app's own package.
 */
package com.fenritra.drugs.fragments

import rx.Subscriber

import android.content.Intent
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo

import com.fenritra.drugs.R
import com.fenritra.drugs.app.NewsTutorialManager
import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.analytics.sendNewsfeedChecklistButtonTapped
import com.fenritra.drugs.app.analytics.sendNewsfeedChecklistDismissTapped
import com.fenritra.drugs.app.analytics.sendNewsfeedChecklistDismissed
import com.fenritra.drugs.app.analytics.sendNewsfeedChecklistSectionToggle
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbUpdateAvailableSubject
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.model.impl.OnAdsUpdateListener
import com.fenritra.drugs.databinding.FragmentNewsBinding
import com.fenritra.drugs.databinding.NewsfeedCollapsibleNextViewBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.viewModels.NewsViewModel
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.adapters.NewsAdapter
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.tools.library.utils.OnToolsUpdateListener

import dagger.hilt.android.AndroidEntryPoint

import rx.subscriptions.CompositeSubscription

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {

    @Inject
    lateinit var promotionManager: PromotionManager

    @Inject
    lateinit var newsTutorialManager: NewsTutorialManager

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    @Inject
    lateinit var toolsManager: ToolsManager

    /**
     * Set in onCreateView and nulled in onDestroy, so every callback reaches it with ?. and does
     * nothing once it is gone.
     */
    private var adapter: SectionAdapter? = null
    private var binding: FragmentNewsBinding? = null
    /**
     * Starts false so the first onResume after creation does not swap the ad; see onResume for the
     * full cycle.
     */
    private var canSwitchAd: Boolean = false
    /**
     * The three listener fields hold the exact instances registered in createDataObservers, so
     * onDestroyView can unregister those same objects.
     */
    private lateinit var sharedPreferenecesChangedListener: OnSharedPreferenceChangeListener
    private lateinit var onAdsUpdatedListener: OnAdsUpdateListener
    private lateinit var onToolsUpdatedListener: OnToolsUpdateListener

    /**
     * Scoped to this fragment, unlike sharedViewModel, which is shared with the host activity and
     * the other fragments in it.
     */
    val viewModel: NewsViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Gathers both Rx subscriptions so onDestroyView can drop them with one call.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each time the fragment is created, the checklist progress from getCompletedSteps is
        // written as a text property on the analytics user profile.
        MixpanelAnalytics.getMixpanelAPI(requireContext()).people
            .set("Newsfeed checklist completed steps", newsTutorialManager.getCompletedSteps().toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsBinding.inflate(inflater)

        val recyclerViewNews = binding!!.recyclerViewNews
        val searchViewLayout = binding!!.searchViewLayout

        topBarIconManager.setupDrugsFavoritesIcon(searchViewLayout, sharedViewModel)
        topBarIconManager.setupSettingsIconListener(searchViewLayout)
        searchViewLayout.searchView.setQueryHint(getString(R.string.newsfeed_search_hint))
        // Both the search view and its text entry route to onSearchClicked, so the whole bar acts
        // as a button that opens search elsewhere.
        searchViewLayout.searchView.setOnClickListener { onSearchClicked() }
        // A tap on the text entry opens the search too, instead of typing here.
        searchViewLayout.searchView.searchViewTextEntry.apply {
            isFocusable = false
            setOnClickListener { onSearchClicked() }
        }

        // The adapter is stored in the field and then attached to the list, so the observers set
        // up below can diff into it.
        NewsAdapter(
            NewsOnClickListener(),
            viewModel.getNewsFeed(),
        ).also { adapter = it }
            .into(recyclerViewNews)
        // Keeps up to 15 off-screen item views bound, so scrolling back to them does not rebind
        // them.
        recyclerViewNews.setItemViewCacheSize(15)
        createDataObservers()
        analyticsUtil.sendEvent(getString(R.string.analytics_newsfeed_screen))
        analyticsUtil.logTrigger(getString(R.string.analytics_newsfeed_screen), null)
        // Runs after createDataObservers, so the news observer is already in place when the
        // fetched section arrives.
        viewModel.updateNews()

        return binding!!.root
    }

    /**
     * Called from onCreateView each time the view is built, so each registration here has a
     * matching release in onDestroyView.
     */
    private fun createDataObservers() {
        // Database download progress
        DownloadWorker.observeDownloadProgress(
            requireContext(),
            this,
            { progress, downloaded, total, workInfo ->
                viewModel.databaseProgressNextView.setDownloadProgress(progress, downloaded, total, workInfo.state)
                // The progress section is diffed into the feed only when the adapter lacks it,
                // then the list jumps to the top to show it; when it is already there, only the
                // progress view's state set above changes.
                adapter?.let {
                    if (!it.containsSection(viewModel.databaseProgressSection)) {
                        adapter?.doDiff(viewModel.getNewsFeed()) {
                            binding?.recyclerViewNews?.scrollToPosition(0)
                        }
                    }
                }
            },
        )

        // Database extraction progress
        ExtractionWorker.observeExtractionProgress(
            requireContext(),
            this,
            { progress, _, _, workInfo ->
                viewModel.databaseProgressNextView.setExtractionProgress(progress, workInfo.state)
                adapter?.let {
                    if (!it.containsSection(viewModel.databaseProgressSection)) {
                        adapter?.doDiff(viewModel.getNewsFeed()) {
                            binding?.recyclerViewNews?.scrollToPosition(0)
                        }
                    } else if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        it.removeSection(viewModel.databaseProgressSection)
                    }
                }
            },
        )

        // When the tool set changes, only the tools section is passed in for the rebuilt feed.
        onToolsUpdatedListener =
            object : OnToolsUpdateListener {
                override fun onToolsUpdated() {
                    val tools = viewModel.tools
                    adapter?.doDiff(viewModel.getNewsFeed(tools))
                }
            }
        toolsManager.registerOnToolsUpdateListener(onToolsUpdatedListener)

        // getAdSection(false) may be null here, and it is passed into getNewsFeed as is.
        onAdsUpdatedListener =
            object : OnAdsUpdateListener {
                override fun onAdsUpdated() {
                    val adSection = viewModel.getAdSection(false)
                    adapter?.doDiff(viewModel.getNewsFeed(adSection))
                }
            }
        AdModel.registerOnAdsUpdateListener(onAdsUpdatedListener)

        // One key can match more than one block below. For example "user" rebuilds the feed for
        // both the tutorial section and the paywall CTA, so two diffs run.
        sharedPreferenecesChangedListener =
            OnSharedPreferenceChangeListener { sharedPreferences, key ->
                when (key) {
                    "show_newsfeed_tutorial",
                    "user_opened_drug",
                    "user_opened_tool",
                    "user",
                    "force_show_newsfeed_tutorial",
                    -> {
                        val tutorialSection = viewModel.tutorialSection
                        adapter?.doDiff(viewModel.getNewsFeed(tutorialSection))
                    }
                }
                if (key == "favorite_tools") {
                    val tools = viewModel.tools
                    adapter?.doDiff(viewModel.getNewsFeed(tools))
                }
                if (key == "recents" || key == Favorite.DRUG.preferenceKey) {
                    val drugs = viewModel.drugs
                    adapter?.doDiff(viewModel.getNewsFeed(drugs))
                }
                // Acts only when the etag key has been removed, not when a new value is written,
                // and then fetches the news again.
                if (key == "news_etag") {
                    if (!sharedPreferences.contains("news_etag")) {
                        viewModel.updateNews()
                    }
                }
                // Same rule as news_etag: removing ads_etag makes AdModel check for updates.
                if (key == "ads_etag") {
                    if (!sharedPreferences.contains("ads_etag")) {
                        AdModel.checkForUpdates(requireContext())
                    }
                }
                // A change to the user-defined A/B test JSON rebuilds the whole list rather than
                // one section, then scrolls smoothly to the top.
                if (key == ABTestUtil.ABTestJsonType.USER_DEFINED.sharedPreferenceKey) {
                    val updatedNewsFeed = viewModel.recreateNewsList()
                    adapter?.doDiff(updatedNewsFeed, {
                        binding?.apply {
                            recyclerViewNews.smoothScrollToPosition(0)
                        }
                    })
                }
                if (key == "promotion" || key == "user") {
                    val paywallCTA = viewModel.paywallCTA
                    adapter?.doDiff(viewModel.getNewsFeed(paywallCTA))
                }
            }

        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenecesChangedListener)

        // Each new CME section from the LiveData is diffed in with no scrolling. The observer is
        // tied to the view lifecycle, so it stops with the view.
        viewModel.cme.observe(viewLifecycleOwner) { section ->
            adapter?.doDiff(viewModel.getNewsFeed(section))
        }

        viewModel.news.observe(viewLifecycleOwner) { section ->
            adapter?.doDiff(viewModel.getNewsFeed(section)) {
                // Scrolls to the top only when the new news section has items, so an empty fetch
                // leaves the scroll position where it was.
                if (section.list.isNotEmpty()) {
                    binding?.apply {
                        recyclerViewNews.smoothScrollToPosition(0)
                    }
                }
            }
        }

        subscriptions.add(
            DbUpdateAvailableSubject
                .observable
                .subscribe(
                    object : Subscriber<Boolean>() {
                        // The Boolean value is ignored. Any emission refreshes the feed, but only
                        // when the view model currently has a databaseInfoSection, and the list
                        // then jumps to the top.
                        override fun onNext(isUpdateAvailable: Boolean) {
                            viewModel.databaseInfoSection?.let { databaseInfoSection ->
                                val feed = viewModel.getNewsFeed(databaseInfoSection, false)
                                adapter?.doDiff(feed) {
                                    binding?.recyclerViewNews?.scrollToPosition(0)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onCompleted() {
                        }
                    },
                ),
        )

        // Triggers update of the newsfeed after database extraction
        subscriptions.add(
            DbExtractStatusSubject.getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<Boolean>() {
                        // The value is nullable: null and false are ignored, and only true
                        // rebuilds the drug section. Emissions are moved to the main thread before
                        // reaching this point.
                        override fun onNext(isExtracted: Boolean?) {
                            if (isExtracted == true) {
                                val drugs = viewModel.drugs
                                adapter?.doDiff(viewModel.getNewsFeed(drugs))
                            }
                        }

                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                        }
                    },
                ),
        )
    }

    /**
     * Unlike the listener path, this replaces the ad section in place with updateSection, and does
     * nothing when getAdSection(false) returns null.
     */
    private fun updateAd() {
        val adSection = viewModel.getAdSection(false) ?: return
        adapter?.updateSection(adSection)
    }

    /**
     * Blocks only the next ad swap: the following onResume sees false, skips the swap and sets the
     * flag back to true.
     */
    fun preventNewsfeedAdUpdate() {
        canSwitchAd = false
    }

    /**
     * Trace of canSwitchAd: on the first resume it is false, so it becomes true and nothing is
     * posted. On the next resume it is true, so an analytics event and updateAd run 300 ms later.
     * After preventNewsfeedAdUpdate, one resume is skipped again.
     */
    override fun onResume() {
        super.onResume()
        // When the checklist is both shown and completed, it is hidden after 7000 ms. The
        // coroutine runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
        if (newsTutorialManager.showNewsfeedTutorial && newsTutorialManager.userCompletedTutorial) {
            lifecycleScope.launch {
                delay(7000L)
                newsTutorialManager.setShowNewsfeedTutorial(false)
            }
        }

        if (canSwitchAd) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The Handler is not tied to the lifecycle, so after the 300 ms delay the
                    // fragment is checked again: still attached, visible and at least STARTED.
                    if (activity != null && isAdded && isVisible &&
                        lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    ) {
                        analyticsUtil.sendEvent(getString(R.string.analytics_newsfeed_screen))
                        analyticsUtil.logTrigger(getString(R.string.analytics_newsfeed_screen), null)
                        updateAd()
                    }
                },
                300L,
            )
        } else {
            canSwitchAd = true
        }
    }

    /**
     * Runs after onDestroyView, so the view binding and adapter outlive the unregistering done
     * there and are released only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        adapter = null
    }

    /**
     * clear() unsubscribes everything but leaves the composite usable, so createDataObservers can
     * add to it again if the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenecesChangedListener)
        toolsManager.unregisterOnToolsUpdateListener(onToolsUpdatedListener)
        AdModel.unregisterOnAdsUpdateListener(onAdsUpdatedListener)
        subscriptions.clear()
    }

    // region View

    private fun onSearchClicked() {
        // Search is opened through the activity-scoped view model rather than inside this
        // fragment.
        sharedViewModel.openFragment(2131362104, true)
    }

    // endregion

    inner class NewsOnClickListener : NewsAdapter.NewsOnClickListener {
        /**
         * Maps the three tutorial item ids to the section names "Drugs", "Tools" and
         * "Subscription" for the toggle event. Other ids, or a null item or id, send nothing.
         */
        override fun collapsibleToggled(binding: NewsfeedCollapsibleNextViewBinding) {
            binding.item?.id?.let { id ->
                when (id) {
                    "tutorial_drug_uncompleted_item_id" -> {
                        analyticsUtil.sendNewsfeedChecklistSectionToggle(
                            "Drugs",
                            newsTutorialManager.getCompletedSteps(),
                        )
                    }

                    "tutorial_tool_uncompleted_item_id" -> {
                        analyticsUtil.sendNewsfeedChecklistSectionToggle(
                            "Tools",
                            newsTutorialManager.getCompletedSteps(),
                        )
                    }

                    "tutorial_subscribe_uncompleted_item_id" -> {
                        analyticsUtil.sendNewsfeedChecklistSectionToggle(
                            "Subscription",
                            newsTutorialManager.getCompletedSteps(),
                        )
                    }
                }
            }
        }

        /**
         * The dismiss tap is always logged. A completed checklist is hidden at once, while an
         * unfinished one asks for confirmation first and is hidden and logged as dismissed only
         * from the positive button.
         */
        override fun onCloseNewsFeedTutorial() {
            analyticsUtil.sendNewsfeedChecklistDismissTapped(newsTutorialManager.getCompletedSteps())
            if (newsTutorialManager.userCompletedTutorial) {
                newsTutorialManager.setShowNewsfeedTutorial(false)
                analyticsUtil.sendNewsfeedChecklistDismissed(newsTutorialManager.getCompletedSteps())
            } else {
                showAlertDialogWithMessage(
                    titleId = R.string.news_fragment_dialog_title,
                    messageId = R.string.news_fragment_dialog_body_message,
                    positiveButtonText = R.string.news_fragment_button_yes,
                    onPositiveButtonPressed = { dialogInterface, _ ->
                        newsTutorialManager.apply { setShowNewsfeedTutorial(false) }
                        analyticsUtil.sendNewsfeedChecklistDismissed(newsTutorialManager.getCompletedSteps())
                        dialogInterface.dismiss()
                    },
                    negativeButtonText = null,
                )
            }
        }

        override fun openBanner(ad: Ad?) {
            this@NewsFragment.openBanner(ad)
        }

        override fun openBannerAdditionalLink(ad: Ad?) {
            this@NewsFragment.openBannerAdditionalLink(ad)
        }

        /**
         * Uses the same three ids as collapsibleToggled, but opens the matching screen first and
         * then logs the button tap with the current completed steps.
         */
        override fun collapsibleButton(binding: NewsfeedCollapsibleNextViewBinding) {
            binding.item?.id?.let { id ->
                when (id) {
                    "tutorial_drug_uncompleted_item_id" -> {
                        openDrugSearch()
                        analyticsUtil.sendNewsfeedChecklistButtonTapped(
                            "Drugs",
                            newsTutorialManager.getCompletedSteps(),
                        )
                    }

                    "tutorial_tool_uncompleted_item_id" -> {
                        openToolTab()
                        analyticsUtil.sendNewsfeedChecklistButtonTapped(
                            "Tools",
                            newsTutorialManager.getCompletedSteps(),
                        )
                    }

                    "tutorial_subscribe_uncompleted_item_id" -> {
                        openSubscribeCTA()
                        analyticsUtil.sendNewsfeedChecklistButtonTapped(
                            "Subscription",
                            newsTutorialManager.getCompletedSteps(),
                        )
                    }
                }
            }
        }

        /**
         * Builds a link from the deep-link scheme resource and the tool id; with id 42 the URI is
         * "<scheme>://tool/42?from=Newsfeed".
         */
        override fun openTool(tool: Tool) {
            startActivity(
                Intent().apply {
                    data =
                        Uri.parse(
                            String.format(
                                Locale.getDefault(),
                                "%s://tool/%s?from=Newsfeed",
                                getString(R.string.deep_link_scheme),
                                tool.id,
                            ),
                        )
                    // Setting the package limits the intent to activities in this app, so no other
                    // app that handles the same scheme can receive it.
                    `package` = requireContext().packageName
                },
            )
        }

        /**
         * Unlike openTool, this link carries no from parameter.
         */
        override fun openToolTab() {
            startActivity(
                Intent().apply {
                    data =
                        Uri.parse(
                            String.format(
                                Locale.getDefault(),
                                "%s://tools",
                                getString(R.string.deep_link_scheme),
                            ),
                        )
                    `package` = requireContext().packageName

                    // Sent while the intent is being built, so the event is logged before
                    // startActivity runs.
                    analyticsUtil.sendEvent(getString(R.string.analytics_open_tool_tab))
                },
            )
        }

        /**
         * The q parameter is left empty, so search opens with no query.
         */
        override fun openDrugSearch() {
            startActivity(
                Intent().apply {
                    data =
                        Uri.parse(
                            String.format(
                                Locale.getDefault(),
                                "%s://search?q=",
                                getString(R.string.deep_link_scheme),
                            ),
                        )
                    `package` = requireContext().packageName
                    analyticsUtil.sendEvent(getString(R.string.analytics_open_drug_search))
                },
            )
        }

        /**
         * Delegates to SubscribeCTANextView, passing the string resource for news-feed
         * subscription routing.
         */
        override fun openSubscribeCTA() {
            SubscribeCTANextView.onClick(
                requireContext(),
                R.string.deep_link_routing_news_feed_subscription_table,
            )
        }

        /**
         * Handling depends on the news item and runs against the host activity, so the fragment
         * must be attached.
         */
        override fun openGeneralNews(newsItem: GeneralNewsItem) {
            GeneralNewsItem.onNewsItemClicked(requireActivity(), newsItem)
        }

        override fun openDrug(drug: Drug) {
            startActivity(
                Intent().apply {
                    data =
                        Uri.parse(
                            String.format(
                                Locale.getDefault(),
                                "%s://drug/%s?from=Newsfeed",
                                getString(R.string.deep_link_scheme),
                                drug.id,
                            ),
                        )
                    `package` = requireContext().packageName
                },
            )
        }

        /**
         * The path segment is the course name rather than an id, and it is formatted into the URI
         * as is.
         */
        override fun openCme(cme: Cme) {
            startActivity(
                Intent().apply {
                    data =
                        Uri.parse(
                            String.format(
                                Locale.getDefault(),
                                "%s://cme/%s?from=Newsfeed",
                                getString(R.string.deep_link_scheme),
                                cme.course.name,
                            ),
                        )
                    `package` = requireContext().packageName
                },
            )
        }

        /**
         * Like openToolTab, this logs an analytics event while building the intent and adds no
         * from parameter.
         */
        override fun openCmeTab() {
            startActivity(
                Intent().apply {
                    data =
                        Uri.parse(
                            String.format(
                                Locale.getDefault(),
                                "%s://cme",
                                getString(R.string.deep_link_scheme),
                            ),
                        )
                    `package` = requireContext().packageName
                    analyticsUtil.sendEvent(getString(R.string.analytics_open_cme_tab))
                },
            )
        }
    }
}
