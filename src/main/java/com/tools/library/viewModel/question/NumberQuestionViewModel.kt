/*
 * Backs a numeric input question: it parses typed text, stores the value in the model, checks it
 * against optional min and max limits, and exposes error text and colours to data binding. Each
 * value change goes through handleNewValue. That method writes the answer, notifies the
 * AnswerChangedListener and sets numberErrorText, and that setter recolours the number field and
 * the unit label through updateQuestionWithColor. In init, a saved unit is read from a private
 * SharedPreferences file keyed by model.unitID. Switching units and entering out-of-range values
 * both send analytics events.
 */
package com.tools.library.viewModel.question

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.utils.ViewUtil
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.question.interfaces.IEditorAction
import com.tools.library.viewModel.question.interfaces.IUnitChangeable
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import java.text.DecimalFormatSymbols

class NumberQuestionViewModel(val activity: AppCompatActivity, model: NumberQuestion, answerChangedListener: AnswerChangedListener
) : AbstractQuestionViewModel<NumberQuestion>(activity, model, answerChangedListener),
    IEditorAction,
    IUnitChangeable {

    /**
     * Exposed through IUnitChangeable; init reads the saved unit id from it.
     */
    override val preferences: SharedPreferences =
        activity.getSharedPreferences("saved_units_shared_preferences", Context.MODE_PRIVATE)

    /**
     * DEFAULT is for normal input, ERROR applies while numberErrorText is non-empty, and
     * NO_INTERACTION is for a unit label that cannot be switched.
     */
    enum class ColorState {
        DEFAULT, ERROR, NO_INTERACTION
    }

    @get:Bindable
    var numberBackgroundColor: Int = 0
        set(numberBackgroundColor) {
            field = numberBackgroundColor
            notifyPropertyChanged(BR.numberBackgroundColor)
        }

    @get:Bindable
    var numberErrorText: String? = null
        set(numberErrorText) {
            // Recolours both fields before the text is stored, so clearing it with null or ""
            // restores DEFAULT colours; model.isErrorTextDisplayed uses the same emptiness test
            // and is what init reads back.
            val state = if (TextUtils.isEmpty(numberErrorText)) ColorState.DEFAULT else ColorState.ERROR
            updateQuestionWithColor(state)
            model.isErrorTextDisplayed = !TextUtils.isEmpty(numberErrorText)
            field = numberErrorText
            notifyPropertyChanged(BR.numberErrorText)
        }

    @get:Bindable
    var numberTextColor: Int = 0
        set(numberTextColor) {
            field = numberTextColor
            notifyPropertyChanged(BR.numberTextColor)
        }

    @get:Bindable
    var unitBackgroundColor: Int = 0
        set(unitBackgroundColor) {
            field = unitBackgroundColor
            notifyPropertyChanged(BR.unitBackgroundColor)
        }

    @get:Bindable
    var unitTextColor: Int = 0
        set(unitTextColor) {
            field = unitTextColor
            notifyPropertyChanged(BR.unitTextColor)
        }

    init {
        // A unit is restored and the default value re-applied only when a unit is saved; otherwise
        // the model's current answer is left untouched. The !! relies on the key holding a string.
        if (preferences.contains(model.unitID)) {
            model.setCurrentUnitType(preferences.getString(model.unitID, null)!!)
            if (model.defaultValue != null) {
                model.setAnswer(model.defaultValue)
            }
        }
        // The setter runs even for null, so colours for both fields are always set up here.
        numberErrorText = if (model.isErrorTextDisplayed) model.errorText else null
    }

    private fun formatNumber(number: Double?): String {
        val formatSymbol = DecimalFormatSymbols.getInstance().decimalSeparator
        var value: String = ""
        when {
            number == null -> {
                value = ""
            }
            number % 1 == 0.0 -> {
                val intValue = (number.toDouble()).toInt()
                value = intValue.toString()
                // equals() tells negative zero apart from positive zero
                if (number.equals(-0.0)) {
                    value = "-" + intValue
                }
            }
            formatSymbol == ',' -> {
                value = number.toString().replace('.', ',')
            }
            else -> {
                value = number.toString()
            }
        }
        return value
    }

    /**
     * Returns resolved colours as (background, text); for example, ERROR yields the resolved
     * red_light and red_primary.
     */
    fun getColor(activity: Context, state: ColorState): Pair<Int, Int> {
        val bgColor: Int
        val textColor: Int
        when (state) {
            ColorState.DEFAULT -> {
                bgColor = android.R.color.transparent
                textColor = ViewUtil.getPrimaryColor(activity)
            }
            ColorState.ERROR -> {
                bgColor = R.color.red_light
                textColor = R.color.red_primary
            }
            ColorState.NO_INTERACTION -> {
                bgColor = R.color.unit_color
                textColor = R.color.unit_text_color
            }
        }
        return Pair(ContextCompat.getColor(activity, bgColor), ContextCompat.getColor(activity, textColor))
    }

    fun updateQuestionWithColor(state: ColorState) {
        val color = getColor(activity, state)
        numberBackgroundColor = color.first
        numberTextColor = color.second
        var color2 = color
        // A label that cannot be switched always uses NO_INTERACTION colours, even while the
        // number field shows an error.
        if (!isUnitSwitchable) {
            color2 = getColor(activity, ColorState.NO_INTERACTION)
        }
        unitBackgroundColor = color2.first
        unitTextColor = color2.second
    }

    private fun handleNewValue(newValue: Double?) {
        // The answer is stored and the listener notified before the range checks, so an
        // out-of-range value is still kept as the answer; only the error text and analytics
        // reflect the breach.
        model.setAnswer(newValue)
        answerChangedListener?.onAnswerChanged(model.id)

        // A null value (empty field) never breaches a limit. Example: with min 10, max 20 and
        // value 25, upperLimitReached and inRangeLimits are true, so the range message shows 10
        // and 20 unless model.errorText is set.
        val lowerLimitReached = newValue != null && model.minValue != null && newValue < model.minValue!!
        val upperLimitReached = newValue != null && model.maxValue != null && newValue > model.maxValue!!
        val inRangeLimits = model.minValue != null && model.maxValue != null

        // If min exceeds max, a value breaching both limits is reported against the upper limit,
        // because this check runs first.
        if (upperLimitReached) {
            // A non-empty model.errorText overrides the generated text; with both limits set, the
            // same range message is used for either side, otherwise a one-sided message names the
            // single limit.
            val errorString = if (TextUtils.isEmpty(model.errorText)) {
                if (inRangeLimits) activity.getString(
                    R.string.number_question_outside_limit,
                    StringUtil.formatDecimal(model.minValue!!),
                    StringUtil.formatDecimal(model.maxValue!!)
                ) else activity.getString(
                    R.string.number_question_outside_upper_limit,
                    StringUtil.formatDecimal(model.maxValue!!)
                )
            } else model.errorText
            numberErrorText = errorString
            sendLimitValueAnalytics(newValue, model.maxValue!!, model.id)
        } else if (lowerLimitReached) {
            val errorString = if (TextUtils.isEmpty(model.errorText)) {
                if (inRangeLimits) activity.getString(
                    R.string.number_question_outside_limit,
                    StringUtil.formatDecimal(model.minValue!!),
                    StringUtil.formatDecimal(model.maxValue!!)
                ) else activity.getString(
                    R.string.number_question_outside_lower_limit,
                    StringUtil.formatDecimal(model.minValue!!)
                )
            } else model.errorText
            numberErrorText = errorString
            sendLimitValueAnalytics(newValue, model.minValue!!, model.id)
        } else {
            numberErrorText = null
        }
    }

    private fun parseNumber(text: String?): Double? {
        // Accepts comma or dot as the decimal separator, so "3,5" becomes 3.5; malformed text
        // throws NumberFormatException, which setValue catches.
        return if (TextUtils.isEmpty(text)) null else text!!.replace(',', '.').toDouble()
    }

    private fun sendLimitValueAnalytics(number: Double?, limit: Double?, id: String) {
        // Parameter keys and the event name come from string resources.
        val params: HashMap<String, String> = HashMap()
        params.put(activity.getString(R.string.f_entered_value), number.toString())
        params.put(activity.getString(R.string.f_limit_value), limit.toString())
        params.put(activity.getString(R.string.f_question_id), id)

        val event = SendToolAnalyticsEvent(activity.getString(R.string.f_user_out_of_bounds), params)
        ToolAnalyticsSubject.getInstance().send(event)
    }

    override fun OnUnitChangeListener(view: View) {
        if (!isUnitSwitchable) return
        val oldUnitID = currentUnit!!.id
        // Takes the first unit whose id differs from the current one, so with two units this
        // toggles; with no other unit, get(0) throws.
        val nextUnit = units!!.filter { it.id != oldUnitID }.toList().get(0)
        val newUnitID = nextUnit.id
        switchUnit(newUnitID)
    }

    @get:Bindable override val currentUnit get() = model.getCurrentUnit()

    @get:Bindable override val editorAction get() = model.editorAction

    @Bindable fun getHint() = model.hint

    override val units get() = model.units

    override val isUnitSwitchable get() = super.isUnitSwitchable

    override val isUnitVisible get() = super.isUnitVisible

    /**
     * Path for setting a value in code: it runs the same validation, signals BR.value, then
     * replaces the text entry with the formatted number, or clears it for null.
     */
    override fun setAnswer(d: Double?) {
        handleNewValue(d)
        notifyPropertyChanged(BR.value)
        if (d == null) model.numberEditTextEntry = null else model.numberEditTextEntry = Formatters.formatDecimal(d, 0, 5)
    }

    override fun setCurrentUnitType(currentUnitType: String) = super.setCurrentUnitType(currentUnitType)

    override fun setEditorAction(editorAction: IEditorAction.EditorAction) = super.setEditorAction(editorAction)

    /**
     * Returns an empty string when there is no entry, so a null answer shows a blank field.
     */
    @Bindable fun getValue(): String = model.numberEditTextEntry ?: ""

    /**
     * Defaults when the model leaves these null: decimals allowed, sign not allowed.
     */
    @Bindable fun isDecimal(): Boolean = model.isDecimal ?: true

    @Bindable fun isSigned(): Boolean = model.isSigned ?: false

    fun onFocusChange(view: View, hasFocus: Boolean) {
        val editText = view.findViewById<EditText>(R.id.numberEntry)
        // Gaining focus clears any existing text, so editing starts from an empty field; on losing
        // focus, the keyboard is closed only if the view is no longer visible.
        if (hasFocus) {
            if (!TextUtils.isEmpty(editText.getText().toString())) editText.setText("")
        } else {
            if (!ViewUtil.isViewVisible(activity, view)) ViewUtil.closeSoftKeyboard(activity, view)
        }
    }

    fun setHint(hint: String?) {
        model.hint = hint
        notifyPropertyChanged(BR.hint)
    }

    fun setValue(newText: String) {
        var newValue: Double?
        try {
            newValue = if (TextUtils.isEmpty(newText)) null else parseNumber(newText)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            newValue = null
        }
        handleNewValue(newValue)
        model.numberEditTextEntry = newText
    }

    fun switchUnit(currentUnitId: String) {
        if (!isUnitSwitchable) return
        // The argument is the unit that becomes current; the computed id is the first other unit,
        // which with two units is the one being left. The argument goes to sendUnitChangedEvent as
        // its newUnit parameter.
        val newUnitID = units!!.filter { it.id != currentUnitId }.toList().get(0).id
        sendUnitChangedEvent(activity, currentUnitId, newUnitID, model.id)
        setCurrentUnitType(currentUnitId)
        numberErrorText = null
        // Clearing through setAnswer also wipes the text entry and runs handleNewValue with null,
        // which cannot breach a limit.
        setAnswer(null)
        answerChangedListener?.onAnswerChanged(model.id)
    }

    companion object {
        fun sendUnitChangedEvent(c: Context, newUnit: String, oldUnit: String, questionID: String) {
            val params: HashMap<String, String> = HashMap()
            params.put(c.getString(R.string.f_new_unit), newUnit)
            params.put(c.getString(R.string.f_old_unit), oldUnit)
            params.put(c.getString(R.string.f_question_id), questionID)
            val event = SendToolAnalyticsEvent(c.getString(R.string.f_unit_changed), params)
            ToolAnalyticsSubject.getInstance().send(event)
        }
    }
}
