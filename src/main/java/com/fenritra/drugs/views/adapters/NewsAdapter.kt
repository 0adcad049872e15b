/*
 * Drives a mixed news feed through a section-based RecyclerView adapter, where each row is an
 * object whose class picks its layout and, for tappable rows, its click handling. The init block
 * registers each row class with map, giving it either a bare layout or an ItemAction or
 * ItemLifecycleActions that attaches listeners when a holder is created. Those listeners forward
 * taps to the single NewsOnClickListener passed in. NewsDiffCallback decides, when the list is
 * replaced, which rows are the same entry and which changed, and can send a background-only
 * payload instead of a full rebind. The handler properties capture the listener and are declared
 * above init, so Kotlin initializes them before init reads them.
 */
package com.fenritra.drugs.views.adapters

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBinding
import com.fenritra.drugs.databinding.BannerItemBinding
import com.fenritra.drugs.databinding.DiscountCountdownNextViewBinding
import com.fenritra.drugs.databinding.GeneralNewsItemBinding
import com.fenritra.drugs.databinding.InfoNextViewBinding
import com.fenritra.drugs.databinding.LinkNextViewBinding
import com.fenritra.drugs.databinding.NewsfeedChecklistHeaderNextViewBinding
import com.fenritra.drugs.databinding.NewsfeedCollapsibleNextViewBinding
import com.fenritra.drugs.databinding.SubscribeCtaBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Tool
import com.tools.library.utils.StringUtil
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.DrugInfoNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.OpenCmeTabNextView
import com.fenritra.drugs.views.nextViews.OpenDrugSearchNextView
import com.fenritra.drugs.views.nextViews.OpenToolsTabNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.views.nextViews.ToolInfoNextView

/**
 * The caller's sections are copied into a new mutable list before reaching SectionAdapter, and
 * NewsDiffCallback is the diff rule the base class receives for this adapter's rows.
 */
class NewsAdapter(newsOnClickListener: NewsOnClickListener, sections: List<ISection>) :
    SectionAdapter(sections.toMutableList(), 47, NewsDiffCallback()) {

    /**
     * Host-side callbacks for every interactive row. Each handler below forwards one tap to
     * exactly one of these methods. The banner methods take Ad? because their rows pass item?.ad,
     * which is null when the bound row has no ad.
     */
    interface NewsOnClickListener {
        fun openGeneralNews(item: GeneralNewsItem)
        fun openBanner(ad: Ad?)
        fun openBannerAdditionalLink(ad: Ad?)
        fun collapsibleToggled(view: NewsfeedCollapsibleNextViewBinding)
        fun collapsibleButton(view: NewsfeedCollapsibleNextViewBinding)
        fun openTool(tool: Tool)
        fun openToolTab()
        fun openCme(cme: Cme)
        fun openCmeTab()
        fun openDrug(drug: Drug)
        fun openDrugSearch()
        fun openSubscribeCTA()
        fun onCloseNewsFeedTutorial()
    }

    /**
     * Listener is attached once per holder in onCreate, not per bind, so it reads
     * holder.binding.item at tap time and always sees whatever row is bound then. The cast to
     * ToolInfoNextView holds because init maps this action only to ToolInfoNextView, and item!!
     * throws if the holder is tapped while no item is bound.
     */
    private var openTool: ItemLifecycleActions<InfoNextViewBinding> =
        object : ItemLifecycleActions<InfoNextViewBinding>(ToolInfoNextView.layout) {
            override fun onCreate(holder: ItemHolder<InfoNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener {
                    val item = holder.binding.item!!

                    newsOnClickListener.openTool((item as ToolInfoNextView).tool)
                }
            }
        }
    /**
     * The row carries no data the callback needs, so any tap on it opens the tools tab.
     */
    private var openToolsTab: ItemLifecycleActions<LinkNextViewBinding> =
        object : ItemLifecycleActions<LinkNextViewBinding>(OpenToolsTabNextView.layout) {
            override fun onCreate(holder: ItemHolder<LinkNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener { newsOnClickListener.openToolTab() }
            }
        }
    /**
     * Same pattern as openTool. This action is mapped only to CmeInfoNextView, which is what makes
     * the cast hold, and the cme field is read at tap time from the currently bound row.
     */
    private var openCme: ItemLifecycleActions<InfoNextViewBinding> =
        object : ItemLifecycleActions<InfoNextViewBinding>(CmeInfoNextView.layout) {
            override fun onCreate(holder: ItemHolder<InfoNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener {
                    val item = holder.binding.item!!

                    newsOnClickListener.openCme((item as CmeInfoNextView).cme)
                }
            }
        }
    /**
     * Data-free link row, so the tap goes straight to openCmeTab.
     */
    private var openCmeTab: ItemLifecycleActions<LinkNextViewBinding> =
        object : ItemLifecycleActions<LinkNextViewBinding>(OpenCmeTabNextView.layout) {
            override fun onCreate(holder: ItemHolder<LinkNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener { newsOnClickListener.openCmeTab() }
            }
        }
    /**
     * Same pattern as openTool. The cast is tied to the DrugInfoNextView mapping in init, and the
     * drug passed on comes from the row bound at the moment of the tap.
     */
    private var openDrug: ItemLifecycleActions<InfoNextViewBinding> =
        object : ItemLifecycleActions<InfoNextViewBinding>(DrugInfoNextView.layout) {
            override fun onCreate(holder: ItemHolder<InfoNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener {
                    val item = holder.binding.item!!

                    newsOnClickListener.openDrug((item as DrugInfoNextView).drug)
                }
            }
        }
    /**
     * Data-free link row, so the tap always triggers openDrugSearch.
     */
    private var openDrugSearch: ItemLifecycleActions<LinkNextViewBinding> =
        object : ItemLifecycleActions<LinkNextViewBinding>(OpenDrugSearchNextView.layout) {
            override fun onCreate(holder: ItemHolder<LinkNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener { newsOnClickListener.openDrugSearch() }
            }
        }
    /**
     * Plain subscribe row, whose tap goes to openSubscribeCTA.
     */
    private var openSubscribeCTA: ItemLifecycleActions<SubscribeCtaBinding> =
        object : ItemLifecycleActions<SubscribeCtaBinding>(SubscribeCTANextView.layout) {
            override fun onCreate(holder: ItemHolder<SubscribeCtaBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener { newsOnClickListener.openSubscribeCTA() }
            }
        }
    /**
     * The countdown row uses its own layout and binding but reports the same openSubscribeCTA
     * callback, so the host cannot tell which of the two subscribe rows was tapped.
     */
    private var openSubscribeCountdownCTA: ItemLifecycleActions<DiscountCountdownNextViewBinding> =
        object : ItemLifecycleActions<DiscountCountdownNextViewBinding>(DiscountCountdownNextView.layout) {
            override fun onCreate(holder: ItemHolder<DiscountCountdownNextViewBinding>) {
                super.onCreate(holder)

                holder.binding.root.setOnClickListener { newsOnClickListener.openSubscribeCTA() }
            }
        }
    /**
     * Two separate listeners on one row. A tap on the root toggles the expanded state, while a tap
     * on the inner button only notifies the host.
     */
    private var collapsibleNextView: ItemLifecycleActions<NewsfeedCollapsibleNextViewBinding> =
        object : ItemLifecycleActions<NewsfeedCollapsibleNextViewBinding>(NewsfeedCollapsibleNextView.layout) {
            override fun onCreate(holder: ItemHolder<NewsfeedCollapsibleNextViewBinding>) {
                super.onCreate(holder)

                // Flips isExpanded on the bound item itself before calling collapsibleToggled, so
                // the host sees the new state. For example, a row with isExpanded false becomes
                // true and then collapsibleToggled receives the binding. The change lives on the
                // item object, so it stays with the row when it is rebound.
                holder.binding.root.setOnClickListener {
                    // Completed entries can no longer be expanded or collapsed
                    if (holder.binding.item!!.isCompleted) return@setOnClickListener
                    holder.binding.item!!.isExpanded = holder.binding.item!!.isExpanded.not()
                    newsOnClickListener.collapsibleToggled(holder.binding)
                }
                // The button path neither changes isExpanded nor checks isCompleted, so it still
                // fires on completed entries.
                holder.binding.button.setOnClickListener {
                    newsOnClickListener.collapsibleButton(holder.binding)
                }
            }
        }
    /**
     * Uses the builder-style ItemAction instead of a subclass. Rather than setting a view
     * listener, onCreate stores a lambda in the bound item's onCloseClick, so the item's own
     * layout decides when the close action runs. It relies on binding.item already being set when
     * onCreate runs, since item!! throws otherwise.
     */
    private var onCloseNewsFeedTutorial: ItemAction<NewsfeedChecklistHeaderNextViewBinding> =
        ItemAction<NewsfeedChecklistHeaderNextViewBinding>(NewsfeedTutorialHeaderNextView.layout)
            .onCreate { itemHolder ->
                itemHolder.binding.let {
                    it.item!!.onCloseClick = { newsOnClickListener.onCloseNewsFeedTutorial() }
                }
            }

    /**
     * Every row class that can appear must be mapped here before the adapter shows it. These
     * twenty classes are the same ones NewsDiffCallback compares. Rows mapped to only a layout,
     * such as the headline, space, footers, database rows and the tutorial-completed row, get no
     * tap handling from this adapter.
     */
    init {
        // map returns something that accepts a further map call, which lets one expression
        // register every class. General news and banner rows use inline onClick builders, and the
        // banner ones pass item?.ad so a row without an ad forwards null.
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(
                GeneralNewsItem::class.java,
                ItemAction<GeneralNewsItemBinding>(GeneralNewsItem.getLayout())
                    .onClick { holder ->
                        newsOnClickListener.openGeneralNews(holder.binding.item!!)
                    }
            )
            .map(
                BannerItem::class.java,
                ItemAction<BannerItemBinding>(BannerItem.getLayout())
                    .onClick { holder ->
                        newsOnClickListener.openBanner(holder.binding.item?.ad)
                    }
            )
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
            .map(ToolInfoNextView::class.java, openTool)
            .map(OpenToolsTabNextView::class.java, openToolsTab)
            .map(DrugInfoNextView::class.java, openDrug)
            .map(CmeInfoNextView::class.java, openCme)
            .map(OpenCmeTabNextView::class.java, openCmeTab)
            .map(OpenDrugSearchNextView::class.java, openDrugSearch)
            .map(
                OpenAdBannerAdditionalLinkNextView::class.java,
                ItemAction<AdAdditionalLinkNextViewBinding>(OpenAdBannerAdditionalLinkNextView.layout)
                    .onClick { holder ->
                        newsOnClickListener.openBannerAdditionalLink(holder.binding.item?.ad)
                    }
            )
            .map(DatabaseProgressNextView::class.java, DatabaseProgressNextView.layout)
            .map(DatabasePromptNextView::class.java, DatabasePromptNextView.layout)
            .map(SubscribeCTANextView::class.java, openSubscribeCTA)
            .map(DiscountCountdownNextView::class.java, openSubscribeCountdownCTA)
            .map(NewsfeedTutorialCompletedNextView::class.java, NewsfeedTutorialCompletedNextView.layout)
            .map(NewsfeedTutorialHeaderNextView::class.java, onCloseNewsFeedTutorial)
            .map(NewsfeedCollapsibleNextView::class.java, collapsibleNextView)
    }

    /**
     * Tells DiffUtil how to match old and new rows of this feed. areItemsTheSame finds the same
     * entry, areContentsTheSame decides whether it needs redrawing, and getChangePayload narrows a
     * redraw to the background when only the corner style changed.
     */
    class NewsDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * For two INextView rows, a corner-style check runs first, and only then the per-class
         * comparison. Any pair whose classes differ, or that no case lists, falls to else and
         * counts as changed.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is INextView && newItem is INextView -> {
                    // Worked case: if the old row's roundedCorners is anything other than
                    // NO_BACKGROUND and differs from the new row's, the result is false without
                    // looking at the content. If the old row is NO_BACKGROUND, this check is
                    // skipped and compareContents alone decides.
                    if (oldItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners
                    ) {
                        // Reporting a change here is what makes DiffUtil call getChangePayload for
                        // this pair, where the corner difference becomes the payload.
                        return false
                    }

                    when {
                        oldItem is GeneralNewsItem && newItem is GeneralNewsItem ->
                            oldItem.compareContents(newItem)
                        oldItem is CmeInfoNextView && newItem is CmeInfoNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is ToolInfoNextView && newItem is ToolInfoNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DrugInfoNextView && newItem is DrugInfoNextView ->
                            oldItem.compareContents(newItem)
                        // Link rows hold nothing compared here, so two rows of the same link class
                        // always count as unchanged.
                        oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView -> true
                        oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView -> true
                        oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView -> true
                        // Banner contents: two missing ads are equal, and exactly one missing ad
                        // is a change. Otherwise title and disclaimer are compared through
                        // StringUtil.compare and the ids with ==, and all three must match.
                        oldItem is BannerItem && newItem is BannerItem ->
                            if (oldItem.ad == null && newItem.ad == null) {
                                true
                            } else if (oldItem.ad == null || newItem.ad == null) {
                                false
                            } else {
                                StringUtil.compare(oldItem.ad!!.title, newItem.ad!!.title) &&
                                        StringUtil.compare(oldItem.ad!!.disclaimer, newItem.ad!!.disclaimer) &&
                                        oldItem.ad!!.id == newItem.ad!!.id
                            }
                        oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is FooterNextView && newItem is FooterNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DatabasePromptNextView && newItem is DatabasePromptNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is NewsfeedTutorialCompletedNextView && newItem is NewsfeedTutorialCompletedNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is NewsfeedTutorialHeaderNextView && newItem is NewsfeedTutorialHeaderNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is NewsfeedCollapsibleNextView && newItem is NewsfeedCollapsibleNextView ->
                            oldItem.compareContents(newItem)
                        // Spacers carry no compared content, so any two are unchanged. The else
                        // below makes pairs of different classes always count as changed.
                        oldItem is SpaceNextView && newItem is SpaceNextView -> true
                        else -> false
                    }
                }
                else -> {
                    // Reached when at least one side is not an INextView. The same per-class table
                    // applies without the corner check, and a case matches only when both rows are
                    // the same class.
                    when {
                        oldItem is GeneralNewsItem && newItem is GeneralNewsItem ->
                            oldItem.compareContents(newItem)
                        oldItem is CmeInfoNextView && newItem is CmeInfoNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is ToolInfoNextView && newItem is ToolInfoNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DrugInfoNextView && newItem is DrugInfoNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView -> true
                        oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView -> true
                        oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView -> true
                        // Same three-step banner rule as the INextView branch, written as a when:
                        // both ads null, then one null, then title, disclaimer and id.
                        oldItem is BannerItem && newItem is BannerItem ->
                            when {
                                oldItem.ad == null && newItem.ad == null -> true
                                oldItem.ad == null || newItem.ad == null -> false
                                else -> StringUtil.compare(oldItem.ad!!.title, newItem.ad!!.title) &&
                                        StringUtil.compare(oldItem.ad!!.disclaimer, newItem.ad!!.disclaimer) &&
                                        oldItem.ad!!.id == newItem.ad!!.id
                            }
                        oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is FooterNextView && newItem is FooterNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DatabasePromptNextView && newItem is DatabasePromptNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView ->
                            oldItem.compareContents(newItem)
                        oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is NewsfeedTutorialCompletedNextView && newItem is NewsfeedTutorialCompletedNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is NewsfeedTutorialHeaderNextView && newItem is NewsfeedTutorialHeaderNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is NewsfeedCollapsibleNextView && newItem is NewsfeedCollapsibleNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is SpaceNextView && newItem is SpaceNextView -> true
                        else -> false
                    }
                }
            }
        }

        /**
         * Identity test that DiffUtil runs before contents. A false result means the old row is
         * removed and the new one inserted, rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Any two banners count as the same entry, so a new ad in the banner slot shows up
                // as a content change and a rebind of the existing row, not as a remove plus
                // insert.
                oldItem is BannerItem && newItem is BannerItem -> true
                oldItem is GeneralNewsItem && newItem is GeneralNewsItem -> oldItem.compareItems(newItem)
                oldItem is CmeInfoNextView && newItem is CmeInfoNextView -> oldItem.compareItems(newItem)
                oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView -> oldItem.compareItems(newItem)
                oldItem is ToolInfoNextView && newItem is ToolInfoNextView -> oldItem.compareItems(newItem)
                oldItem is DrugInfoNextView && newItem is DrugInfoNextView -> oldItem.compareItems(newItem)
                // Link and spacer rows have no identity beyond their class, so any old row of the
                // class can pair with any new one of that class.
                oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView -> true
                oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView -> true
                oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView -> true
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView -> oldItem.compareItems(newItem)
                oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView -> oldItem.compareItems(newItem)
                oldItem is DatabasePromptNextView && newItem is DatabasePromptNextView -> oldItem.compareItems(newItem)
                oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView -> oldItem.compareItems(newItem)
                oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView -> oldItem.compareItems(newItem)
                oldItem is NewsfeedTutorialCompletedNextView && newItem is NewsfeedTutorialCompletedNextView -> oldItem.compareItems(newItem)
                oldItem is NewsfeedTutorialHeaderNextView && newItem is NewsfeedTutorialHeaderNextView -> oldItem.compareItems(newItem)
                oldItem is NewsfeedCollapsibleNextView && newItem is NewsfeedCollapsibleNextView -> oldItem.compareItems(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                else -> false
            }
        }

        /**
         * Called after an identity match whose contents changed. Between INextView rows it builds
         * a Bundle holding only the corner style. For other rows it defers to super, which for
         * DiffUtil.ItemCallback returns null and leads to a full rebind.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            return when (oldItem) {
                is INextView ->
                    if (newItem is INextView) {
                        Bundle().apply {
                            // Worked case: if the two rows' roundedCorners values differ,
                            // payload_background is set to the new row's position value. If they
                            // match, for example a headline whose text changed but whose corners
                            // did not, the bundle stays empty and takeIf turns it into null, so
                            // the row is fully rebound instead of getting a background-only
                            // update.
                            if (oldItem.roundedCorners !== newItem.roundedCorners) {
                                putString(
                                    "payload_background",
                                    newItem.roundedCorners.position
                                )
                            }
                        }.takeIf { !it.isEmpty }
                    } else {
                        // A non-INextView newItem paired with an INextView oldItem gets the
                        // default payload, so no background-only update is attempted.
                        super.getChangePayload(oldItem, newItem)
                    }
                else ->
                    super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
