/*
 * Turns numbers into display strings with the default locale's NumberFormat, and rounds doubles to
 * a fixed number of decimals or significant digits with BigDecimal. Most of these paths use
 * HALF_UP, so a trailing 5 rounds away from zero instead of to the even neighbour.
 */
package com.tools.library.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat

class Formatters {

    companion object {

        fun formatInt(number: Double): String {
            val scoreFormat: NumberFormat = NumberFormat.getInstance()
            // HALF_UP replaces NumberFormat's default HALF_EVEN, so 2.5 prints as "3" rather than
            // "2"; digit grouping follows the default locale.
            scoreFormat.roundingMode = RoundingMode.HALF_UP
            scoreFormat.apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
            }
            return scoreFormat.format(number)
        }

        fun formatInt(number: Int): String {
            val scoreFormat: NumberFormat = NumberFormat.getInstance()
            scoreFormat.apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
            }
            return scoreFormat.format(number)
        }

        fun formatDecimal(number: Double): String {
            val scoreFormat: NumberFormat = NumberFormat.getInstance()
            scoreFormat.roundingMode = RoundingMode.HALF_UP
            scoreFormat.apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }
            return scoreFormat.format(number)
        }

        fun formatDecimal(number: Double, digits: Int): String {
            return formatDecimal(number = number, minDigits = 0, maxDigits = digits)
        }

        fun formatDecimal(number: Double, minDigits: Int, maxDigits: Int): String {
            val scoreFormat: NumberFormat = NumberFormat.getInstance()
            scoreFormat.roundingMode = RoundingMode.HALF_UP
            scoreFormat.apply {
                minimumFractionDigits = minDigits
                maximumFractionDigits = maxDigits
            }
            return scoreFormat.format(number)
        }

        fun singlePrecisionFormatter(number: Double): Double {
            return roundDecimal(number, precision = 1)
        }

        fun variableDoubleFormatter(number: Double): Double {
            return roundDecimal(number, precision = 2)
        }

        fun variableQuadrupleFormatter(number: Double): Double {
            return roundDecimal(number, precision = 4)
        }

        fun integerFormatter(number: Double): Int {
            return roundDecimal(number, precision = 0).toInt()
        }

        /**
         * For a number with a fractional part, adding 1 and then truncating with toInt gives the
         * next integer up: 2.3 becomes 3.3 and then 3, while a whole number such as 4.0 stays 4.
         */
        fun roundDoubleToUpperInt(number: Double): Int {
            val upper =
                if (number % 1 != 0.0) {
                    number + 1
                } else {
                    number
                }
            return upper.toInt()
        }

        fun roundToSignificantDigits(number: Double, numberOfDigits: Int): Double {
            // BigDecimal(number) keeps the double's exact binary value, and MathContext rounds
            // half up to the given count of significant digits, so 1234.5 with 2 digits gives
            // 1200.0.
            return BigDecimal(number).round(MathContext(numberOfDigits)).toDouble()
        }

        fun roundDecimal(number: Double, precision: Int): Double {
            if (precision < 0) {
                throw IllegalArgumentException()
            }
            // valueOf goes through the double's shortest decimal text, so 2.675 is rounded as the
            // decimal 2.675 and gives 2.68 at precision 2; a negative precision has already been
            // rejected above with IllegalArgumentException.
            var bigNumber = BigDecimal.valueOf(number)
            bigNumber = bigNumber.setScale(precision, RoundingMode.HALF_UP)
            return bigNumber.toDouble()
        }
    }
}
