/*
 * Builds the item view models for a tool screen and feeds the visible ones to a RecyclerView
 * adapter. On construction it asks each section of the model for its view models, indexes them by
 * id and by section, groups questions by group id, registers a layout for each item class and
 * computes the result bar. Each answer change then runs a fixed sequence: clear the other answers
 * in the question's group, recalculate and update the result bar, diff the visible list against
 * the previous one and dispatch the changes, and finally align switchable units across number
 * questions. Answers pushed from outside are stored and applied on the next resume. The
 * RecyclerView arrives later through the toolsRecyclerViewAdapter binding adapter, so list changes
 * are dispatched only after that.
 */
package com.tools.library.viewModel.tool

import adapter.BindingAdapter2

import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.AdditionalBannerLinkItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.ScrollableFinePrintModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.view.QuestionDiffCallback
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.IRecyclerViewInitialisationDelegate
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.AbstractQuestionViewModel
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.IPushAnswerToQuestionViewModel
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel
import com.tools.library.viewModel.question.MeasurementQuestionViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import com.tools.library.viewModel.question.interfaces.IEditorAction

import androidx.appcompat.app.AppCompatActivity

import org.jetbrains.annotations.NotNull

/**
 * E fixes the concrete tool model type. The activity is handed to each section when it builds its
 * view models, and a null resultBarModel makes every result bar update a no-op.
 */
public abstract class AbstractToolViewModel2 <E : AbstractToolModel>(
    @NotNull val activity: AppCompatActivity,
    val model: E,
    val resultBarModel: ResultBarModel?,
    val fragmentManager: FragmentManager?
) : BaseObservable(), LifecycleObserver, AnswerChangedListener,
    IRecyclerViewInitialisationDelegate, DefaultLifecycleObserver {
    /**
     * Assigned inside the init block, so it is set before any other member can use it.
     */
    lateinit var lastAdapter: BindingAdapter2
    /**
     * Stays uninitialised until onRecyclerViewInitFinished runs, which is why every use checks
     * isInitialized first.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Pending answers keyed by question id, waiting for the next onResume; null means nothing is
     * pending.
     */
    var updateQuestions: Map<String, Double>? = null

    /**
     * Holds the same objects as itemViewModels, split per section in the model's section order, so
     * corner rounding can be worked out one section at a time.
     */
    internal val itemViewModelSections = LinkedHashMap<String, ArrayList<IItemViewModel>>()

    @NotNull
    private val itemViewModels = ArrayList<IItemViewModel>()
    /**
     * The list instance given to the adapter; it is only ever refilled in place, never reassigned.
     */
    private val visibleItemViewModels = ArrayList<IItemViewModel>()
    /**
     * Questions sharing a non-empty group id, in the order they were indexed.
     */
    private val mRadioGroups = LinkedHashMap<String, ArrayList<IItemViewModel>>()

    /**
     * Id index over all view models; if two share an id, the later one replaces the earlier.
     */
    var itemViewModelsHashMap = LinkedHashMap<String, IItemViewModel>()

    /**
     * Kotlin runs initialisers in declaration order, so the collections above already exist here;
     * moving them below this block would leave them null when createLastAdapter fills them.
     */
    init {
        createLastAdapter()
        setupRadioGroups()
        updateResultBar()
    }

    fun checkArrayVisiblilityDifference(@NotNull questionID: String) {
        val newItem = getVisibleViewModels()
        // The diff is computed before the old list is replaced, because it needs the old and the
        // new contents side by side.
        val diffResult = DiffUtil.calculateDiff(QuestionDiffCallback(visibleItemViewModels, newItem))

        // Refilling the same instance keeps the adapter's list in step with the updates dispatched
        // below.
        visibleItemViewModels.clear()
        visibleItemViewModels.addAll(newItem)
        // Editor actions and corner positions depend on which neighbours are visible, so both are
        // recomputed after every visibility change.
        setEditorAction(visibleItemViewModels)
        setRoundedCorners(itemViewModelSections)

        if (::recyclerView.isInitialized) {
            // RecyclerView throws if adapter change notifications arrive while it is computing a
            // layout, so in that case the dispatch is posted to run after the current pass.
            if (!recyclerView.isComputingLayout) {
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(lastAdapter))
            } else {
                recyclerView.post { diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(lastAdapter)) }
            }
        }

        if (itemViewModelsHashMap[questionID] is IEditorAction && ::recyclerView.isInitialized && !recyclerView.isComputingLayout) {
            recyclerView.requestLayout()
        }
    }

    /**
     * Called by the toolsRecyclerViewAdapter binding adapter; a later call with a different
     * RecyclerView replaces the stored reference and attaches the same adapter to it.
     */
    override fun onRecyclerViewInitFinished(@NotNull recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        this.recyclerView.adapter = lastAdapter
    }

    /**
     * View models must exist before the visible subset can be filtered, and editor actions and
     * corners are set before the adapter first sees the list.
     */
    private fun createLastAdapter() {
        createViewModels()

        visibleItemViewModels.addAll(getVisibleViewModels())
        setEditorAction(visibleItemViewModels)
        setRoundedCorners(itemViewModelSections)

        lastAdapter = BindingAdapter2(BR.item, visibleItemViewModels).apply {
            registerItemType(SectionHeaderModel::class.java, R.layout.section_header_item)
            registerItemType(BannerItemModel::class.java, R.layout.banner_item)
            registerItemType(TextItemViewModel::class.java, R.layout.text_item)
            registerItemType(FinePrintModel::class.java, R.layout.fine_print_item)
            registerItemType(ScoreReferenceViewModel::class.java, R.layout.score_reference_item)
            registerItemType(YesNoQuestionViewModel::class.java, R.layout.yes_no_question2)
            registerItemType(SegmentedQuestionViewModel::class.java, R.layout.segmented_question2)
            registerItemType(DropdownQuestionViewModel::class.java, R.layout.dropdown_question)
            registerItemType(NumberQuestionViewModel::class.java, R.layout.number_question)
            registerItemType(DateQuestionViewModel::class.java, R.layout.date_picker_question2)
            registerItemType(GalleryQuestionViewModel::class.java, R.layout.gallery_question)
            registerItemType(ToolLinkQuestionViewModel::class.java, R.layout.tool_link_question)
            registerItemType(ResultItemModel::class.java, R.layout.result_item)
            registerItemType(TimelineItemModel::class.java, R.layout.timeline_item)
            registerItemType(ActionItemViewModel::class.java, R.layout.action_item)
            registerItemType(InlineSegmentedQuestionViewModel::class.java, R.layout.inline_segmented_question)
            registerItemType(TableItemModel::class.java, R.layout.table_item)
            registerItemType(DividerModel::class.java, R.layout.divider_item)
            // Both divider models share one layout.
            registerItemType(SponsoredDividerModel::class.java, R.layout.divider_item)
            registerItemType(SponsoredHeaderModel::class.java, R.layout.sponsored_header_item)
            registerItemType(BooleanGalleryQuestionViewModel::class.java, R.layout.boolean_gallery_question)
            registerItemType(InfoItemViewModel::class.java, R.layout.info_item)
            registerItemType(MeasurementQuestionViewModel::class.java, R.layout.measurement_question)
            registerItemType(UrlReferenceItemModel::class.java, R.layout.url_reference_item)
            registerItemType(EmphasisItemViewModel::class.java, R.layout.emphasis_item)
            registerItemType(AdditionalBannerLinkItemModel::class.java, R.layout.additional_banner_link_item)
            registerItemType(ScrollableFinePrintModel::class.java, R.layout.scrollable_fine_print_item)
        }
    }

    /**
     * Sections are visited in the iteration order of model.sections, and that order becomes the
     * display order of all items.
     */
    private fun createViewModels() {
        for (section: Section in model.sections.values) {
            section.createViewModels(activity, this).also { list ->
                itemViewModels.addAll(list)
                itemViewModelSections[section.id] = list
                list.forEach { itemViewModel: IItemViewModel ->
                    itemViewModelsHashMap[itemViewModel.id] = itemViewModel
                }
            }
        }
    }

    /**
     * Each editor item gets ActionNext if the following visible item is also an editor, otherwise
     * ActionDone. For example, visible [number A, text T, number B, number C] gives A Done and B
     * Next; C is last, so the loop (which stops at size - 2) leaves it with whatever action it had
     * before. An empty or single-item list does nothing.
     */
    private fun setEditorAction(list: ArrayList<IItemViewModel>) {
        for (i in 0 until list.size - 1) {
            val item = list[i]
            val nextItem = list[i + 1]

            when (item) {
                is IEditorAction ->
                    when {
                        nextItem is IEditorAction ->
                            item.setEditorAction(IEditorAction.EditorAction.ActionNext)
                        else ->
                            item.setEditorAction(IEditorAction.EditorAction.ActionDone)
                    }
                else -> continue
            }
        }
    }

    /**
     * Only visible card items count, and other items in the section do not break the run. For
     * example, cards X, hidden W, Y, Z give X TOP, Y NONE and Z BOTTOM, while W keeps its previous
     * position. A section with one visible card gets BOTH; a section with none is left untouched.
     */
    private fun setRoundedCorners(map: LinkedHashMap<String, ArrayList<IItemViewModel>>) {
        for (section in map.values) {
            val seen = section.filter { it is ICardBackground && !it.isHidden }

            if (seen.isNotEmpty()) {
                when {
                    seen.size == 1 -> {
                        (seen.single() as ICardBackground).roundedCornerPosition =
                            ItemRoundedCornerPosition.BOTH
                    }
                    seen.size == 2 -> {
                        (seen.first() as ICardBackground).roundedCornerPosition =
                            ItemRoundedCornerPosition.TOP
                        (seen.last() as ICardBackground).roundedCornerPosition =
                            ItemRoundedCornerPosition.BOTTOM
                    }
                    else -> {
                        (seen.first() as ICardBackground).roundedCornerPosition =
                            ItemRoundedCornerPosition.TOP
                        (seen.last() as ICardBackground).roundedCornerPosition =
                            ItemRoundedCornerPosition.BOTTOM
                        seen.drop(1).dropLast(1).forEach {
                            (it as ICardBackground).roundedCornerPosition =
                                ItemRoundedCornerPosition.NONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once, after createLastAdapter has filled the id index; questions whose group id is null
     * or empty join no group.
     */
    private fun setupRadioGroups() {
        itemViewModelsHashMap.values.forEach {
            if (it is AbstractQuestionViewModel<*>) {
                val groupId: String? = it.model.getGroupId()
                if (!TextUtils.isEmpty(groupId)) {
                    when {
                        mRadioGroups.containsKey(groupId) -> {
                            mRadioGroups[groupId!!]?.add(it)
                        }
                        else -> {
                            // The first question seen for a group id starts that group's list.
                            val list = mutableListOf<IItemViewModel>(it)
                            mRadioGroups[groupId!!] = ArrayList()
                            mRadioGroups[groupId]?.addAll(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the changed question's answer and sets every other question in its group to null. For
     * example, in a group of Q1, Q2 and Q3, answering Q2 clears Q1 and Q3.
     */
    fun controlRadioGroup(@NotNull questionID: String) {
        if (itemViewModelsHashMap[questionID] is AbstractQuestionViewModel<*>) {
            val musterQuestionVM = itemViewModelsHashMap[questionID] as AbstractQuestionViewModel<*>
            val groupId: String? = musterQuestionVM.model.getGroupId()

            if (!TextUtils.isEmpty(groupId)) {
                if (mRadioGroups.containsKey(groupId)) {
                    mRadioGroups[groupId]!!.forEach {
                        if (it.id != questionID && it is AbstractQuestionViewModel<*>) {
                            it.setAnswer(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a fresh read-only copy in creation order, so clearing visibleItemViewModels never
     * empties the list just returned. It is open so subclasses can change which items are shown.
     */
    open fun getVisibleViewModels(): List<IItemViewModel> {
        return ArrayList<IItemViewModel>().apply {
            itemViewModels.forEach {
                if (!it.isHidden) {
                    add(it)
                }
            }
        }.toList()
    }

    /**
     * Group answers are cleared before the recalculation runs, and the result bar is updated
     * before the list diff.
     */
    override fun onAnswerChanged(@NotNull questionID: String) {
        controlRadioGroup(questionID)
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        switchSameUnits(questionID)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Ids that are missing, or whose view model does not accept pushed answers, are skipped.
        // updateQuestions is cleared once applied, so each pushed batch is applied only once.
        if (!updateQuestions.isNullOrEmpty()) {
            updateQuestions!!.forEach { i ->
                val id: String = i.key
                val value: Double = i.value
                val question: IPushAnswerToQuestionViewModel? =
                    when (itemViewModelsHashMap.containsKey(id) && itemViewModelsHashMap[id] is IPushAnswerToQuestionViewModel) {
                        true -> {
                            itemViewModelsHashMap[id] as IPushAnswerToQuestionViewModel
                        }
                        else -> null
                    }
                question?.setAnswer(value)
            }
            // One onAnswerChanged call after the whole batch means the recalculation and the diff
            // run once, not once per value; the group and unit steps act only if the tool id also
            // matches an item id.
            onAnswerChanged(model.toolId)
            updateQuestions = null
        }
    }

    /**
     * Replaces any batch still pending; nothing is applied until the next onResume.
     */
    fun pushValuesToQuestions(updateQuestions: Map<String, Double>?) {
        this.updateQuestions = updateQuestions
    }

    /**
     * For example, if a switchable weight question is switched to unit U, every other switchable
     * number question whose units include U and whose current unit differs is switched to U by id.
     * Hidden questions are included, since the walk covers itemViewModels.
     */
    fun switchSameUnits(@NotNull questionID: String) {
        // if updated vm is a number question with switchable units
        if (itemViewModelsHashMap[questionID] is NumberQuestionViewModel) {
            val vm = itemViewModelsHashMap[questionID] as NumberQuestionViewModel
            if (vm.isUnitSwitchable) {

                // Get current unit from updated question
                val currentAnswer = vm.currentUnit

                // Get all number questions
                val list = mutableListOf<NumberQuestionViewModel>()
                itemViewModels.forEach {
                    if (it is NumberQuestionViewModel) {
                        list.add(it)
                    }
                }

                // Get all number questions that are switchable and filter updated question
                val unitList = mutableListOf<NumberQuestionViewModel>()
                list.forEach { vm ->
                    if (vm.id != questionID && vm.isUnitSwitchable)
                        unitList.add(vm)
                }

                // in dieser liste sind jetzt alle question viewmodels mit maßeinheiten
                // gehe diese durch, finde passende und switche sie
                unitList.forEach { vm ->
                    val units = vm.units
                    // Comparing with true treats a null units list as not matching.
                    if (units?.contains(currentAnswer) == true && vm.currentUnit != currentAnswer) {
                        vm.switchUnit(currentAnswer!!.id)
                    }
                }
            }
        }
    }

    /**
     * A score takes precedence over resultID; if the model has neither, the result bar keeps its
     * previous value.
     */
    open fun updateResultBar() {
        model.calculate()

        // Only update result bar if score exists, use resultID otherwise
        when {
            model.score != null -> {
                resultBarModel?.setScore(model.score!!.toDouble())
            }
            !TextUtils.isEmpty(model.resultID) -> {
                resultBarModel?.setResultFromID(model.resultID!!)
            }
        }
    }
}

/**
 * Binding adapter of fragment_tools: hands the item list to the tool's view model, which sets its
 * adapter on it.
 */
@BindingAdapter("toolsRecyclerViewAdapter")
fun setToolsRecyclerViewAdapter(recyclerView: RecyclerView, viewModel: AbstractToolViewModel2<*>?) {
    // With a null view model, nothing is attached.
    viewModel?.onRecyclerViewInitFinished(recyclerView)
}
