/*
 * Shows one ICD entry, read from IcdViewModel by the id passed to newInstance, as a one-section
 * list of text rows under a toolbar titled with the code. The toolbar's back arrow pops the
 * fragment manager's back stack.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenritra.drugs.BR
import com.fenritra.drugs.databinding.FragmentIcd10DetailBinding
import com.fenritra.drugs.viewModels.IcdViewModel
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint

/** One ICD code: the code in the toolbar, then its title and its description. */
@AndroidEntryPoint
class Icd10DetailFragment : Hilt_Icd10DetailFragment() {

    private val viewModel: IcdViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; touched only while the view exists.
     */
    private var binding: FragmentIcd10DetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIcd10DetailBinding.inflate(inflater)
        // Bundle.getLong returns 0 when the key is missing, so the fragment must be made through
        // newInstance.
        val codeId = requireArguments().getLong(ARG_CODE_ID)
        // A null entry leaves the toolbar title null and the list empty.
        val entry = viewModel.getCode(codeId)

        binding!!.toolbarIcd10Detail.title = entry?.code
        binding!!.toolbarIcd10Detail.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        val rows = ArrayList<Any>()
        entry?.let {
            rows.add(TextNextView(it.title))
            // An empty or null description adds no row, so the list then holds only the title.
            it.description?.takeIf { description -> description.isNotEmpty() }?.let { description ->
                rows.add(TextNextView(description))
            }
        }
        // Reuses the diff rules of the ICD tab, which also know TextNextView.
        SectionAdapter(arrayListOf(Section(DETAIL_SECTION_ID, rows)), BR.item, Icd10Fragment.icdDiffCallback)
            .map(TextNextView::class.java, TextNextView.layout)
            .into(binding!!.recyclerViewIcd10Detail)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment stays on the back
        // stack.
        binding = null
    }

    companion object {
        const val TAG = "Icd10DetailFragment"
        private const val ARG_CODE_ID = "code_id"
        private const val DETAIL_SECTION_ID = "icd_detail"

        /** The detail of the code with [codeId] in the classification the user selected. */
        fun newInstance(codeId: Long): Icd10DetailFragment =
            Icd10DetailFragment().apply {
                arguments = Bundle().apply { putLong(ARG_CODE_ID, codeId) }
            }
    }
}
