/*
 * Lists measurement units, each carrying its display string, which toString returns and unitExists
 * compares against.
 */
package com.tools.library.network.entity

import java.io.Serializable

enum class UnitType(val value: String) : Serializable {
    // Cell Level Values
    μmolL("\u00b5mol/L"),

    mgdL("mg/dL"),

    mgL("mg/L"),

    gL("g/L"),

    gdL("g/dL"),

    // Pressure Values
    mmHg("mmHg"), kPa("kPa"),

    // Weight Values
    kg("kg"), lb("lb"),

    // Linear Size Values
    mm("mm"),
    cm("cm"),

    // HbA1C Values
    percentGlyHb("percentGlyHb"),

    mmolMol("mmolMol"), mmolL("mmol/L");

    override fun toString(): String = this.value

    companion object {
        /**
         * Compares against each unit's value, not its enum name, so "mg/dL" gives true and "mgdL"
         * gives false.
         */
        fun unitExists(unitType: String): Boolean = values().any { it.value == unitType }
    }
}
