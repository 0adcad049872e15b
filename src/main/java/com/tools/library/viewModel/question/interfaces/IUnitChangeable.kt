/*
 * Lets a view model switch a number question's unit. The chosen unit type is saved in
 * SharedPreferences under the model's unitID and applied to the model. Then the currentUnit, hint,
 * value and decimal bindings are notified so they redraw for the new unit.
 */
package com.tools.library.viewModel.question.interfaces

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.tools.library.BR
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.question.NumberQuestion

interface IUnitChangeable : Observable {
    fun OnUnitChangeListener(view: View)
    val preferences: SharedPreferences

    @get:Bindable
    val currentUnit: Unit?
    val model: NumberQuestion

    fun notifyPropertyChanged(propertyId: Int)
    val units: List<Unit>?

    fun setCurrentUnitType(currentUnitType: String) {
        // commit() writes synchronously, so the choice is stored before the model changes.
        preferences.edit().putString(model.unitID, currentUnitType).commit()

        model.setCurrentUnitType(currentUnitType)

        // These notifications come after the model update so bindings read the new unit's values.
        notifyPropertyChanged(BR.currentUnit)
        notifyPropertyChanged(BR.hint)
        notifyPropertyChanged(BR.value)
        notifyPropertyChanged(BR.decimal)
    }

    val isUnitVisible: Boolean
        get() = !TextUtils.isEmpty(model.unitID) && model.units != null && !model.units!!.isEmpty()

    /**
     * A single unit makes the control visible but not switchable.
     */
    val isUnitSwitchable: Boolean
        get() = !TextUtils.isEmpty(model.unitID) && model.units != null && model.units!!.size > 1

    companion object {
        const val SAVED_UNITS_SHARED_PREFERENCES = "saved_units_shared_preferences"
    }
}
