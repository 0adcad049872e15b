/*
 * Tests IcdViewModel on an ICD database installed before each test, with repositories for ICD-9
 * and ICD-10 and the default shared preferences. The `after` helper runs one view model action and
 * waits until a new sections list is posted, then sets up the views of each section. The tests
 * walk the level section from chapters to sets to codes, go back step by step and by depth, and
 * search across versions.
 */
package com.fenritra.drugs.viewModels

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.installIcdDatabase
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.nextViews.IcdNextView
import com.fenritra.drugs.views.nextViews.IcdPreviousLevelNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IcdViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test starts from the installed database, so the expected codes below come from its
        // rows.
        installIcdDatabase(context)
    }

    /** The sections the action leads to, once posted (the lists are built on the IO dispatcher). */
    private fun IcdViewModel.after(action: IcdViewModel.() -> Unit): List<ISection> {
        // The current list object is kept so the wait can tell a newly posted list by reference,
        // even if it has equal contents.
        val before = sections.value
        action()
        val deadline = System.currentTimeMillis() + 5_000
        // The loop sleeps first and then drains the main looper, giving the IO work time to post.
        // It gives up after 5 seconds, and then the `!!` on a still-null value fails the test.
        while (sections.value === before && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return sections.value!!.onEach { it.setUpViews() }
    }

    /**
     * Reads the codes of the section with the given id, by default the browsing level section.
     */
    private fun List<ISection>.codes(id: String = IcdViewModel.LEVEL_SECTION_ID) =
        single { it.id == id }.list.filterIsInstance<IcdNextView>().map { it.code }

    private fun newViewModel() = IcdViewModel(
        PreferenceManager.getDefaultSharedPreferences(context),
        Icd9Repository(context),
        Icd10Repository(context),
    )

    @Test
    fun browsingGoesFromChaptersToSetsToCodesAndBack() {
        val viewModel = newViewModel()
        // update() loads the top level, which holds three chapters.
        val chapters = viewModel.after { update() }.single { it.id == IcdViewModel.LEVEL_SECTION_ID }.list.filterIsInstance<IcdNextView>()
        assertEquals(listOf("A00-B99", "I00-I99", "J00-J99"), chapters.map { it.code })

        val sets = viewModel.after { open(chapters[0]) }.single { it.id == IcdViewModel.LEVEL_SECTION_ID }.list.filterIsInstance<IcdNextView>()
        assertEquals(listOf("A00-A09", "A15-A19"), sets.map { it.code })

        val shown = viewModel.after { open(sets[0]) }
        // After two levels are opened, the path section lists the chapter and then the set, each
        // as "code title".
        val previousLevels = shown.single { it.id == IcdViewModel.PATH_SECTION_ID }.list.filterIsInstance<IcdPreviousLevelNextView>()
        assertEquals(listOf("A00-B99 Certain infectious and parasitic diseases", "A00-A09 Intestinal infectious diseases"),
            previousLevels.map { (it.uiText as com.fenritra.drugs.app.UiText.Text).value })
        assertEquals(listOf("A00", "A01", "A09"), shown.codes())
        // getCode takes a numeric id and returns the entry with its description.
        assertEquals("Infection of the intestine by Vibrio cholerae.", viewModel.getCode(10101)!!.description)

        var wentBack = false
        // goBack returns true while a level above exists, and each call reposts the previous
        // level's codes.
        assertEquals(listOf("A00-A09", "A15-A19"), viewModel.after { wentBack = goBack() }.codes())
        assertTrue(wentBack)
        assertEquals(listOf("A00-B99", "I00-I99", "J00-J99"), viewModel.after { wentBack = goBack() }.codes())
        assertTrue(wentBack)
        // At the chapter level goBack returns false.
        assertFalse(viewModel.goBack())
        viewModel.after { open(chapters[0]) }
        viewModel.after { open(sets[0]) }
        // Going back to the depth of the first path entry, the chapter, shows the chapter list
        // again.
        assertEquals(listOf("A00-B99", "I00-I99", "J00-J99"), viewModel.after { goBackTo(previousLevels[0].depth) }.codes())
    }

    @Test
    fun searchMatchesCodePrefixOrTitleInTheSelectedVersionAndSaysWhenNothingIsFound() {
        val viewModel = newViewModel()
        // A code prefix is matched case-insensitively: "a0" finds A00, A01 and A09.
        assertEquals(listOf("A00", "A01", "A09"), viewModel.after { setQuery("a0") }.codes(IcdViewModel.SEARCH_SECTION_ID))
        assertEquals(listOf("I10"), viewModel.after { setQuery("hypertension") }.codes(IcdViewModel.SEARCH_SECTION_ID))
        // Switching icdVersion reruns the current query, "hypertension", in ICD-9 and posts new
        // search results.
        assertEquals(listOf("401"), viewModel.after { icdVersion = IcdViewModel.ICD_9 }.codes(IcdViewModel.SEARCH_SECTION_ID))
        // With no match, the result is a single section holding only a text row.
        assertTrue(viewModel.after { setQuery("zzz") }.single().list.single() is TextNextView)
    }
}
