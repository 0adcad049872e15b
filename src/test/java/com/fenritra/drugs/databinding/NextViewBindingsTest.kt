/*
 * Inflates the app's layouts under Robolectric and reads back what their generated bindings expose
 * and show. Each test inflates one layout through the themed inflater and hands the binding an
 * item. It then calls executePendingBindings so the pending expressions run at once, and inspects
 * the views: their text, their drawable resource ids through Robolectric shadows, their progress
 * and listener callbacks. Two tests change the item after the first flush and flush again, which
 * shows that the binding follows changes made to the item itself.
 */
package com.fenritra.drugs.databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.work.WorkInfo
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.TextNextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The layouts are written for the binding classes: a binding finds its views in them, and setting
 * its item fills them. The data bindings come from DataBindingUtil, through the app's mapper.
 */
@RunWith(RobolectricTestRunner::class)
class NextViewBindingsTest {
    /**
     * Wraps the application in AppTheme so that inflation resolves theme attributes against the
     * app's theme and not against no theme at all.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingFindsItsViews() {
        // This is the view-binding path: there are no data variables, only view fields, so the
        // title text can come only from the layout's own string resource.
        val binding = PopupIntroducingProBinding.inflate(inflater)

        assertEquals(context.getString(R.string.popup_introducing_pro_title), binding.title.text.toString())
        assertNotNull(binding.content)
        assertNotNull(binding.illustration)
        assertNotNull(binding.popupTryItForFree)
    }

    @Test
    fun itemFillsTheViews() {
        // A null parent with attachToParent false returns a detached root, and the views are then
        // read straight from it.
        val binding = DataBindingUtil.inflate<TextNextViewBinding>(inflater, R.layout.text_next_view, null, false)
        val root = binding.root

        // The text carries HTML bold tags, and the assertion below expects them stripped, so the
        // binding renders the string as markup and not as raw text. BOTH selects the fully rounded
        // white background.
        binding.setItem(TextNextView("<b>Warfarin</b> 5 mg", NextViewRoundedCorners.BOTH))
        // Without this flush the expressions are only scheduled, and the views would still hold
        // the layout's defaults when read.
        binding.executePendingBindings()

        // The text view is reached as the root's first child, so reordering the layout's children
        // breaks this cast.
        val text = (binding.root as ViewGroup).getChildAt(0) as TextView
        assertEquals("Warfarin 5 mg", text.text.toString())
        // createdFromResId is Robolectric's record of the resource a drawable was loaded from,
        // which lets backgrounds be compared by resource id.
        assertEquals(R.drawable.rounded_corners_full_white, shadowOf(binding.root.background).createdFromResId)

        val placeholder = DataBindingUtil.inflate<PlaceholderViewItemBinding>(inflater, R.layout.placeholder_view_item, null, false)
        val placeholderRoot = placeholder.root
        placeholder.setItem(PlaceholderItem(R.string.recents_placeholder_text, R.drawable.placeholder_image_views))
        placeholder.executePendingBindings()

        assertEquals(R.drawable.placeholder_image_views, shadowOf(placeholder.imageView5.drawable).createdFromResId)
        // Child index 1 assumes that the image comes before the text in the placeholder layout.
        val placeholderText = (placeholderRoot as ViewGroup).getChildAt(1) as TextView
        assertEquals(context.getString(R.string.recents_placeholder_text), placeholderText.text.toString())
    }

    @Test
    fun countdownLabelsComeFromThePinnedPlurals() {
        val binding = DataBindingUtil.inflate<DiscountCountdownNextViewBinding>(inflater, R.layout.discount_countdown_next_view, null, false)
        val root = binding.root

        // The arguments are days, hours, minutes and the offer text. A count of 1 must give the
        // singular "day", while 5 and 30 must give plural labels, so the labels depend on the
        // quantity.
        binding.setItem(DiscountCountdownNextView(1, 5, 30, "20% off Pro"))
        binding.executePendingBindings()

        // Number and label sit in separate views, so each pair is joined with a space before it is
        // compared.
        assertEquals("1 day", "${binding.days.text} ${binding.daysInfo.text}")
        assertEquals("5 hours", "${binding.hours.text} ${binding.hoursInfo.text}")
        assertEquals("30 minutes", "${binding.minutes.text} ${binding.minutesInfo.text}")
        assertEquals("20% off Pro", binding.offer.text.toString())
    }

    @Test
    fun observedItemRebindsWhenItChanges() {
        val binding = DataBindingUtil.inflate<HeadlineNextViewBinding>(inflater, R.layout.headline_next_view, null, false)
        val root = binding.root
        val headline = HeadlineNextView("Interactions")
        binding.setItem(headline)
        binding.executePendingBindings()
        assertEquals("Interactions", binding.title.text.toString())

        // Only the property is reassigned, and setItem is not called again, so the second flush
        // updates the text only if the item notifies its binding of the change.
        headline.title = UiText.ResourceText(R.string.recents_placeholder_text)
        binding.executePendingBindings()

        assertEquals(context.getString(R.string.recents_placeholder_text), binding.title.text.toString())
    }

    @Test
    fun downloadProgressRowFollowsTheWorkersReports() {
        val binding = DataBindingUtil.inflate<DatabaseProgressItemBinding>(inflater, R.layout.database_progress_item, null, false)
        val root = binding.root
        // The progress item is bound before any progress arrives, so the first flush shows its
        // initial state.
        val progress = DatabaseProgressNextView(context)
        binding.setItem(progress)
        binding.executePendingBindings()

        // The arguments are percent, bytes done, bytes total and the worker state. The expected
        // text fixes decimal megabytes: 45 000 000 bytes must show as 45 MB, not the 43 that a 1
        // 048 576 divisor would give.
        progress.setDownloadProgress(45, 45L * 1000 * 1000, 100L * 1000 * 1000, WorkInfo.State.RUNNING)
        binding.executePendingBindings()

        assertEquals(45, binding.progressBar.progress)
        assertEquals("Downloading the offline database: 45% (45 MB of 100 MB)", binding.progressText.text.toString())
    }

    @Test
    fun searchBarClearButtonEmptiesTheQuery() {
        val binding = DataBindingUtil.inflate<SearchViewLayoutBinding>(inflater, R.layout.search_view_layout, null, false)
        val root = binding.root
        val typed = mutableListOf<String>()
        // The watcher records every text the search field takes, so the list holds the whole
        // sequence of changes and not just the last one.
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                typed.add(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The expected ["warfarin", ""] means that setQuery changes the text exactly once, and
        // that the close button empties it in a single further change.
        binding.searchView.setQuery("warfarin")
        // The close button is looked up by id inside the search view, so the custom view must
        // contain a view with the id search_view_close.
        binding.searchView.findViewById<View>(R.id.search_view_close).performClick()

        assertEquals(listOf("warfarin", ""), typed)
        assertNotNull(binding.toolbarLayout)
    }
}
