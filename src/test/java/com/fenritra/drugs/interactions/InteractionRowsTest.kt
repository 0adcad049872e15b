/*
 * Binds single checker rows by hand and reads back what their views show. Each test constructs a
 * generated binding implementation over a layout inflated without a parent and with no binding
 * component. It then sets a next-view item, flushes with executePendingBindings and checks text,
 * colours, visibility and drawable resource ids. Two tests rebind or change the item to see the
 * row follow. The item and interaction helpers build fixtures that differ only in severity code.
 */
package com.fenritra.drugs.interactions

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.InteractionItemBindingImpl
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBindingImpl
import com.fenritra.drugs.databinding.InteractionSearchResultItemBindingImpl
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionArticleInfo
import com.fenritra.drugs.interactions.interactionsTab.InteractionClassification
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The checker's rows as their layouts show them: an interaction in its severity's colour, a
 * search hit whose button follows its saved state, and an alternative with one icon per
 * interaction it would have.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionRowsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * The uuid is built from the ix id, and the display name is the ingredient with its first
     * letter capitalised: "warfarin" gives "Warfarin".
     */
    private fun item(ixId: String, name: String, ingredient: String) =
        InteractionItem(ixId, "uuid-$ixId", name, ingredient, ingredient.replaceFirstChar { it.uppercase() }, false, "drug")

    /**
     * Only the severity code varies; the severity note is null, and the two items are warfarin and
     * ibuprofen.
     */
    private fun interaction(severity: String) = Interaction(
        InteractionClassification(
            SeverityLevel(severity, "Major interaction", "Avoid the combination", null),
            QualityLevel("2", "Medium quality evidence", ""),
        ),
        item("ix-d-war", "Warfarin 5 mg", "warfarin"),
        item("ix-d-ibu", "Ibuprofen 400 mg", "ibuprofen"),
        InteractionArticleInfo("article-1", "Bleeding risk rises."),
    )

    @Test
    fun interactionRowIsMarkedInItsSeverityColour() {
        // The row is constructed with a null binding component over a layout inflated without a
        // parent.
        val binding = InteractionItemBindingImpl(null, inflater.inflate(R.layout.interaction_item, null))

        // Severity D must colour the icon with interaction_severity_d; the subtitle joins the
        // display names "Warfarin" and "Ibuprofen".
        binding.setItem(InteractionNextView(interaction("D").toInteractionView()))
        binding.executePendingBindings()

        assertEquals("Major interaction", binding.subscribeTitle.text.toString())
        assertEquals("Warfarin + Ibuprofen", binding.subtitle.text.toString())
        // The icon's background is a ColorDrawable, so its colour is compared with the resolved
        // resource colour.
        assertEquals(ContextCompat.getColor(context, R.color.interaction_severity_d), (binding.icon.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, binding.endIcon.visibility)

        // Without the tag (the details screen) the row shows no mark and opens nothing.
        binding.setItem(InteractionNextView(interaction("D").toInteractionView(), false))
        binding.executePendingBindings()

        // With the flag false the icon background turns transparent and the end icon is gone.
        assertEquals(Color.TRANSPARENT, (binding.icon.background as ColorDrawable).color)
        assertEquals(View.GONE, binding.endIcon.visibility)
    }

    @Test
    fun searchHitShowsTheQueryInBoldAndItsButtonFollowsTheSavedState() {
        val binding = InteractionSearchResultItemBindingImpl(null, inflater.inflate(R.layout.interaction_search_result_item, null))
        // The second argument, "tab", is the query; it matches the start of "Tablets".
        val hit = InteractionSearchResultNextView(
            InteractionSearchResultView("d-1", "ix-d-ibu", "Ibuprofen Tablets", "ibuprofen", isDrug = true, isSaved = false),
            "tab",
        )

        binding.setItem(hit)
        binding.executePendingBindings()

        val title = binding.title.text as Spanned
        // The match ignores case: the query "tab" bolds "Tab" and keeps the title's capital.
        // single requires exactly one bold span.
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Tab", title.subSequence(title.getSpanStart(bold), title.getSpanEnd(bold)).toString())
        // An unsaved hit shows the add drawable.
        assertEquals(R.drawable.interaction_add, shadowOf(binding.addRemoveButton.drawable).createdFromResId)

        // Toggling flips the hit's saved state, and the next flush picks it up without setItem, so
        // the item notifies its binding.
        hit.toggleAddButtonState()
        binding.executePendingBindings()

        assertTrue(hit.isSaved())
        assertEquals(R.drawable.interaction_remove, shadowOf(binding.addRemoveButton.drawable).createdFromResId)
    }

    @Test
    fun alternativeShowsOneIconPerInteractionOrTheNoInteractionIcon() {
        val binding = InteractionResolverAlternativeItemBindingImpl(null, inflater.inflate(R.layout.interaction_resolver_alternative_item, null))
        // Wraps an InteractionCommon for Naproxen with the given interactions;
        // toInteractionCommonView(false) gives the view that the row binds.
        fun alternative(interactions: List<Interaction>) = InteractionResolverAlternativeNextView(
            InteractionCommon("uuid-nap", "ix-ai-nap", "Naproxen", null, false, interactions).toInteractionCommonView(false),
        )

        // Severities D and A map to the major and potential level icons, one per interaction, in
        // list order.
        binding.setItem(alternative(listOf(interaction("D"), interaction("A"))))
        binding.executePendingBindings()
        val row = binding.root as ViewGroup
        // The level icons live in the row's only direct LinearLayout child; single throws if the
        // layout gains another.
        val levelRow = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<LinearLayout>().single()
        assertEquals(
            listOf(R.drawable.interaction_level_major, R.drawable.interaction_level_potential),
            (0 until levelRow.childCount).map { shadowOf((levelRow.getChildAt(it) as ImageView).drawable).createdFromResId },
        )

        // Rebinding the same views with no interactions must leave exactly one icon, so the
        // previous item's icons are replaced and not appended to.
        binding.setItem(alternative(emptyList()))
        binding.executePendingBindings()
        assertEquals(
            listOf(R.drawable.interaction_level_none),
            (0 until levelRow.childCount).map { shadowOf((levelRow.getChildAt(it) as ImageView).drawable).createdFromResId },
        )
    }
}
