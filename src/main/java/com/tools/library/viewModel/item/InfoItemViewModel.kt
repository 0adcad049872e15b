/*
 * Drives a fixed info row, such as report, feedback or tool info, whose icon and title come from
 * resource ids in the model. Enabling or disabling the row changes its alpha and text colour and
 * gates clicks. A click publishes an event on one of three shared singleton subjects, chosen by
 * the model's type string, so the action itself runs wherever those subjects are observed.
 */
package com.tools.library.viewModel.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.OpenToolFeedbackSubject
import com.tools.library.app.rx_subjects.OpenToolInfoSubject
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import com.tools.library.app.rx_subjects.rx_objects.OpenInfo
import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.InfoItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity

class InfoItemViewModel constructor(
    val activity: AppCompatActivity,
    model: InfoItemModel
) : BaseObservable(), IItemViewModel, ICardBackground {

    override val id: String
        get() = model.id
    val model: InfoItemModel = model

    /**
     * Checked by onClick. Call setIsEnabled rather than assigning this directly, so that opacity
     * and colour stay in step.
     */
    var isEnabled: Boolean = true

    /**
     * Alpha on a 0–255 scale. 255 is opaque and setIsEnabled uses 127, roughly half, when
     * disabled.
     */
    @get:Bindable
    var viewOpacity: Int = 255
    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    @get:Bindable
    var textColor: Int = R.color.primary_text_color

    val iconDrawable: Drawable?
        get() = ContextCompat.getDrawable(activity, model.iconRes)

    val titleRes: Int
        get() = model.titleRes

    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition =
        ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    /**
     * Always false, so this row is never filtered out as hidden.
     */
    override val isHidden: Boolean
        get() = false

    /**
     * The fields are assigned without notifying, so both notifications below are required for the
     * bound views to update.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled

        if (isEnabled) {
            viewOpacity = 255
            textColor = R.color.primary_text_color
        } else {
            viewOpacity = 127
            textColor = R.color.primary_text_color_disabled
        }

        notifyPropertyChanged(BR.viewOpacity)
        notifyPropertyChanged(BR.textColor)
    }

    fun onClick(view: View) {
        // Clicks on a disabled row are ignored.
        if (!isEnabled) return

        // Any type other than the two literals, including null, falls through to the tool info
        // event.
        if (model.type == "pdf_report") {
            // send pdf report creation event
            CreatePDFReportSubject.getInstance().send(CreatePDFReport())
        } else if (model.type == "tool_feedback") {
            // send open tool feedback event
            OpenToolFeedbackSubject.getInstance().send(OpenToolFeedback())
        } else {
            // send open tool info event
            OpenToolInfoSubject.getInstance().send(OpenInfo())
        }
    }
}
