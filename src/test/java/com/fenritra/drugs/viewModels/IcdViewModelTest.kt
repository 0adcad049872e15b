package com.fenritra.drugs.viewModels

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.preference.PreferenceManager
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.nextViews.IcdNextView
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
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IcdViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun installIcd10Database() {
        // The extracted classification, where the repository looks for it.
        val file = File(context.filesDir, Icd10Repository.DATABASE_FILE_NAME)
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE chapters (id INTEGER, code TEXT, title TEXT)")
            db.execSQL("CREATE TABLE sets (id INTEGER, chapter_id INTEGER, code TEXT, title TEXT)")
            db.execSQL("CREATE TABLE codes (id INTEGER, set_id INTEGER, code TEXT, title TEXT, description TEXT)")
            db.execSQL("INSERT INTO chapters VALUES (1, 'A00-B99', 'Infectious diseases'), (2, 'C00-D48', 'Neoplasms')")
            db.execSQL("INSERT INTO sets VALUES (10, 1, 'A00-A09', 'Intestinal infections'), (20, 2, 'C00-C14', 'Lip, oral cavity')")
            db.execSQL("INSERT INTO codes VALUES (100, 10, 'A00', 'Cholera', 'Vibrio cholerae'), (101, 10, 'A01', 'Typhoid fever', null), (200, 20, 'C00', 'Lip cancer', null)")
        }
    }

    /** The sections the action leads to, once posted (the lists are built on the IO dispatcher). */
    private fun IcdViewModel.after(action: IcdViewModel.() -> Unit): List<ISection> {
        val before = sections.value
        action()
        val deadline = System.currentTimeMillis() + 5_000
        while (sections.value === before && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return sections.value!!.onEach { it.setUpViews() }
    }

    private fun newViewModel() = IcdViewModel(
        PreferenceManager.getDefaultSharedPreferences(context),
        Icd9Repository(context),
        Icd10Repository(context),
    )

    @Test
    fun browsingGoesFromChaptersToSetsToCodesAndBack() {
        val viewModel = newViewModel()
        val chapters = viewModel.after { update() }.last().list.filterIsInstance<IcdNextView>()
        assertEquals(listOf("A00-B99", "C00-D48"), chapters.map { it.code })

        val sets = viewModel.after { open(chapters[0]) }.last().list.filterIsInstance<IcdNextView>()
        assertEquals(listOf("A00-A09"), sets.map { it.code })

        val shown = viewModel.after { open(sets[0]) }
        assertEquals(listOf("A00-B99 Infectious diseases", "A00-A09 Intestinal infections"),
            shown.first().list.filterIsInstance<TextNextView>().map { (it.uiText as com.fenritra.drugs.app.UiText.Text).value })
        assertEquals(listOf("A00", "A01"), shown.last().list.filterIsInstance<IcdNextView>().map { it.code })
        assertEquals("Vibrio cholerae", viewModel.getCode(100)!!.description)

        var wentBack = false
        val up = viewModel.after { wentBack = goBack() }
        assertTrue(wentBack)
        assertEquals(listOf("A00-A09"), up.last().list.filterIsInstance<IcdNextView>().map { it.code })
        val top = viewModel.after { wentBack = goBack() }
        assertTrue(wentBack)
        assertEquals(listOf("A00-B99", "C00-D48"), top.last().list.filterIsInstance<IcdNextView>().map { it.code })
        assertFalse(viewModel.goBack())
    }

    @Test
    fun searchMatchesCodePrefixOrTitleAndSaysWhenNothingIsFound() {
        val viewModel = newViewModel()
        assertEquals(listOf("A00", "A01"), viewModel.after { setQuery("a0") }.single().list.filterIsInstance<IcdNextView>().map { it.code })
        assertEquals(listOf("C00"), viewModel.after { setQuery("cancer") }.single().list.filterIsInstance<IcdNextView>().map { it.code })
        assertTrue(viewModel.after { setQuery("zzz") }.single().list.single() is TextNextView)
    }
}
