/*
 * Turns Cme courses into list sections. createCmeSections sorts titles once, then classifies each
 * course from its status dates and isCmeForYourSpec; createSearchCmeSections keeps the list's own
 * order. Every course becomes a CmeInfoNextView carrying its section's title resource.
 */
package com.fenritra.drugs.app

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import java.text.Collator

/**
 * Builds the sections of the CME tab from the stored courses: the courses in progress, the ones
 * for the user's specialization, all others, then the completed ones, each sorted by title under
 * the country's collation. Empty groups are left out.
 */
class CmeContentManager(private val context: Context) {

    fun createCmeSections(list: List<Cme>): List<ISection> {
        // The locale is read on every call, so a country change takes effect at the next build.
        val collator = Collator.getInstance(CountryDataImpl.getLocale(context))
        // Sorting before the filters keeps every group in title order, since filter preserves
        // order.
        val sorted = list.sortedWith(compareBy(collator) { it.course.title })

        val completed = sorted.filter { it.status?.completedResponseAt != null }
        // A null status counts as not started, so such a course goes to forYou or others by
        // isCmeForYourSpec; completed is judged only by completedResponseAt and needs no
        // startedAt.
        val inProgress = sorted.filter { it.status?.startedAt != null && it.status.completedResponseAt == null }
        val forYou = sorted.filter { it.status?.startedAt == null && it.course.isCmeForYourSpec }
        val others = sorted.filter { it.status?.startedAt == null && !it.course.isCmeForYourSpec }

        // section() always builds a Section, so the cast in the filter cannot fail for these four.
        return listOf(
            section(IN_PROGRESS_SECTION_ID, inProgress, R.string.cme_in_progress),
            section(FOR_YOU_SECTION_ID, forYou, R.string.cme_for_your_specialization),
            section(ALL_SECTION_ID, others, R.string.cme_all_courses),
            section(COMPLETED_SECTION_ID, completed, R.string.cme_completed),
        ).filter { (it as Section).items.isNotEmpty() }
    }

    /** The found courses in one section, or a line saying that nothing was found. */
    fun createSearchCmeSections(list: List<Cme>): List<ISection> {
        // An empty result still yields one section, holding a plain text line instead of course
        // rows, so the caller never gets an empty list.
        if (list.isEmpty()) {
            return listOf(Section(SEARCH_SECTION_ID, arrayListOf(TextNextView(context.getString(R.string.cme_no_results)))))
        }
        return listOf(section(SEARCH_SECTION_ID, list, R.string.cme_search_results))
    }

    private fun section(id: String, list: List<Cme>, titleRes: Int): ISection =
        Section(id, list.map { CmeInfoNextView(titleRes, it) }, defaultTitle = titleRes)

    companion object {
        const val IN_PROGRESS_SECTION_ID = "cme_in_progress"
        const val FOR_YOU_SECTION_ID = "cme_for_you"
        const val ALL_SECTION_ID = "cme_all"
        const val COMPLETED_SECTION_ID = "cme_completed"
        const val SEARCH_SECTION_ID = "cme_search"
    }
}
