/*
 * Inflates the restrictions row layout, binds one ImpairmentInfoNextView to it, and checks that
 * the title, the description and the icon reach the views. The title is given as literal UiText
 * and the description as a string resource, so both UiText kinds are exercised.
 */
package com.fenritra.drugs.newDrugDetails

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.ImpairmentInfoItemBindingImpl
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A row of the restrictions of use (icon, title, description) shown through its binding and layout.
 */
@RunWith(RobolectricTestRunner::class)
class RestrictionsRowsTest {
    /**
     * The AppTheme wrapper lets the layout resolve the app's theme attributes when it is inflated
     * outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun restrictionRowShowsItsExtraction() {
        // The binding is built directly on the inflated root with a null component, without going
        // through DataBindingUtil.
        val binding = ImpairmentInfoItemBindingImpl(null, inflater.inflate(ImpairmentInfoNextView.layout, null))

        binding.setItem(
            ImpairmentInfoNextView(
                icon = R.drawable.ic_pro,
                title = UiText.Text("Severe renal impairment"),
                description = UiText.ResourceText(R.string.label_s_spc_contraindications),
            ),
        )
        // Bindings are applied lazily, so without this call the views would still hold the
        // layout's defaults when they are read.
        binding.executePendingBindings()

        assertEquals("Severe renal impairment", binding.title.text.toString())
        // The ResourceText is resolved to the string resource's text, "Contraindications".
        assertEquals("Contraindications", binding.description.text.toString())
        // The icon is applied as the start icon's background, so the check reads the background
        // drawable's source resource id.
        assertEquals(R.drawable.ic_pro, shadowOf(binding.startIcon.background).createdFromResId)
    }
}
