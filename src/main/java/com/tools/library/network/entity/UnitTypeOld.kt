/*
 * Pairs each older unit string with its current UnitType through newValue; some older strings put
 * narrow spaces around the slash.
 */
package com.tools.library.network.entity

import java.io.Serializable

enum class UnitTypeOld(val value: String, val newValue: UnitType) : Serializable {
    // Cell Level Values
    μmolL("\u00b5mol\u202f/\u202fL", UnitType.μmolL),

    mgdL("mg\u202f/\u202fdL", UnitType.mgdL),

    mgL("mg\u202f/\u202fL", UnitType.mgL),

    gL("g\u202f/\u202fL", UnitType.gL),

    gdL("g\u202f/\u202fdL", UnitType.gdL),

    // Pressure Values
    mmHg("mmHg", UnitType.mmHg), kPa("kPa", UnitType.kPa),

    // Weight Values
    kg("kg", UnitType.kg), lb("lb", UnitType.lb);

    companion object {
        /**
         * Searches the entries in order and returns the first one whose value matches exactly, or
         * null if none does. For example, "kg" finds kg, but a plain "mg/dL" without the narrow
         * spaces gives null.
         */
        fun getUnitFromID(unitID: String): UnitTypeOld? {
            values().forEach {
                if (it.value == unitID) {
                    return it
                }
            }

            return null
        }

        fun unitExists(unitType: String): Boolean =
            UnitType.values().any { it.value == unitType }
    }

    override fun toString(): String = this.value
}
