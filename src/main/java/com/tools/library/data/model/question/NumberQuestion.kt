/*
 * Models a numeric-answer question whose bounds, hint, decimal flag and error text can be
 * overridden per unit, and builds it from JSON through a Gson deserializer. Construction copies
 * the question-level values into mutable fields. When units exist, it then applies the chosen
 * unit's overrides, fills a range hint if none is set, and finally applies the default answer. The
 * entered value lives in points, and getValue and isAnswered accept it only when it lies within
 * the current minValue and maxValue. Switching units recomputes the bounds and clears the answer,
 * and newInstance hands this model to NumberQuestionViewModel.
 */
package com.tools.library.data.model.question

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IAnswered
import com.tools.library.data.model.item.Unit
import com.tools.library.utils.DeserializeUtils
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.interfaces.IEditorAction
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale

/**
 * The question-prefixed parameters keep the question-level values that setCurrentUnitType falls
 * back to when a unit leaves a field unset.
 */
class NumberQuestion(
    id: String,
    title: String,
    explanation: String?,
    isHidden: Boolean,
    state: ExplanationState?,
    private val questionHint: String?,
    private val questionMinValue: Double?,
    private val questionMaxValue: Double?,
    private val questionIsDecimal: Boolean?,
    private val questionIsSigned: Boolean,
    val defaultValue: Double?,
    visibleOn: List<HashMap<String, Any>>?,
    groupID: String?,
    val unitID: String?,
    val units: List<Unit>?,
    currentUnitType: String?,
    private val questionErrorText: String?
) : AbstractQuestionModel(id, title, explanation, isHidden, state, visibleOn, groupID), IAnswered {

    var maxValue: Double?
    var points: Double? = null
    var hint: String?
    var isDecimal: Boolean?
    var editorAction: IEditorAction.EditorAction? = null
    /**
     * Set from the constructor parameter of the same name in init, and afterwards holds whatever
     * id was last passed to setCurrentUnitType, even one that matches no unit.
     */
    private var currentUnitType: String? = null
    //error related properties
    var errorText: String?
    var isErrorTextDisplayed = false
    var minValue: Double? = null
    var isSigned: Boolean?
    var numberEditTextEntry: String? = null

    init {
        this.currentUnitType = currentUnitType
        this.errorText = questionErrorText
        this.minValue = questionMinValue
        this.maxValue = questionMaxValue
        this.isDecimal = questionIsDecimal
        this.isSigned = questionIsSigned
        this.hint = questionHint
        // A blank currentUnitType falls back to the first unit's id, and setCurrentUnitType then
        // overrides bounds, hint, decimal flag and error text and sets points to null.
        if (units != null && units.isNotEmpty()) {
            val unitType = if(!currentUnitType.isNullOrEmpty()) currentUnitType else units[0].id
            setCurrentUnitType(unitType)
        }
        // Runs after the unit is applied, so a generated hint uses the unit's bounds; with no
        // bounds at all the hint stays empty.
        if (TextUtils.isEmpty(hint)) {
            createHint()
        }
        // Must come after setCurrentUnitType, which sets points to null; the edit text is seeded
        // with the formatted default so the field starts out showing it.
        setAnswer(defaultValue)
        if(defaultValue!=null)
            numberEditTextEntry = Formatters.formatDecimal(defaultValue)
    }

    // Builds a range hint from whichever of the min and max bounds are set
    fun createHint() {
        // For example, minValue 0 and maxValue 120 give a hint of the form min–max, with each
        // bound passed through StringUtil.formatDecimal; when neither bound is set the hint is
        // left unchanged.
        if (minValue != null && maxValue != null) {
            hint = String.format(
                Locale.getDefault(), "%s–%s",
                StringUtil.formatDecimal(minValue as Double),
                StringUtil.formatDecimal(
                    maxValue as Double
                )
            )
        } else if (minValue != null && maxValue == null) {
            hint = String.format(
                Locale.getDefault(), "\u2265%s",
                StringUtil.formatDecimal(
                    minValue as Double
                )
            )
        } else if (maxValue != null && minValue == null) {
            hint = String.format(
                Locale.getDefault(), "\u2264%s",
                StringUtil.formatDecimal(
                    maxValue as Double
                )
            )
        }
    }

    fun getCurrentUnit(): Unit? {
        return getUnitFromID(currentUnitType)
    }

    /**
     * Returns the unit whose id matches, otherwise the first unit, even for a null or unknown id,
     * and returns null only when there are no units.
     */
    fun getUnitFromID(id: String?): Unit? {
        if (units != null && units.isNotEmpty()) {
            for (unit in units) {
                if (unit.id == id) {
                    return unit;
                }
            }
            return units[0]
        }
        return null
    }

    /**
     * An out-of-range entry reads as null, the same as no answer.
     */
    override fun getValue(): Double? {
        var value: Double? = null
        if (hasValidPoints()) {
            value = points
        }
        return value
    }

    /**
     * Bounds are inclusive, and each is checked only when both it and points are set; with min 0
     * and max 10, points 10 passes, 10.5 fails, and null points always pass.
     */
    fun hasValidPoints(): Boolean {
        val overMax =
            if ((points != null && maxValue != null) && points!! > maxValue!!) false else true
        val underMin =
            if ((points != null &&  minValue != null) && points!! < minValue!!) false else true
        if (!overMax || !underMin) {
            return false
        }
        return true
    }

    /**
     * hasValidPoints alone is true for null points, so the null check is what keeps an empty field
     * from counting as answered.
     */
    override fun isAnswered(): Boolean {
        return hasValidPoints() && points != null
    }

    /**
     * Clears the edit text first, then refills it with the formatted default when one exists.
     */
    override fun reset() {
        setValue(defaultValue)
        this.numberEditTextEntry = null
        if(defaultValue!=null)
            this.numberEditTextEntry = Formatters.formatDecimal(defaultValue)
    }

    fun setAnswer(value: Double?) {
        this.points = value
    }

    override fun newInstance(
        activity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener
    ): IItemViewModel {
        return NumberQuestionViewModel(activity, this, answerChangedListener)
    }

    /**
     * Each unit field overrides its question-level counterpart only when set, and isSigned is
     * never changed by a unit.
     */
    fun setCurrentUnitType(nextUnitType: String) {
        currentUnitType = nextUnitType
        val nextUnit = getUnitFromID(nextUnitType)
        if (nextUnit != null) {
            minValue = if (nextUnit.minValue != null) nextUnit.minValue else questionMinValue
            maxValue = if (nextUnit.maxValue != null) nextUnit.maxValue else questionMaxValue
            // Hint priority is the unit hint, then the question hint, and only when both are empty
            // a range hint built from the new bounds.
            if (!TextUtils.isEmpty(nextUnit.hint)) {
                hint = nextUnit.hint
            } else if (TextUtils.isEmpty(questionHint)) {
                createHint()
            } else {
                hint = questionHint
            }
            isDecimal = if (nextUnit.isDecimal != null) nextUnit.isDecimal else questionIsDecimal
            errorText =
                if (!TextUtils.isEmpty(nextUnit.errorText)) nextUnit.errorText else questionErrorText
        }
        // Clears the answer on every unit change, including the one made during construction.
        setAnswer(null)
    }

    override fun setValue(value: Double?) {
        this.points = value
    }

    /**
     * Reads each field with DeserializeUtils; id and title are asserted non-null, so a null from
     * getJsonString for either makes the !! throw NullPointerException.
     */
    class NumberInputQuestionDeserializer : JsonDeserializer<NumberQuestion> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): NumberQuestion {
            // The cast throws ClassCastException when the element is not a JSON object.
            val jsonObject = json as JsonObject
            val id = DeserializeUtils.getJsonString("id", jsonObject)
            val title = DeserializeUtils.getJsonString("title", jsonObject)
            val explanation = DeserializeUtils.getExplanation(jsonObject)
            val hidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
            val state = DeserializeUtils.getExplanationState(jsonObject)
            val hint = DeserializeUtils.getJsonString("hint", jsonObject)
            val defaultValue = DeserializeUtils.getJsonDouble("defaultValue", jsonObject)
            val minValue = DeserializeUtils.getJsonDouble("minValue", jsonObject)
            val maxValue = DeserializeUtils.getJsonDouble("maxValue", jsonObject)
            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            val groupID = DeserializeUtils.getJsonString("groupID", jsonObject)
            val unitID = DeserializeUtils.getJsonString("unitID", jsonObject)
            // The JSON key defaultUnitID supplies the constructor's currentUnitType.
            val currentUnitID = DeserializeUtils.getJsonString("defaultUnitID", jsonObject)
            val units = DeserializeUtils.getJsonUnitArray(jsonObject)
            val errorText = DeserializeUtils.getJsonString("errorText", jsonObject)
            // Absent keys default to decimal input allowed and signed input disallowed.
            val isDecimal = if(jsonObject.has("isDecimal")) DeserializeUtils.getJsonBoolean("isDecimal", jsonObject) else true
            val isSigned = if(jsonObject.has("isSigned")) DeserializeUtils.getJsonBoolean("isSigned", jsonObject) else false

            return NumberQuestion(
                id!!,
                title!!,
                explanation,
                hidden,
                state,
                hint,
                minValue,
                maxValue,
                isDecimal,
                isSigned,
                defaultValue,
                visibleOn,
                groupID,
                unitID,
                units,
                currentUnitID,
                errorText
            )
        }
    }

}
