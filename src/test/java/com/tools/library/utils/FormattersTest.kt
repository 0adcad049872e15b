/*
 * Fixes how scores and doses are rounded and printed: halves go up, not to even, thousands are
 * grouped, and a negative precision is refused.
 */
package com.tools.library.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The rounding rules that tool scores and doses are shown with. */
class FormattersTest {

    @Test
    fun scoresRoundHalfUpWhereTheDefaultWouldRoundToEven() {
        // Grouping and decimal signs follow the default locale, which this sets for the whole JVM,
        // not just this test.
        Locale.setDefault(Locale.US)
        assertEquals("3", Formatters.formatInt(2.5))
        assertEquals("1,235", Formatters.formatInt(1234.5))
        assertEquals("3.14", Formatters.formatDecimal(3.14159))
        assertEquals("2", Formatters.formatDecimal(2.0))
        assertEquals("2.50", Formatters.formatDecimal(2.5, 2, 2))
        assertEquals(3, Formatters.integerFormatter(2.5))
    }

    @Test
    fun roundingUsesTheShortestDecimalAndRejectsNegativePrecision() {
        // The double 2.675 lies just below 2.675, so 2.68 shows that rounding starts from its
        // shortest decimal form, not from its binary value.
        assertEquals(2.68, Formatters.roundDecimal(2.675, 2), 0.0)
        assertEquals(1200.0, Formatters.roundToSignificantDigits(1234.5, 2), 0.0)
        assertEquals(3, Formatters.roundDoubleToUpperInt(2.1))
        assertEquals(4, Formatters.roundDoubleToUpperInt(4.0))
        try {
            Formatters.roundDecimal(1.0, -1)
            throw AssertionError("a negative precision must be refused")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
