/*
 * Expands inline markers in text: each {{...}} becomes a locale-formatted decimal and each [[...]]
 * becomes a plural string from app resources, and helpers test whether a string parses as an Int
 * or a Double. Both expanders follow the same steps. They return an empty string for null or empty
 * input and return the input itself when no marker is present. Otherwise they compute every
 * replacement in order, then substitute them one at a time with replaceFirst, so the nth value
 * fills the nth marker.
 */
package com.tools.library.utils

import android.content.Context
import android.text.TextUtils

import com.tools.library.R

import java.util.Locale

class TextLocaleUtils {

    companion object {

        /**
         * These unit keys are the first part of a [[unit, count]] marker.
         */
        const val point = "point"
        const val day = "day"
        const val week = "week"
        const val month = "month"
        const val year = "year"

        fun formatNumbersForLocale(input: CharSequence?): CharSequence {
            if (TextUtils.isEmpty(input)) return ""

            // The non-greedy group makes "{{1}} and {{2}}" match twice rather than once.
            val pattern = Regex("\\{\\{(.*?)\\}\\}").toPattern()
            val matcher = pattern.matcher(input!!)
            if (!matcher.find()) return input

            // Each {{...}} holds a number, optionally followed by two comma separated integers
            val values = Regex("\\{\\{(.*?)\\}\\}").findAll(input)
                    .map {
                        val first = it.groups[1]!!
                        if (first.value.contains(",")) {
                            val args = first.value.split(",")
                            // For example, "{{3.14159, 1, 3}}" gives Triple("3.14159", 1, 3);
                            // fewer than three parts throws IndexOutOfBoundsException, and a
                            // non-integer part throws NumberFormatException.
                            Triple(args[0].trim(), args[1].trim().toInt(), args[2].trim().toInt())
                        } else {
                            // A marker without commas passes 0 and 2 as the two integer arguments.
                            Triple(first.value, 0, 2)
                        }
                    }.toList()
                    .map {
                        // The number text must parse as a Double, so "{{abc}}" throws
                        // NumberFormatException.
                        Formatters.formatDecimal(it.first.toDouble(), it.second, it.third)
                    }
                    .toTypedArray()

            var text: CharSequence = input
            for (value in values) {
                // Each pass rescans from the start, and a formatted value holds no braces, so the
                // first remaining match is always the next unreplaced marker.
                text = pattern.matcher(text).replaceFirst(value)
            }
            return text
        }

        fun formatPluralsForLocale(context: Context, input: CharSequence?): CharSequence {
            if (TextUtils.isEmpty(input)) return ""

            val pattern = Regex("\\[\\[(.*?)\\]\\]").toPattern()
            val matcher = pattern.matcher(input!!)
            if (!matcher.find()) return input

            // Each [[...]] holds a unit and a quantity separated by a comma
            val values = Regex("\\[\\[(.*?)\\]\\]").findAll(input)
                    .map {
                        val first = it.groups[1]!!
                        val args = first.value.split(",")
                        // For example, "[[day, 3]]" gives Pair("day", "3"); a marker without a
                        // comma throws IndexOutOfBoundsException.
                        Pair(args[0].trim(), args[1].trim())
                    }.toList()
                    .map {
                        replaceWithPlurals(context, it)
                    }
                    .toTypedArray()

            var text: CharSequence = input
            for (value in values) {
                text = pattern.matcher(text).replaceFirst(value)
            }
            return text
        }

        private fun replaceWithPlurals(context: Context, value: Pair<String, String>): String {
            // The quantity must parse as an Int, so "2.5" throws NumberFormatException.
            val m = value.second.toInt()
            // Units other than point, day, week, month and year use the years plurals.
            val plural = when(value.first) {
                point -> context.resources.getQuantityString(R.plurals.points_plurals, m)
                day -> context.resources.getQuantityString(R.plurals.days_plurals, m)
                week -> context.resources.getQuantityString(R.plurals.weeks_plurals, m)
                month -> context.resources.getQuantityString(R.plurals.months_plurals, m)
                year -> context.resources.getQuantityString(R.plurals.years_plurals, m)
                else -> context.resources.getQuantityString(R.plurals.years_plurals, m)
            }
            // The plural form is chosen by m and then formatted with m as its argument, so a form
            // such as "%d days" becomes "3 days" for m = 3.
            return String.format(Locale.getDefault(), plural, m)
        }

        /**
         * Returns true only when toInt succeeds: "42" is true, while "4.2" and values outside the
         * Int range are false.
         */
        fun isInteger(strNum: String): Boolean {
            try {
                strNum.toInt()
            } catch (e: NumberFormatException) {
                return false
            } catch (e: NullPointerException) {
                return false
            }

            return true
        }

        fun isDouble(strNum: String): Boolean {
            try {
                strNum.toDouble()
            } catch (e: NumberFormatException) {
                return false
            } catch (e: NullPointerException) {
                return false
            }

            return true
        }
    }
}
