/*
 * Holds one static helper that interpolates points linearly within a band. It does no clamping, so
 * a value below lowerBound yields fewer than startValue points.
 */
package com.tools.library.data.model.tool

/**
 * Helpers for banded scores.
 */
class SectionsUtils {
    /**
     * For example value 12, lower bound 10, step 0.5 and start 2 give 2 + 2 × 0.5 = 3.
     */
    companion object {
        /**
         * The points of [value] in a band that starts at [lowerBound] with [startValue] points and
         * adds [step] points per unit above it.
         */
        fun getLinearlyCorrespondingValue(value: Double, lowerBound: Double, step: Double, startValue: Double): Double =
            startValue + (value - lowerBound) * step
    }
}
