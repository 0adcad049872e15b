/*
 * createFragment stores the tool id and a Serializable in the arguments. onCreateView reads them
 * back, wraps them in a ScoreInfoModel and binds a ScoreInfoViewModel to the inflated layout.
 */
package com.tools.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tools.library.data.model.ScoreInfoModel
import com.tools.library.data.model.item.Sections
import com.tools.library.databinding.FragmentScoreInfoBinding
import com.tools.library.viewModel.ScoreInfoViewModel
import java.io.Serializable

/**
 * Shows the sections that explain the current result of a tool (the result band's score info).
 */
class ScoreInfoActivityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val toolId = requireArguments().getString(TOOL_ID) ?: ""
        // A missing value, or one that is not Sections, falls back to an empty Sections instead of
        // failing.
        val sections = requireArguments().getSerializable(SCORE_INFO) as? Sections ?: Sections()
        val binding = FragmentScoreInfoBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        binding.viewModel = ScoreInfoViewModel(requireActivity() as AppCompatActivity, ScoreInfoModel(toolId, sections))
        return binding.root
    }

    companion object {
        private const val TOOL_ID = "tool_id"
        private const val SCORE_INFO = "score_info"

        /**
         * scoreInfo is stored as given, so a value that is not Sections only shows up as empty
         * sections when the view is built.
         */
        @JvmStatic
        fun createFragment(toolId: String?, scoreInfo: Serializable?): ScoreInfoActivityFragment =
            ScoreInfoActivityFragment().apply {
                arguments = Bundle().apply {
                    putString(TOOL_ID, toolId)
                    putSerializable(SCORE_INFO, scoreInfo)
                }
            }
    }
}
