/*
 * Builds the newsfeed as an ordered list of sections: tutorial, subscription or discount call to
 * action, database download status, news, ads, drugs, tools and continuing education courses. Most
 * sections are cached in private fields. updateExistingSection fills those fields lazily or swaps
 * in one refreshed section, and getNewsFeed then assembles whatever is present. A/B flags in
 * mobileABFlags and remote config values decide which sections are populated and how many items
 * each shows. Call recreateNewsList to drop the cache and reread the flags. The news, cme, tools
 * and drugs properties build fresh sections on every access, so callers can push a refreshed
 * section back through getNewsFeed(sectionToUpdate).
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.WorkInfo

import com.google.gson.JsonObject
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.data.repository.NewsRepository
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.extensions.sortedWithLocaleBy
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FavoritesManger
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.DrugInfoNextView
import com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView
import com.fenritra.drugs.views.nextViews.NextView
import com.fenritra.drugs.views.nextViews.OpenCmeTabNextView
import com.fenritra.drugs.views.nextViews.OpenDrugSearchNextView
import com.fenritra.drugs.views.nextViews.OpenToolsTabNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.views.nextViews.ToolInfoNextView
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.FavoriteToolsManger

import java.sql.SQLException
import java.text.Collator
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.HashSet

/**
 * Holds no state beyond the cached sections and the flag JSON; every other input is read from the
 * injected collaborators or static utilities each time a section is built.
 */
class NewsContentManager(
    private val context: Context,
    private val newsRepository: NewsRepository,
    private val cmeRepository: CmeRepository,
    private val preferences: SharedPreferences,
    private val toolsManager: ToolsManager,
    private val configCatWrapper: ConfigCatWrapper,
    private val adContentProvider: AdContentProvider,
    val databaseProgressNextView: DatabaseProgressNextView,
    val databasePromptNextView: DatabasePromptNextView,
    private val databaseHelperWrapper: DatabaseHelperWrapper,
    private val promotionManager: PromotionManager,
    private val newsTutorialManager: NewsTutorialManager,
) {

    /**
     * Cached sections reused across getNewsFeed calls; null means not built yet or cleared, and
     * updateExistingSection rebuilds a null field on the next call that names no known section.
     */
    private var newsSection: ISection? = null
    private var toolSection: ISection? = null
    private var cmeSection: ISection? = null
    private var drugsSection: ISection? = null
    private var tutorialSection: ISection? = null

    /**
     * Built once on first access and reused, so its single progress view keeps one identity for as
     * long as this manager lives.
     */
    val downloadSection: ISection by lazy {
        Section(
            DATABASE_DOWNLOAD_PROGRESS_SECTION_ID,
            arrayListOf(databaseProgressNextView),
        )
    }

    val promptSection: ISection by lazy {
        Section(
            DATABASE_DOWNLOAD_PROMPT_SECTION_ID,
            arrayListOf(databasePromptNextView),
        )
    }

    /**
     * Read at construction and reread only in recreateNewsList, so flag changes reach the CME and
     * tools sections only after a recreate or through the cme LiveData mapping.
     */
    var mobileABFlags: JsonObject? = ABTestUtil.getABFlagsJson(context)

    /**
     * Always returns a section with the CME id; it stays empty unless the
     * newsfeedCMESuggest.android.isEnabled flag is true and the country supports CME, so a missing
     * flag means disabled.
     */
    private fun createCmeSection(list: List<Cme>): ISection {
        val cmeSection = Section(
            CME_SECTION_ID,
            arrayListOf(),
            defaultTitle = R.string.cme_your_courses,
        )

        val isCmeEnabledFromJson = mobileABFlags?.get("newsfeedCMESuggest")?.asJsonObject
            ?.get("android")?.asJsonObject
            ?.get("isEnabled")?.asBoolean
            ?: false

        return if (isCmeEnabledFromJson && CountryDataImpl.isCmeSupported(context)) {
            populateCmeSection(list.toMutableList(), cmeSection)
        } else cmeSection
    }

    /**
     * Wraps every news entity in a GeneralNewsItem in list order; an empty list yields an empty
     * news section rather than null.
     */
    private fun createNewsSection(list: List<NewsItem>): ISection {
        return Section(NEWS_SECTION_ID, list.map { GeneralNewsItem(it) }.toMutableList())
    }

    /**
     * Returns a countdown section only when the promotion has a title and an end date
     * (TextUtils.isEmpty treats null as empty) and that end lies in the future; otherwise null,
     * and paywallCta falls back to the plain subscribe CTA.
     */
    private fun getCountdownCTASection(promotion: Promotion): ISection? {
        if (TextUtils.isEmpty(promotion.title) || TextUtils.isEmpty(promotion.promotionEndDate)) {
            return null
        }
        val section = Section(SUBSCRIBE_CTA_SECTION_ID)

        // The end date must be an ISO-8601 instant such as one ending in Z, or parsing throws; it
        // is shifted to the device's default zone so it compares with LocalDateTime.now().
        val startDate = LocalDateTime.ofInstant(
            Instant.from(
                DateTimeFormatter.ISO_INSTANT.parse(promotion.promotionEndDate),
            ),
            ZoneId.systemDefault(),
        )

        val currentDate = LocalDateTime.now()

        // Splits the remaining time into whole days, then hours, then minutes, each taken from
        // what the previous unit leaves over. For example, 2 days 5 h 30 min 20 s remaining gives
        // days 2, hours 5 and minutes 30, and the seconds are dropped.
        if (currentDate.isBefore(startDate)) {
            var duration = Duration.between(currentDate, startDate)
            val days = duration.toDays()
            val nextDate = currentDate.plusDays(days)

            duration = Duration.between(nextDate, startDate)
            val hours = duration.toHours()
            duration = Duration.between(nextDate.plus(hours, ChronoUnit.HOURS), startDate)
            val minutes = duration.toMinutes()

            section.add(
                DiscountCountdownNextView(
                    days = days.toInt(),
                    hours = hours.toInt(),
                    minutes = minutes.toInt(),
                    title = promotion.title,
                ),
            )
            return section
        }

        return null
    }

    /**
     * The drugs section is filled only after the user has opened a drug in the tutorial and the
     * drug database reports ready; otherwise it stays an empty titled section.
     */
    private fun getDrugsInSection(): ISection {
        val drugsSection = Section(
            DRUGS_SECTION_ID,
            arrayListOf(),
            defaultTitle = R.string.drugs_your_database,
        )

        return if (newsTutorialManager.userOpenedDrug && Fenritra.isDrugsDatabaseReady()) {
            populateDrugsSection(drugsSection)
        } else {
            drugsSection
        }
    }

    /**
     * Plain subscribe call to action with a lock icon, or null when FreemiumUtil says the CTA
     * should not be shown.
     */
    private fun getSubscribeCTASection(): ISection? {
        if (!FreemiumUtil.shouldShownSubscribeCTA(context)) {
            return null
        }
        return Section(
            SUBSCRIBE_CTA_SECTION_ID,
            arrayListOf(
                SubscribeCTANextView(
                    titleResId = R.string.news_feed_subscribe_header,
                    iconResId = R.drawable.news_cta_lock,
                ),
            ),
        )
    }

    /**
     * Missing flag data leaves isToolsEnabledFromJson null, and the != false check below treats
     * null as enabled. The tools section is therefore filled by default and left empty only by an
     * explicit false, the opposite default to the CME section.
     */
    private fun getToolsInSection(): ISection {
        val toolSection = Section(
            TOOLS_SECTION_ID,
            arrayListOf(),
            defaultTitle = R.string.tools_your_toolbox,
        )

        val isToolsEnabledFromJson = mobileABFlags?.get("newsfeedToolSuggest")?.asJsonObject
            ?.get("android")?.asJsonObject
            ?.get("isEnabled")?.asBoolean

        return if (isToolsEnabledFromJson != false) {
            populateToolsSection(toolSection)
        } else toolSection
    }

    /**
     * Populates cme section with the user's courses in progress and suggested courses
     */
    private fun populateCmeSection(list: List<Cme>, cmeSection: ISection): ISection {
        // Per-group limits come from the newsfeedCMESuggest.android flag object, with defaults of
        // 1 in-progress course and 2 suggested courses when the flag is absent.
        val numberOfUserCourses =
            mobileABFlags?.get("newsfeedCMESuggest")?.asJsonObject
                ?.get("android")?.asJsonObject
                ?.get("inProgressItems")?.asInt ?: 1

        val numberOfSuggestedCourses =
            mobileABFlags?.get("newsfeedCMESuggest")?.asJsonObject
                ?.get("android")?.asJsonObject
                ?.get("suggestedItems")?.asInt ?: 2

        // Titles are compared with a collator for the app's country locale, so ordering follows
        // that language's alphabet rather than raw character codes.
        val collator = Collator.getInstance(CountryDataImpl.getLocale(context))

        val userActiveCourses = mutableListOf<Cme>()
        val userSuggestedHighlightedCourses = mutableListOf<Cme>()
        val allSuggestedHighlightedCourses = mutableListOf<Cme>()
        val userSuggestedCourses = mutableListOf<Cme>()
        val allSuggestedCourses = mutableListOf<Cme>()

        // Each course lands in exactly one bucket: started but not completed means active;
        // otherwise specialty-matched or general, each split into highlighted and not. Because the
        // input is sorted by title first, every bucket stays in title order.
        list.sortedWith(compareBy(collator) { it.course.title }).forEach { cme ->
            when {
                cme.status?.startedAt != null && cme.status.completedResponseAt == null -> {
                    userActiveCourses.add(cme)
                    return@forEach
                }

                cme.course.isCmeForYourSpec -> when {
                    cme.course.isHighlighted -> {
                        userSuggestedHighlightedCourses.add(cme)
                    }

                    else -> userSuggestedCourses.add(cme)
                }

                else -> when {
                    cme.course.isHighlighted -> {
                        allSuggestedHighlightedCourses.add(cme)
                    }

                    else -> allSuggestedCourses.add(cme)
                }
            }
        }

        // Highlighted courses are moved to the front of their group, and specialty-matched courses
        // come before general ones when the groups are joined below. Example: specialty [A, B],
        // highlighted specialty [C], general [D] gives [C, A, B, D], and a limit of 2 shows C and
        // A.
        userSuggestedCourses.addAll(0, userSuggestedHighlightedCourses)
        allSuggestedCourses.addAll(0, allSuggestedHighlightedCourses)
        val items = mutableListOf<NextView>()

        if (userActiveCourses.isNotEmpty()) {
            // Most recently opened first, compared by calendar date only, so courses opened on the
            // same day keep their title order. A missing openedAt counts as smallest and sorts
            // last.
            val activeCourses =
                userActiveCourses.sortedByDescending { it.status?.openedAt?.let { ZonedDateTime.parse(it).toLocalDate() } }

            // Equivalent to taking the first numberOfUserCourses entries: with three active
            // courses and the default limit of 1, only the most recently opened one is shown.
            if (activeCourses.size >= numberOfUserCourses) {
                activeCourses.subList(0, numberOfUserCourses).map {
                    CmeInfoNextView(
                        titleResId = R.string.cme_your_cme_course,
                        cme = it,
                    )
                }.also { items.addAll(it) }
            } else {
                activeCourses.map {
                    CmeInfoNextView(
                        titleResId = R.string.cme_your_cme_course,
                        cme = it,
                    )
                }.also { items.addAll(it) }
            }
        }

        val suggestedCourses = userSuggestedCourses.plus(allSuggestedCourses)
        if (suggestedCourses.size >= numberOfSuggestedCourses) {
            suggestedCourses.subList(0, numberOfSuggestedCourses).map {
                CmeInfoNextView(
                    titleResId = R.string.cme_suggested_for_you,
                    cme = it,
                )
            }.also { items.addAll(it) }
        } else {
            suggestedCourses.map {
                CmeInfoNextView(
                    titleResId = R.string.cme_suggested_for_you,
                    cme = it,
                )
            }.also { items.addAll(it) }
        }

        // When no active or suggested course exists, the section is returned empty and no "see
        // all" link is added.
        if (items.isEmpty()) return cmeSection

        // The "see all" link is appended last, after the course cards, and only when at least one
        // card exists.
        items.add(OpenCmeTabNextView(R.string.cme_see_all_cme))
        cmeSection.add(items)

        return cmeSection
    }

    /**
     * Fills the section with recent drugs first, then favorite drugs, each capped by a remote
     * config count. With the defaults of 1 recent and 0 favorites, only the latest recent drug
     * appears.
     */
    private fun populateDrugsSection(drugsSection: ISection): ISection {
        val numberOfFavoriteDrugs =
            configCatWrapper.getIntValue(
                ConfigCatWrapper.FeatureFlags.NUMBER_OF_FAVORITE_DRUGS_IN_NEWSFEED.id,
                0,
            )

        val numberOfRecentDrugs =
            configCatWrapper.getIntValue(
                ConfigCatWrapper.FeatureFlags.NUMBER_OF_RECENT_DRUGS_IN_NEWSFEED.id,
                1,
            )

        val items = mutableListOf<NextView>()
        // Recents come back in the order RecentsModelImpl returns them, and the first
        // numberOfRecentDrugs are kept; fewer available means all are shown.
        RecentsModelImpl.getInstance()
            .getRecents(context, databaseHelperWrapper.databaseHelper)
            .also {
                if (it.size >= numberOfRecentDrugs) {
                    items.addAll(
                        it.subList(0, numberOfRecentDrugs).map { drug ->
                            DrugInfoNextView(
                                R.string.drugs_your_recent_drug,
                                drug,
                            )
                        },
                    )
                } else {
                    items.addAll(it.map { drug -> DrugInfoNextView(R.string.drugs_your_recent_drug, drug) })
                }
            }

        // Favorite drug ids are resolved through the drug DAO, ordered by registered_name
        // ascending, so the cap keeps the alphabetically first favorites.
        val savedFavoriteDrugIds = FavoritesManger.getFavorites(context, Favorite.DRUG)
        try {
            databaseHelperWrapper.databaseHelper.drugDao
                .queryBuilder()
                .orderBy(
                    "registered_name",
                    true,
                ).where().`in`(
                    "id",
                    savedFavoriteDrugIds,
                ).query().also {
                    // limit number of favorite drugs
                    if (it.size >= numberOfFavoriteDrugs) {
                        items.addAll(
                            it.subList(0, numberOfFavoriteDrugs).map { drug ->
                                DrugInfoNextView(
                                    R.string.drugs_your_favorite_drug,
                                    drug,
                                )
                            },
                        )
                    } else {
                        items.addAll(it.map { drug -> DrugInfoNextView(R.string.drugs_your_favorite_drug, drug) })
                    }
                }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
        }

        // Empty means neither recents nor favorites produced an item; the browse link is only
        // added alongside real items.
        if (items.isEmpty()) return drugsSection

        items.add(OpenDrugSearchNextView(R.string.drugs_browse_all))
        drugsSection.add(items)
        return drugsSection
    }

    /**
     * Chooses one source of tools: saved favorites if any exist, else the specialty list stored
     * under tools_for_spec_list, else a fixed set of three defaults. Ids that toolsManager cannot
     * resolve are skipped silently.
     */
    private fun populateToolsSection(toolSection: ISection): ISection {
        val savedFavoriteTools = FavoriteToolsManger.getFavorites(context)
        val newsfeedPref = preferences.getStringSet("tools_for_spec_list", HashSet())

        val tools = mutableListOf<ToolInfoNextView>()
        if (savedFavoriteTools.isNotEmpty()) {
            savedFavoriteTools.forEach {
                val tool = toolsManager.getTool(it)
                if (tool != null) {
                    tools.add(
                        ToolInfoNextView(
                            R.string.tools_your_favorite_tool,
                            tool,
                        ),
                    )
                }
            }
        } else {
            // This branch runs only when no favorite tool is saved, so specialty suggestions never
            // mix with favorites.
            if (newsfeedPref.isNotEmpty()) {
                newsfeedPref.forEach {
                    val tool = toolsManager.getTool(it)
                    if (tool != null)
                        tools.add(
                            ToolInfoNextView(R.string.tools_suggested_for_you, tool),
                        )
                }
            } else {
                val toolIdsForUser = arrayOf(LocalTools.ATC.id, ToolID.BMI.id, ToolID.CreatinineClearance.id)
                toolIdsForUser.forEach {
                    val tool = toolsManager.getTool(it)
                    if (tool != null) {
                        tools.add(
                            ToolInfoNextView(
                                R.string.tools_suggested_for_you,
                                tool,
                            ),
                        )
                    }
                }
            }
        }
        // limit number of tools
        var limitedTools = tools
            .sortedWith(sortedWithLocaleBy(Collator.getInstance(CountryDataImpl.getLocale(context))))
        // Sorted with the locale collator before capping, so five favorites show the three
        // alphabetically first, not the first three saved.
        if (limitedTools.size > 3) limitedTools = limitedTools.subList(0, 3).toList()

        // With no resolvable tool the section stays empty and no browse link is added.
        if (limitedTools.isEmpty()) return toolSection
        toolSection.apply {
            add(limitedTools)
            add(
                OpenToolsTabNextView(title = R.string.tools_browse_all),
            )
        }

        return toolSection
    }

    /**
     * A section whose id matches one of the five cached kinds replaces that cache field. Null or
     * any other id, such as the download or prompt ids, instead builds only the cached sections
     * that are still null. News and CME content come synchronously from the repositories' current
     * data.
     */
    private fun updateExistingSection(section: ISection?) {
        when (section?.id) {
            TOOLS_SECTION_ID -> toolSection = section
            CME_SECTION_ID -> cmeSection = section
            DRUGS_SECTION_ID -> drugsSection = section
            NEWS_SECTION_ID -> newsSection = section
            TUTORIAL_SECTION_ID -> tutorialSection = section
            else -> {
                // Tools and drugs go through their getters, which build fresh sections each call;
                // tutorialSection is built here only if it was null.
                newsSection = newsSection ?: createNewsSection(newsRepository.getNews())
                toolSection = toolSection ?: tools
                cmeSection = cmeSection ?: createCmeSection(cmeRepository.getAll())
                drugsSection = drugsSection ?: drugs
                tutorialSection = tutorialSection ?: getTutorialSection()
            }
        }
    }

    /**
     * Leaves tutorialSection untouched; recreateNewsList resets it separately.
     */
    fun clear() {
        newsSection = null
        toolSection = null
        cmeSection = null
        drugsSection = null
    }

    fun getAdSection(adLoadingDisabled: Boolean): ISection? {
        return adContentProvider.getNewsfeedAdSection(adLoadingDisabled)
    }

    /**
     * Every emission of the CME repository is turned into a new section, reading mobileABFlags at
     * that moment; callers can pass the result to getNewsFeed to swap it into the cache.
     */
    val cme: LiveData<ISection>
        get() = cmeRepository.getAllLiveData().map { createCmeSection(it) }

    /**
     * Computed on every access. It returns nothing unless the database is online and either out of
     * date or mid-update.
     */
    val databaseInfoSection: ISection?
        get() {
            if (DatabaseStorageUtil.getIsDatabaseOnline()) {
                if (!DatabaseManager.isDatabaseUpToDate(context) || DatabaseManager.isDatabaseUpdateRunning(context)) {
                    val extractionState = ExtractionWorker.getState(context)
                    val downloadState = DownloadWorker.getState(context)
                    // Any cancelled, enqueued or running state of either the download or the
                    // extraction worker shows the progress section, so a cancelled job still
                    // reports progress rather than prompting again.
                    return when {
                        extractionState == WorkInfo.State.CANCELLED || downloadState == WorkInfo.State.CANCELLED ||
                            extractionState == WorkInfo.State.ENQUEUED || downloadState == WorkInfo.State.ENQUEUED ||
                            extractionState == WorkInfo.State.RUNNING || downloadState == WorkInfo.State.RUNNING
                        -> downloadSection

                        else -> {
                            // With no worker active, the download prompt appears only on a
                            // cellular connection when a newer database is described; on other
                            // connections nothing is shown.
                            if (NetworkUtil.isConnectedToCellular(context) &&
                                DatabaseStorageUtil.getIsDatabaseOnline() &&
                                !DatabaseManager.isDatabaseUpToDate(context) &&
                                DatabaseManager.getNewDatabaseInfo(context) != null
                            ) {
                                promptSection
                            } else {
                                null
                            }
                        }
                    }
                }
            }
            return null
        }

    /**
     * Refreshes the cache first, then assembles the feed in a fixed order: tutorial, paywall CTA,
     * database status, news, ad, drugs, tools, CME. Each present section is handed the list
     * through add, so that order is the order in the returned feed.
     */
    fun getNewsFeed(
        sectionToUpdate: ISection? = null,
        adLoadingDisabled: Boolean = false,
    ): MutableList<ISection> {
        // Updates section instance in memory
        updateExistingSection(sectionToUpdate)
        val newsFeed = mutableListOf<ISection>()
        val isNewsfeedTutorialShown = newsTutorialManager.showNewsfeedTutorial
        val twoOrMoreStepCompleted = newsTutorialManager.areTwoOrMoreStepsCompleted

        // While the tutorial is shown it leads the feed. Until at least two tutorial steps are
        // done, the feed holds only the tutorial and every other section is withheld.
        if (isNewsfeedTutorialShown) {
            tutorialSection?.let { it.add(newsFeed) }
            if (!twoOrMoreStepCompleted) {
                return newsFeed
            }
        }

        // The paywall CTA and the tutorial never appear together.
        if (!isNewsfeedTutorialShown) {
            paywallCta?.let { it.add(newsFeed) }
        }

        // Database status and the ad section are not cached; they are recomputed on every feed
        // build.
        databaseInfoSection?.let { it.add(newsFeed) }
        newsSection?.let { it.add(newsFeed) }
        getAdSection(adLoadingDisabled)?.let { it.add(newsFeed) }
        drugsSection?.let { it.add(newsFeed) }
        toolSection?.let { it.add(newsFeed) }
        cmeSection?.let { it.add(newsFeed) }

        return newsFeed
    }

    /**
     * Prefers a live discount countdown from the stored promotion; if there is no promotion, or it
     * is incomplete or expired, the plain subscribe CTA is used. Returns null when the CTA should
     * not be shown at all.
     */
    val paywallCta: ISection?
        get() {
            if (!FreemiumUtil.shouldShownSubscribeCTA(context)) {
                return null
            }
            val promotion = promotionManager.promotionFromPreferences
            return if (promotion != null) {
                getCountdownCTASection(promotion = promotion) ?: getSubscribeCTASection()
            } else {
                getSubscribeCTASection()
            }
        }

    /**
     * Built from NewsTutorialManager flags at call time. updateExistingSection caches the result,
     * so a changed step state appears only after the tutorial section is passed back or
     * recreateNewsList runs.
     */
    fun getTutorialSection(): ISection {
        val tutorialSection = Section(id = TUTORIAL_SECTION_ID)

        val uiTextHeader = UiText.ResourceText(R.string.welcome_to_newsfeed_title)
        tutorialSection.add(
            NewsfeedTutorialHeaderNextView(
                id = TUTORIAL_HEADER_ITEM_ID,
                title = uiTextHeader,
            ),
        )

        val uiTextLoginIncomplete = UiText.ResourceText(R.string.tutorial_login_incomplete_question)
        // The login step is always marked completed.
        tutorialSection.add(
            NewsfeedCollapsibleNextView(
                id = TUTORIAL_LOGIN_COMPLETED_ITEM_ID,
                info = uiTextLoginIncomplete,
                isCompleted = true,
            ),
        )

        val uiTextDrugComplete = UiText.ResourceText(R.string.tutorial_drug_incomplete_question)
        val uiTextDrugIncomplete = UiText.ResourceText(R.string.tutorial_drug_incomplete_header)
        val uiTextDrugCompleted = UiText.ResourceText(R.string.tutorial_drug_incomplete_info)
        // The drug step always starts collapsed; its completion tick follows userOpenedDrug.
        tutorialSection.add(
            NewsfeedCollapsibleNextView(
                id = TUTORIAL_DRUG_UNCOMPLETED_ITEM_ID,
                info = uiTextDrugComplete,
                nestedInfo = uiTextDrugIncomplete,
                nestedTitle = uiTextDrugCompleted,
                isCollapsed = true,
                isCompleted = newsTutorialManager.userOpenedDrug,
                customIcon = R.drawable.red_close,
            ),
        )

        // Despite the name, this is true when the drug step is done but the tool step is not, and
        // it sets whether the tool item is collapsed.
        val isToolTutorialCompleted = newsTutorialManager.userOpenedDrug && !newsTutorialManager.userOpenedTool
        val uiTextToolsComplete = UiText.ResourceText(R.string.tutorial_tools_incomplete_question)
        val uiTextToolIncomplete = UiText.ResourceText(R.string.tutorial_tool_incomplete_header)
        val uiTextToolCompleted = UiText.ResourceText(R.string.tutorial_tool_incomplete_info)
        tutorialSection.add(
            NewsfeedCollapsibleNextView(
                id = TUTORIAL_TOOL_UNCOMPLETED_ITEM_ID,
                info = uiTextToolsComplete,
                nestedInfo = uiTextToolIncomplete,
                nestedTitle = uiTextToolCompleted,
                isCollapsed = isToolTutorialCompleted,
                isCompleted = newsTutorialManager.userOpenedTool,
                customIcon = R.drawable.red_close,
            ),
        )

        // The subscription step exists only in builds with freemium features; it is collapsed once
        // drug and tool are both opened while the user has not subscribed.
        if (FreemiumUtil.hasFreemiumFeatures(context)) {
            val isSubscriptionCompleted =
                (
                    newsTutorialManager.userOpenedDrug && newsTutorialManager.userOpenedTool &&
                        !newsTutorialManager.userSubscribed
                )
            val uiTextSubscriptionComplete = UiText.ResourceText(
                R.string.tutorial_subscription_incomplete_question,
            )
            val uiTextSubscriptionIncomplete = UiText.ResourceText(
                R.string.tutorial_subscription_incomplete_description,
            )
            val uiTextSubscriptionCompleted = UiText.ResourceText(
                R.string.tutorial_subscription_incomplete_button,
            )
            tutorialSection.add(
                NewsfeedCollapsibleNextView(
                    id = TUTORIAL_SUBSCRIBE_UNCOMPLETED_ITEM_ID,
                    info = uiTextSubscriptionComplete,
                    nestedInfo = uiTextSubscriptionIncomplete,
                    nestedTitle = uiTextSubscriptionCompleted,
                    isCollapsed = isSubscriptionCompleted,
                    isCompleted = newsTutorialManager.userSubscribed,
                    customIcon = R.drawable.icon_plus_primary,
                ),
            )
        }

        // The completion item is appended last, so it always follows the step items.
        if (newsTutorialManager.userCompletedTutorial) {
            tutorialSection.add(
                NewsfeedTutorialCompletedNextView(id = TUTORIAL_COMPLETED_ITEM_ID),
            )
        }

        return tutorialSection
    }

    /**
     * Creates a new instance of newsfeed. [getNewsFeed] function then returns a list.
     *
     * @param adLoadingDisabled Indicates whether the loading of ads should be disabled or not.
     */
    fun recreateNewsList(adLoadingDisabled: Boolean = false): MutableList<ISection> {
        // The order matters: cache fields and the tutorial are nulled and flags reread before
        // getNewsFeed, whose null argument then makes updateExistingSection rebuild every cached
        // section with the new flags.
        clear()
        tutorialSection = null
        mobileABFlags = ABTestUtil.getABFlagsJson(context)
        return getNewsFeed(adLoadingDisabled = adLoadingDisabled)
    }

    /**
     * Fetches news with the stored news_etag value and the user's access token as a header when
     * one exists. It publishes the result to the news LiveData and returns true only when at least
     * one item came back.
     */
    suspend fun updateNews(): Boolean {
        val eTag = this.preferences.getString("news_etag", "")
        val headers: MutableMap<String, String> = HashMap()
        val accessToken = UserUtil.getAccessToken(context)
        // The header is omitted entirely when no token is stored, rather than sent with an empty
        // value.
        if (!TextUtils.isEmpty(accessToken)) {
            headers["access_token"] = accessToken!!
        }
        val news = newsRepository.updateNews(eTag, headers)
        // Set even when the list is empty. Posted, because the view model runs this on the IO
        // dispatcher.
        _newsUpdated.postValue(news)

        return news.isNotEmpty()
    }

    /**
     * Backing stream for news; each posted list becomes a new section through the news mapping.
     */
    private val _newsUpdated = MutableLiveData<List<NewsItem>>()
    /**
     * Observers receive a freshly built news section per update, which can be passed to
     * getNewsFeed to replace the cached one.
     */
    val news: LiveData<ISection>
        get() = _newsUpdated.map { createNewsSection(it) }
    /**
     * Rebuilt on each access, rereading favorites, preferences and the tools flag.
     */
    val tools: ISection
        get() = getToolsInSection()
    val drugs: ISection
        get() = getDrugsInSection()

    /**
     * Section ids route refreshed sections in updateExistingSection; item ids identify the
     * tutorial rows.
     */
    companion object {
        const val DATABASE_DOWNLOAD_PROGRESS_SECTION_ID = "database_download_progress_section_id"
        const val DATABASE_DOWNLOAD_PROMPT_SECTION_ID = "database_download_prompt_section_id"
        const val TOOLS_SECTION_ID = "tools_section_id"
        const val CME_SECTION_ID = "cme_section_id"
        const val DRUGS_SECTION_ID = "drugs_section_id"
        const val NEWS_SECTION_ID = "news_section_id"
        const val TUTORIAL_SECTION_ID = "tutorial_section_id"
        const val SUBSCRIBE_CTA_SECTION_ID = "subscribe_cta_section_id"
        const val DISCOUNT_COUNTDOWN_SECTION_ID = "discount_countdown_section_id"
        const val TUTORIAL_HEADER_ITEM_ID = "tutorial_header_item_id"
        const val TUTORIAL_LOGIN_COMPLETED_ITEM_ID = "tutorial_login_completed_item_id"
        const val TUTORIAL_DRUG_UNCOMPLETED_ITEM_ID = "tutorial_drug_uncompleted_item_id"
        const val TUTORIAL_DRUG_COMPLETED_ITEM_ID = "tutorial_drug_completed_item_id"
        const val TUTORIAL_TOOL_UNCOMPLETED_ITEM_ID = "tutorial_tool_uncompleted_item_id"
        const val TUTORIAL_TOOL_COMPLETED_ITEM_ID = "tutorial_tool_completed_item_id"
        const val TUTORIAL_COMPLETED_ITEM_ID = "tutorial_completed_item_id"
        const val TUTORIAL_SUBSCRIBE_UNCOMPLETED_ITEM_ID = "tutorial_subscribe_uncompleted_item_id"
        const val TUTORIAL_SUBSCRIBE_COMPLETED_ITEM_ID = "tutorial_subscribe_completed_item_id"
    }
}
