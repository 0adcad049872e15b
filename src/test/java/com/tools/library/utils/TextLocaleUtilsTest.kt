package com.tools.library.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The [[unit, quantity]] placeholders of tool texts, which take the unit's plural. */
@RunWith(RobolectricTestRunner::class)
class TextLocaleUtilsTest {

    @Test
    fun eachUnitTakesItsOwnPlural() {
        val text = TextLocaleUtils.formatPluralsForLocale(RuntimeEnvironment.getApplication(), "[[point, 2]] in [[year, 1]]")

        assertEquals("points in year", text.toString())
    }
}
