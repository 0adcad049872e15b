/*
 * View model for a summary-table tool whose save action gathers visible result items into the
 * result bar and then closes the tool. At construction it takes the action item stored under SAVE
 * and gives it a listener. On a click, that listener walks RESULT_ARRAY_IDS and builds one Result
 * for each id that is present and not hidden. It adds the selected title of the state dropdown to
 * each Result, replaces the result bar's list and then sends a CloseTool event. A static helper
 * separately turns a shade string into a cell background, either a two-color gradient or a single
 * color.
 */
package com.tools.library.viewModel.tool

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tools.library.app.rx_subjects.CloseToolSubject
import com.tools.library.app.rx_subjects.rx_objects.CloseTool
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.DrawableUtils
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel

import androidx.core.content.ContextCompat

import androidx.appcompat.app.AppCompatActivity

/**
 * The result bar handed to the base class starts with an empty result list and is filled only when
 * the save action is clicked.
 */
class SummaryTableViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, ResultBarModel(activity, model.toolId, ArrayList(), null, false), fragmentManager) {

    /**
     * Read from the base class's item map during construction; the non-null cast throws if no item
     * is stored under SAVE or if it has another type.
     */
    val saveQuestion: ActionItemViewModel = itemViewModelsHashMap[SAVE] as ActionItemViewModel

    init
    {
        // Overwrites any listener the item already had, so clicking save runs this tool's
        // collect-then-close sequence.
        saveQuestion.actionItemClickListener = createOnClickListener()
    }

    // Fills the result bar with the visible results, then closes the tool
    private fun createOnClickListener(): View.OnClickListener
    {
        return View.OnClickListener {
            // Results are written to the bar before the close event is sent, so the bar already
            // holds them when CloseTool is published.
            setUpResultsInResultBar()
            // The close event carries the return ID from the save item's model.
            val cloneSubject = CloseTool(saveQuestion.model.returnID)
            CloseToolSubject.getInstance().send(cloneSubject)
        }
    }

    /**
     * Rebuilds the list from scratch on each call, so repeated saves replace the results rather
     * than appending to them.
     */
    private fun setUpResultsInResultBar()
    {
        val listOfResults: ArrayList<Result> = ArrayList()
        // The state dropdown is required: the `!!` throws when it is absent, even if no result
        // item would be added.
        val stateQuestionViewModel = itemViewModelsHashMap[STATE]!! as DropdownQuestionViewModel

        // Results follow the order of RESULT_ARRAY_IDS, not screen order; for example, if only
        // "pok1" and "khk0" are visible, the bar gets khk0 first and pok1 second.
        for(resultItemId in RESULT_ARRAY_IDS)
        {
            // Ids missing from the map are skipped, so a tool can define any subset of this list.
            if(itemViewModelsHashMap.containsKey(resultItemId))
            {
                if(!itemViewModelsHashMap[resultItemId]!!.isHidden)
                {
                    val resultItemModel = itemViewModelsHashMap[resultItemId] as ResultItemModel
                    // Only the abbreviated title and result, the state answer title and the
                    // activity level come from the tool; the other arguments are fixed (an empty
                    // string, two false flags, 0.0 and two nulls).
                    listOfResults.add(Result(
                            "",
                            resultItemModel.getTitleFromHashMap(ABBREVIATED),
                            resultItemModel.getResultFromHashMap(ABBREVIATED),
                            false,
                            false,
                            0.0,
                            (stateQuestionViewModel.model as DropdownQuestion).answerTitle,
                            resultItemModel.activityLevel,
                            null,
                            null
                    ))
                }
            }
        }
        // If there is no result bar, the collected list is dropped.
        resultBarModel?.results = listOfResults
    }

    companion object
    {
        const val ABBREVIATED = "abbreviated"
        const val STATE = "state"
        const val SAVE = "save"

        // Shade names recognised by getBackgroundForCell; any other string is treated as a single
        // color.
        const val LIGHT_GREEN_LIGHT_PINK = "lightGreenLightPink"
        const val LIGHT_PINK_DARK_PINK = "lightPinkDarkPink"
        const val DARK_GREEN_LIGHT_PINK = "darkGreenLightPink"

        // The fixed lookup order used when collecting results for the bar.
        val RESULT_ARRAY_IDS = arrayOf(
                "khkUndefined",
                "khk0",
                "khk1",
                "khk2",
                "khk3",
                "khk4",
                "khk23",
                "khk34",
                "khk13",
                "pokUndefined",
                "pok0",
                "pok1",
                "pok2",
                "pok3",
                "pok4",
                "pok13",
                "cuUndefined",
                "cu0",
                "cu1",
                "cu2",
                "cu3",
                "cu4",
                "cu23",
                "cu223",
                "lngUndefined",
                "lng0",
                "lng1",
                "lng2",
                "lng3",
                "lng4",
                "lng23",
                "lng223"
        )

        // @JvmStatic exposes this as a static method to Java callers.
        @JvmStatic
        fun getBackgroundForCell(context: Context, shade: String?): Drawable?
        {
            // A null shade matches none of the named cases and reaches the else branch.
            when (shade)
            {
                LIGHT_GREEN_LIGHT_PINK ->
                {
                    // The array holds the first color twice and then the second color twice, and
                    // it is passed with the same 6f value used by every branch.
                    val colors = intArrayOf(
                            ContextCompat.getColor(context, ColorUtil.LIGHT_GREEN.color),
                            ContextCompat.getColor(context, ColorUtil.LIGHT_GREEN.color),
                            ContextCompat.getColor(context, ColorUtil.LIGHT_PINK.color),
                            ContextCompat.getColor(context, ColorUtil.LIGHT_PINK.color)
                    )

                    return DrawableUtils.createGadientDrawable(context, colors, 6f)
                }
                LIGHT_PINK_DARK_PINK ->
                {
                    val colors = intArrayOf(
                            ContextCompat.getColor(context, ColorUtil.LIGHT_PINK.color),
                            ContextCompat.getColor(context, ColorUtil.LIGHT_PINK.color),
                            ContextCompat.getColor(context, ColorUtil.DARK_PINK.color),
                            ContextCompat.getColor(context, ColorUtil.DARK_PINK.color)
                    )

                    return DrawableUtils.createGadientDrawable(context, colors, 6f)
                }
                DARK_GREEN_LIGHT_PINK ->
                {
                    val colors = intArrayOf(
                            ContextCompat.getColor(context, ColorUtil.DARK_GREEN.color),
                            ContextCompat.getColor(context, ColorUtil.DARK_GREEN.color),
                            ContextCompat.getColor(context, ColorUtil.LIGHT_PINK.color),
                            ContextCompat.getColor(context, ColorUtil.LIGHT_PINK.color)
                    )

                    return DrawableUtils.createGadientDrawable(context, colors, 6f)
                }
                else ->
                {
                    // Any other string, null included, is passed to ColorUtil.getColorFromString
                    // and drawn as one solid color.
                    val colorString: String? = shade

                    return DrawableUtils.createDrawable(context, ColorUtil.getColorFromString(context, colorString), 6f)
                }
            }
        }
    }
}
