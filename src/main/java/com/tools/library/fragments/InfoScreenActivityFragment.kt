/*
 * createFragment packs the tool id and title into arguments. onCreateView reads them back, sets
 * the title on the host activity, loads the sections through ToolJsonParser for that id, and binds
 * an InfoScreenViewModel built from them to the inflated layout.
 */
package com.tools.library.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tools.library.data.model.InfoScreenModel
import com.tools.library.databinding.FragmentInfoScreenBinding
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.InfoScreenViewModel

/**
 * Shows a tool's info screen: disclaimer, info sections, medical-device label and version, read
 * from the tool's JSON.
 */
class InfoScreenActivityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing id becomes the empty string, which is still passed to the parser.
        val toolId = requireArguments().getString(TOOL_ID) ?: ""
        // A missing title sets the activity title to null.
        requireActivity().title = requireArguments().getString(TOOL_TITLE)
        val sections = ToolJsonParser.instantiateInfoScreenSection(requireContext(), toolId)
        val binding = FragmentInfoScreenBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        binding.viewModel = InfoScreenViewModel(requireActivity() as AppCompatActivity, InfoScreenModel(toolId, sections))
        return binding.root
    }

    companion object {
        private const val TOOL_ID = "tool_id"
        private const val TOOL_TITLE = "tool_title"

        /**
         * Build the fragment through this factory, because onCreateView calls requireArguments,
         * which throws when no arguments were set.
         */
        @JvmStatic
        fun createFragment(toolId: String?, toolTitle: String?): InfoScreenActivityFragment =
            InfoScreenActivityFragment().apply {
                arguments = Bundle().apply {
                    putString(TOOL_ID, toolId)
                    putString(TOOL_TITLE, toolTitle)
                }
            }
    }
}
