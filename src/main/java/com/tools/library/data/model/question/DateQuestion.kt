/*
 * Holds a date answer as a LocalDateTime that starts at the default date. The deserializer takes
 * that default either from an absolute timestamp or from a day offset counted from today. The view
 * model reads and writes localDateTime, reset returns it to the default, and setValue converts a
 * day count back into a date. getValue always returns null.
 */
package com.tools.library.data.model.question

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IAnswered
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Question answered with a date. It adds no points; its value is the chosen day counted from
 * 1970-01-01 only when pushed in through setValue.
 */
class DateQuestion(
    id: String,
    title: String,
    explanation: String?,
    isHidden: Boolean,
    state: ExplanationState?,
    private val defaultDate: LocalDateTime?,
    val minDate: LocalDateTime?,
    val maxDate: LocalDateTime?,
    visibleOn: List<HashMap<String, Any>>?,
    groupID: String?
) : AbstractQuestionModel(id, title, explanation, isHidden, state, visibleOn, groupID), IAnswered {

    /**
     * Non-null from the start when a default exists, so isAnswered is true before the user picks
     * anything.
     */
    var localDateTime: LocalDateTime? = defaultDate

    val localDate: LocalDate?
        get() = localDateTime?.toLocalDate()

    override fun isAnswered(): Boolean = localDateTime != null

    fun formatLocalDate(): String? = localDate?.let { formatLocalDate(it) }

    override fun getValue(): Double? = null

    override fun setValue(value: Double?) {
        // The Double is truncated to whole days; for example, 19000.0 and 19000.7 both give day
        // 19000 at midnight. Null clears the answer instead of restoring the default.
        localDateTime = value?.let { LocalDate.ofEpochDay(it.toLong()).atStartOfDay() }
    }

    override fun reset() {
        localDateTime = defaultDate
    }

    override fun newInstance(
        activity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener
    ): IItemViewModel {
        return DateQuestionViewModel(activity, this, answerChangedListener)
    }

    class DateQuestionDeserializer : JsonDeserializer<DateQuestion> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateQuestion {
            val jsonObject = json as JsonObject
            val offset = DeserializeUtils.getJsonInteger(DeserializeUtils.DEFAULT_DATE_OFFSET, jsonObject)
            // An absolute default date wins, and the offset applies only when that is missing. The
            // offset counts from the device's current date at parse time, so offset -7 gives
            // midnight seven days before today. If neither is present the default is null.
            val defaultDate = toDateTime(DeserializeUtils.getJsonDateMilis(DeserializeUtils.DEFUALT_DATE, jsonObject))
                ?: offset?.let { LocalDate.now().plusDays(it.toLong()).atStartOfDay() }
            return DateQuestion(
                DeserializeUtils.getJsonString(DeserializeUtils.ID, jsonObject)!!,
                DeserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonObject)!!,
                DeserializeUtils.getExplanation(jsonObject),
                DeserializeUtils.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject),
                DeserializeUtils.getExplanationState(jsonObject),
                defaultDate,
                toDateTime(DeserializeUtils.getJsonDateMilis(DeserializeUtils.MIN_DATE, jsonObject)),
                toDateTime(DeserializeUtils.getJsonDateMilis(DeserializeUtils.MAX_DATE, jsonObject)),
                DeserializeUtils.getJsonVisibleOn(jsonObject),
                DeserializeUtils.getJsonString(DeserializeUtils.GROUP_ID, jsonObject)
            )
        }

        private fun toDateTime(millis: Long?): LocalDateTime? =
            millis?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
    }

    companion object {
        @JvmStatic
        fun formatLocalDate(localDate: LocalDate): String =
            localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }
}
