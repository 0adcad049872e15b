/*
 * Turns an InfoScreenModel into a BindingAdapter2 whose items are view models built from the
 * model's sections. All the work runs in the constructor. Each section's view models are appended
 * to one flat list and also kept as their own per-section list. The card items in each section
 * then get their corner rounding. Last, the adapter is created over the flat list and each item
 * class is mapped to a layout. The flat list feeds the adapter, while the per-section lists exist
 * only so rounding can be decided per section.
 */
package com.tools.library.viewModel

import adapter.BindingAdapter2

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.InfoScreenModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TextIconItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.ToolDisclaimerItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel

import androidx.appcompat.app.AppCompatActivity

class InfoScreenViewModel(
    private val activity: AppCompatActivity,
    private val model: InfoScreenModel
) {
    /**
     * Public so it can be read after construction; the init block assigns it before the
     * constructor returns.
     */
    lateinit var lastAdapter: BindingAdapter2

    private val itemViewModels = arrayListOf<IItemViewModel>()
    /**
     * Holds the same view-model objects as itemViewModels, grouped by section, so corner positions
     * set through these lists show up on the items the adapter displays.
     */
    private val itemViewModelSections = arrayListOf<ArrayList<IItemViewModel>>()

    init {
        createLastAdapter()
    }

    private fun createLastAdapter() {
        createViewModels()
        // Runs before the adapter is created, so every card already carries its corner position
        // when the adapter is built.
        setRoundedCorners(itemViewModelSections)
        // BR.item is the data-binding variable each item layout receives; the flat list becomes
        // the adapter's items in section order.
        val bindingAdapter = BindingAdapter2(BR.item, itemViewModels)
        bindingAdapter.registerItemType(SectionHeaderModel::class.java, R.layout.section_header_item)
        bindingAdapter.registerItemType(BannerItemModel::class.java, R.layout.banner_item)
        bindingAdapter.registerItemType(TextItemViewModel::class.java, R.layout.text_item)
        bindingAdapter.registerItemType(FinePrintModel::class.java, R.layout.fine_print_item)
        bindingAdapter.registerItemType(ScoreReferenceViewModel::class.java, R.layout.score_reference_item)
        bindingAdapter.registerItemType(GalleryQuestionViewModel::class.java, R.layout.gallery_question)
        bindingAdapter.registerItemType(ToolLinkQuestionViewModel::class.java, R.layout.tool_link_question)
        bindingAdapter.registerItemType(ResultItemModel::class.java, R.layout.result_item)
        bindingAdapter.registerItemType(TimelineItemModel::class.java, R.layout.timeline_item)
        bindingAdapter.registerItemType(ActionItemViewModel::class.java, R.layout.action_item)
        bindingAdapter.registerItemType(TableItemModel::class.java, R.layout.table_item)
        bindingAdapter.registerItemType(DividerModel::class.java, R.layout.divider_item)
        // Both divider types are registered with the same divider_item layout.
        bindingAdapter.registerItemType(SponsoredDividerModel::class.java, R.layout.divider_item)
        bindingAdapter.registerItemType(SponsoredHeaderModel::class.java, R.layout.sponsored_header_item)
        bindingAdapter.registerItemType(InfoItemViewModel::class.java, R.layout.info_item)
        bindingAdapter.registerItemType(UrlReferenceItemModel::class.java, R.layout.url_reference_item)
        bindingAdapter.registerItemType(TextIconItemModel::class.java, R.layout.text_icon_item)
        bindingAdapter.registerItemType(ToolDisclaimerItemModel::class.java, R.layout.disclaimer_item)
        lastAdapter = bindingAdapter
    }

    private fun createViewModels() {
        // Items follow the iteration order of sections.values, and every section's
        // createViewModels gets null as its second argument.
        model.sections.values.forEach { section ->
            section.createViewModels(activity, null).let { newViewModels ->
                itemViewModels.addAll(newViewModels)
                // The same list instance goes into both containers, so the section grouping and
                // the flat list share their items.
                itemViewModelSections.add(newViewModels)
            }
        }
    }

    // Rounds the top of the first and the bottom of the last card in each section
    private fun setRoundedCorners(itemViewModelSections: ArrayList<ArrayList<IItemViewModel>>) {
        // Example: a section holding a header, card A, a text item, card B and card C yields the
        // cards A, B and C; A gets TOP, C gets BOTTOM and B keeps whatever position it had.
        // Sections without cards are left alone.
        itemViewModelSections.forEach { sectionViewModels ->
            val cardViewModels = sectionViewModels.filterIsInstance<ICardBackground>()
            if (cardViewModels.isNotEmpty()) {
                when (cardViewModels.size) {
                    // A lone card is both first and last, so it takes BOTH.
                    1 -> cardViewModels.single().roundedCornerPosition = ItemRoundedCornerPosition.BOTH
                    else -> {
                        cardViewModels.first().roundedCornerPosition = ItemRoundedCornerPosition.TOP
                        cardViewModels.last().roundedCornerPosition = ItemRoundedCornerPosition.BOTTOM
                    }
                }
            }
        }
    }
}
