/*
 * Lists professions from ProfessionsRepository under a header row and stores the tapped one in
 * RegistrationModel before moving to the next registration step. The list is built from whatever
 * the repository holds; when that is empty, a coroutine tied to the view downloads the professions
 * and diffs the rebuilt list in. Taps look the item up by adapter position, so only profession
 * rows react, and the header never does.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView
import com.fenritra.drugs.views.nextViews.ProfessionNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The second registration step: the profession. Tapping one stores it and moves on.
 */
@AndroidEntryPoint
class RegistrationFragment2 : Hilt_RegistrationFragment2() {
    @Inject lateinit var registrationModel: RegistrationModel
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var professionsRepository: ProfessionsRepository

    /**
     * Read by the click action, which needs the adapter to find the tapped item by position.
     */
    private var adapter: SectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, since it is sent from onCreate.
        analyticsUtil.sendEvent(getString(R.string.analytics_profession_screen_shown))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.setTitle(R.string.registration_step2_title)
        val view = inflater.inflate(R.layout.fragment_registration2, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.registration_professions)
        adapter = SectionAdapter(getSections(), BR.item, diffCallback)
            .map<ProfessionHeaderNextView>(ProfessionHeaderNextView.getLayout())
            .map<ProfessionNextView>(
                ItemAction<ViewDataBinding>(ProfessionNextView.getLayout()).onClick { holder ->
                    val item = adapter?.currentList?.getOrNull(holder.bindingAdapterPosition)
                    // The header row is not a ProfessionNextView and is ignored.
                    if (item is ProfessionNextView) onProfessionClick(item)
                },
            )
            .into(recyclerView)

        // Before the first download the list is empty: it is fetched and shown when it arrives.
        if (professionsRepository.getAll().isEmpty()) {
            // The coroutine is cancelled with the view; if the download still leaves the
            // repository empty, only the header stays.
            viewLifecycleOwner.lifecycleScope.launch {
                professionsRepository.updateAll()
                adapter?.doDiff(getSections())
            }
        }
        return view
    }

    /**
     * One section: the header first, then one row per stored profession in the repository's order.
     */
    private fun getSections(): MutableList<ISection> {
        val section = Section("section_id_professions")
        section.add(ProfessionHeaderNextView())
        section.add(professionsRepository.getAll().map { ProfessionNextView(it) })
        return mutableListOf(section)
    }

    private fun onProfessionClick(item: ProfessionNextView) {
        // Stored before moving on, so the later steps can read it from the model.
        registrationModel.profession = item.profession
        // The profession's international title is the value reported to analytics.
        val params = hashMapOf<String, String>(getString(R.string.propertyProfession) to item.profession.internationalTitle)
        analyticsUtil.sendEvent(getString(R.string.analytics_profession_selected), params)
        (activity as? RegistrationActivity)?.showNextStep()
    }

    companion object {
        fun newInstance(): Fragment = RegistrationFragment2()

        /**
         * Profession rows match by equal profession and the single header always matches itself;
         * any other item matches only itself.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is ProfessionNextView && newItem is ProfessionNextView -> oldItem.profession == newItem.profession
                oldItem is ProfessionHeaderNextView && newItem is ProfessionHeaderNextView -> true
                else -> oldItem === newItem
            }

            // Contents count as equal whenever the items match, so a matched row is never rebound.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = areItemsTheSame(oldItem, newItem)
        }
    }
}
