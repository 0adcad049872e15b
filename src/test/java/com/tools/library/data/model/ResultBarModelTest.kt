/*
 * Builds ResultBarModel with three score bands starting at 0, 5 and 10, and checks which band a
 * score selects and how the score is formatted. The Config sets the plain Application class, so
 * the model runs without the app's own Application.
 */
package com.tools.library.data.model

import com.tools.library.data.model.item.Result
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The result bar picks the band of a score and shows the tool's default result first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultBarModelTest {

    /**
     * from is the lower bound of the band's range; only the severe band has a format, which shows
     * the score as %s points.
     */
    private fun band(id: String, from: Double, format: String? = null) =
        Result(id, "Title $id", null, true, false, from, null, id, format, null)

    private val bands = listOf(band("mild", 0.0), band("moderate", 5.0), band("severe", 10.0, "%s points"))

    @Test
    fun scorePicksLastBandStartingAtOrBelowIt() {
        val bar = ResultBarModel(RuntimeEnvironment.getApplication(), "Tool", bands, null, true)
        // 5.0 equals moderate's start and selects it, and 12.5 is past 10 and selects severe. -3.0
        // is below every start, yet it still gets mild, the first band.
        bar.setScore(5.0)
        assertEquals("moderate", bar.id)
        bar.setScore(12.5)
        assertEquals("severe", bar.id)
        assertEquals("12.5 points", bar.getScore())
        bar.setScore(-3.0)
        assertEquals("mild", bar.id)
    }

    @Test
    fun defaultResultIsShownBeforeAnyScore() {
        val bar = ResultBarModel(RuntimeEnvironment.getApplication(), "Tool", bands, "moderate", true)
        assertEquals("moderate", bar.id)
        assertEquals("Title moderate", bar.title)
    }
}
