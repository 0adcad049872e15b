/*
 * Builds the item view models for a ScoreInfoModel and the BindingAdapter2 that displays them, all
 * during construction. init calls createLastAdapter, which collects every section's view models
 * into a flat list and a per-section list. It then passes the per-section list to the
 * package-level setRoundedCorners to mark card corners. Finally it creates the adapter over the
 * flat list with a class-to-layout mapping. onClickListener closes the hosting activity.
 */
package com.tools.library.viewModel

import android.view.View

import adapter.BindingAdapter2

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.ScoreInfoModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel

import androidx.appcompat.app.AppCompatActivity

class ScoreInfoViewModel(
    private val activity: AppCompatActivity,
    private val model: ScoreInfoModel,
) {

    /**
     * Assigned at the end of init, so it is set before the constructor returns.
     */
    lateinit var lastAdapter: BindingAdapter2

    private val itemViewModels = arrayListOf<IItemViewModel>()
    /**
     * Shares its item objects with itemViewModels, grouped per section, so the rounding applied
     * here reaches the items the adapter shows.
     */
    private val itemViewModelSections = arrayListOf<ArrayList<IItemViewModel>>()

    init {
        createLastAdapter()
    }

    private fun createLastAdapter() {
        // Fills both lists, so it must come before the rounding and before BindingAdapter2 is built.
        createViewModels()
        // This class has no member of this name, so the call goes to the top-level
        // setRoundedCorners in ScoreInfoViewModelKt.kt.
        setRoundedCorners(itemViewModelSections)
        // The adapter takes the flat list in section order and binds each item to its layout
        // through the BR.item variable.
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
        bindingAdapter.registerItemType(SponsoredDividerModel::class.java, R.layout.divider_item)
        bindingAdapter.registerItemType(SponsoredHeaderModel::class.java, R.layout.sponsored_header_item)
        bindingAdapter.registerItemType(InfoItemViewModel::class.java, R.layout.info_item)
        bindingAdapter.registerItemType(UrlReferenceItemModel::class.java, R.layout.url_reference_item)
        lastAdapter = bindingAdapter
    }

    private fun createViewModels() {
        // Each section builds its own view models with null as the second argument; the returned
        // list is added whole to the sections list and its items are appended to the flat list.
        model.sections.values.forEach { section ->
            section.createViewModels(activity, null).let { newViewModels ->
                itemViewModels.addAll(newViewModels)
                itemViewModelSections.add(newViewModels)
            }
        }
    }

    /**
     * Ignores the clicked view and finishes the activity passed to the constructor, closing the
     * screen.
     */
    fun onClickListener(v: View) {
        activity.finish()
    }
}
