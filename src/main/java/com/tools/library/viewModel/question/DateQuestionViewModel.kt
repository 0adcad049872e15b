/*
 * The row's text comes from the model's formatted date. onClick opens a DatePickerDialog seeded
 * with the current answer and bounded by the model's limits. The picked day is stored as its start
 * of day, the text is refreshed, and the listener is told.
 */
package com.tools.library.viewModel.question

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.viewModel.AnswerChangedListener
import java.time.LocalDate
import java.time.ZoneId

/**
 * Shows the chosen date and lets the user pick another one in a date picker dialog.
 */
class DateQuestionViewModel(context: Context, model: DateQuestion, listener: AnswerChangedListener) :
    AbstractQuestionViewModel<DateQuestion>(context, model, listener) {

    @get:Bindable
    val date: String?
        get() = model.formatLocalDate()

    fun onClick(view: View) {
        // With no answer yet, the picker opens on today.
        val date = model.localDate ?: LocalDate.now()
        // The picker counts months from 0 and LocalDate from 1, so both directions shift by one.
        // July, for example, is 6 for the picker and 7 for LocalDate.
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            model.localDateTime = LocalDate.of(year, month + 1, day).atStartOfDay()
            notifyPropertyChanged(BR.date)
            answerChangedListener?.onAnswerChanged(model.id)
        }, date.year, date.monthValue - 1, date.dayOfMonth)
        // The limits are local date-times, converted to epoch millis in the device's time zone as
        // the picker expects.
        model.minDate?.let { dialog.datePicker.minDate = it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        model.maxDate?.let { dialog.datePicker.maxDate = it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        dialog.show()
    }

    /**
     * The pushed number goes to the model unconverted. Only the date text is refreshed; the
     * listener is not told.
     */
    override fun setAnswer(answer: Double?) {
        model.setValue(answer)
        notifyPropertyChanged(BR.date)
    }
}
