/*
 * Feeds a header and two drug rows through MzzTsAdapter inside a RecyclerView hosted by a real
 * Robolectric activity. It forces a layout, then reads the bound texts and price-box backgrounds
 * back from the child views. The helpers build minimal Drug and Packaging models. They also
 * flatten a row's view tree into its TextViews depth-first, which lets the test reach the name,
 * packaging and price by index.
 */
package com.fenritra.drugs.views.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.model.MzzTsHeader
import com.fenritra.drugs.model.MzzTsInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The MZZ / TS lists: a group header over its drugs, each drug with its packaging and what the
 * patient pays, in a box red when the patient pays and green when not (MzzTsAdapter inflates
 * item_mzz_ts through the app's DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner::class)
class MzzTsListTest {

    private fun drug(name: String) = Drug().apply { registeredName = name }

    private fun packaging(description: String, patientCover: Double?) = Packaging().apply {
        packaging = description
        this.patientCover = patientCover
    }

    /**
     * A TextView is returned as itself and a ViewGroup contributes its children's texts in child
     * order. The assertions rely on that order, taking indexes 0, 1 and 2 as name, packaging and
     * price.
     */
    private fun texts(view: View): List<TextView> =
        if (view is TextView) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun groupListsItsDrugsWithWhatThePatientPays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = MzzTsAdapter(activity)
        list.adapter = adapter
        adapter.setItems(
            mutableListOf<Any>(
                MzzTsHeader("Paracetamol 500 mg"),
                MzzTsInfo(drug("Paralen 500 mg tablets"), packaging("20 tablets", 12.5)),
                MzzTsInfo(drug("Panadol 500 mg tablets"), packaging("30 tablets", 0.0)),
            ),
        )
        // A RecyclerView attaches no children until it is measured and laid out. The exact
        // 1080x1920 size leaves room for all three rows, so children 0 to 2 match the three items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Idling the main looper lets any binding posted to it finish before the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("Paracetamol 500 mg", list.getChildAt(0).findViewById<TextView>(R.id.tv_header).text.toString())
        val paying = texts(list.getChildAt(1))
        assertEquals(listOf("Paralen 500 mg tablets", "20 tablets"), paying.take(2).map { it.text.toString() })
        // Only the digits 12 are checked, so the assertion does not hang on how the price is
        // formatted. A cover of 12.5 must draw price_box_red and a cover of 0.0 price_box_green,
        // as createdFromResId reports the drawable each background came from.
        assertTrue(paying[2].text.contains("12"))
        assertEquals(R.drawable.price_box_red, shadowOf(paying[2].background).createdFromResId)
        assertEquals(R.drawable.price_box_green, shadowOf(texts(list.getChildAt(2))[2].background).createdFromResId)
    }
}
