/*
 * Top-level helpers that read a number question's entered value as a plain Double, with an empty
 * answer counted as 0. One of them also converts a pressure to mmHg when the question's current
 * unit is kPa.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.network.entity.UnitType

/** The entered number of [question], 0 when none is entered. */
fun amount(question: NumberQuestion): Double = question.value ?: 0.0

/** The entered pressure in mmHg; a value entered in kPa is converted (1 kPa = 7.500617 mmHg). */
fun NumberQuestion.toMmHg(): Double {
    val entered = value ?: 0.0
    // With no unit or any unit other than kPa the value is returned unchanged; for example 10 kPa
    // gives 75.00617.
    return if (getCurrentUnit()?.id == UnitType.kPa.value) entered * 7.500617 else entered
}
