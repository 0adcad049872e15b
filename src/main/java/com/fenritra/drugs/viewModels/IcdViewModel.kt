/*
 * Rebuilds the ICD browser's sections on the IO dispatcher and publishes them through LiveData.
 * The screen's state is the path of opened entries plus the search query. Every change to either,
 * or to the version, calls update. update snapshots both and builds the sections from the
 * repository that the stored version selects. A non-empty query replaces the level view with a
 * single search section.
 */
package com.fenritra.drugs.viewModels

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.IcdNextView
import com.fenritra.drugs.views.nextViews.IcdPreviousLevelNextView
import com.fenritra.drugs.views.nextViews.IcdVersionNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ICD browser: chapters, then the sets of the opened chapter, then the codes of the opened
 * set, or the codes matching a search. Above the levels stand the version selection row and a
 * row for each opened level. The classification (ICD-10 or ICD-9) is kept in the preferences.
 */
class IcdViewModel(
    private val sharedPreferences: SharedPreferences,
    private val icd9Repository: Icd9Repository,
    private val icd10Repository: Icd10Repository,
) : ViewModel() {

    /** The chapter and set the user opened, outermost first. */
    private val path = ArrayList<IcdNextView>()

    private var query = ""

    private var updateJob: Job? = null

    private val _sections = MutableLiveData<List<ISection>>()
    val sections: LiveData<List<ISection>> = _sections

    /**
     * Read from the preferences on each access, with ICD-10 as the default. Setting it saves with
     * apply and clears the path, whose entries came from the other repository.
     */
    var icdVersion: Int
        get() = sharedPreferences.getInt(ICD_VERSION, ICD_10)
        set(value) {
            sharedPreferences.edit().putInt(ICD_VERSION, value).apply()
            path.clear()
            update()
        }

    private val repository: IcdRepository
        get() = if (icdVersion == ICD_9) icd9Repository else icd10Repository

    val isDatabaseAvailable: Boolean
        get() = repository.isAvailable()

    /** Goes one level down: a chapter shows its sets, a set its codes. Codes are opened by the screen. */
    fun open(item: IcdNextView) {
        // Codes never enter the path, so it only holds chapters and sets.
        if (item.level == IcdNextView.Level.CODE) return
        path.add(item)
        update()
    }

    /** Goes one level up; false when the chapters are already shown. */
    fun goBack(): Boolean {
        if (path.isEmpty()) return false
        goBackTo(path.size - 1)
        return true
    }

    /** Goes back to the level a previous-level row stands for: depth 0 the chapters, 1 the chapter's sets. */
    fun goBackTo(depth: Int) {
        // Trims the path to depth entries and rebuilds even if nothing was removed. For a path
        // [chapter, set], depth 1 keeps the chapter and shows its sets.
        while (path.size > depth) path.removeAt(path.size - 1)
        update()
    }

    fun setQuery(query: String) {
        this.query = query.trim()
        update()
    }

    fun getCode(codeId: Long): IcdRepository.IcdEntry? = repository.getCode(codeId)

    fun update() {
        // Snapshots the query and path here, so the background job works on fixed values while the
        // fields go on changing.
        val query = query
        val path = ArrayList(path)
        // Only the latest rebuild may publish. A cancelled one also stops at the switch to Main.
        updateJob?.cancel()
        updateJob = viewModelScope.launch(Dispatchers.IO) {
            val sections = if (query.isNotEmpty()) searchSections(query) else levelSections(path)
            // LiveData.value has to be set on the main thread.
            withContext(Dispatchers.Main) { _sections.value = sections }
        }
    }

    private fun searchSections(query: String): List<ISection> {
        val codes = repository.search(query).map { IcdNextView(IcdNextView.Level.CODE, it.id, it.code, it.title) }
        // A search with no matches still gives one section, holding a single no-results row.
        if (codes.isEmpty()) {
            return listOf(Section(SEARCH_SECTION_ID, arrayListOf(TextNextView(UiTextNoResults))))
        }
        return listOf(Section(SEARCH_SECTION_ID, codes, defaultTitle = R.string.icd_search_results))
    }

    private fun levelSections(path: List<IcdNextView>): List<ISection> {
        val sections = ArrayList<ISection>()
        val otherVersion = if (icdVersion == ICD_9) ICD_10 else ICD_9
        sections.add(Section(VERSION_SECTION_ID, listOf(IcdVersionNextView(icdVersion, otherVersion))))
        if (path.isNotEmpty()) {
            // Each row carries its index in the path, which goBackTo takes as the depth. The first
            // row's 0 shows the chapters again.
            sections.add(Section(PATH_SECTION_ID, path.mapIndexed { depth, it -> IcdPreviousLevelNextView(depth, "${it.code} ${it.title}") }))
        }
        // The deepest opened entry picks the level: none lists the chapters, a chapter lists its
        // sets, and anything else lists its codes.
        val rows = when (val opened = path.lastOrNull()) {
            null -> repository.getChapters().map { IcdNextView(IcdNextView.Level.CHAPTER, it.id, it.code, it.title) }
            else -> if (opened.level == IcdNextView.Level.CHAPTER) {
                repository.getSets(opened.entryId).map { IcdNextView(IcdNextView.Level.SET, it.id, it.code, it.title) }
            } else {
                repository.getCodes(opened.entryId).map { IcdNextView(IcdNextView.Level.CODE, it.id, it.code, it.title) }
            }
        }
        sections.add(Section(LEVEL_SECTION_ID, rows))
        return sections
    }

    companion object {
        const val ICD_VERSION = "icd_version"
        const val ICD_9 = 9
        const val ICD_10 = 10
        const val SEARCH_SECTION_ID = "icd_search"
        const val VERSION_SECTION_ID = "icd_version"
        const val PATH_SECTION_ID = "icd_path"
        const val LEVEL_SECTION_ID = "icd_level"
        private val UiTextNoResults = com.fenritra.drugs.app.UiText.ResourceText(R.string.search_no_results)
    }
}
