/*
 * Shows a drug's packagings from its own fragment-scoped NewPackagingsViewModel. onCreate starts
 * the fetch unless the saved state marks a configuration change, and onSaveInstanceState writes
 * that mark. onViewCreated collects packagingsUiState while the view is at least STARTED and maps
 * each PackagingsModel to one collapsible row through toRow; taps do nothing.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.ViewInfoAdapter
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kotlinx.coroutines.launch

/**
 * The packagings tab of a drug: each packaging with its codes, quantity, price and disclaimer.
 */
@AndroidEntryPoint
class NewPackagingsFragment : Hilt_NewPackagingsFragment() {

    /**
     * Obtained through viewModels(), so it is tied to this fragment and survives a configuration
     * change together with its loaded state.
     */
    private val viewModel: NewPackagingsViewModel by viewModels()

    companion object {
        const val KEY_DRUG_UUID = "drug_uuid"
        const val KEY_DRUG_NAME = "drug_name"
        const val KEY_ACTIVE_INGREDIENT = "active_ingredient"
        private const val KEY_CONFIG_CHANGE = "config_change"

        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?): NewPackagingsFragment =
            NewPackagingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DRUG_UUID, drugUuid)
                    putString(KEY_DRUG_NAME, drugName)
                    putString(KEY_ACTIVE_INGREDIENT, activeIngredient)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: after a rotation the saved flag is true and the kept view model still holds its
        // data, so no fetch runs. On a first creation, or a restore where false was saved, the
        // fetch runs.
        if (savedInstanceState?.getBoolean(KEY_CONFIG_CHANGE) != true) {
            viewModel.fetchPackagings(requireArguments().getString(KEY_DRUG_UUID).orEmpty())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // True only when the save happens while the activity is being recreated for a
        // configuration change; a null activity counts as false.
        outState.putBoolean(KEY_CONFIG_CHANGE, activity?.isChangingConfigurations == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drug_details_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.drug_details_progress)
        val message = view.findViewById<TextView>(R.id.drug_details_message)
        val adapter = ViewInfoAdapter {}
        view.findViewById<RecyclerView>(R.id.drug_details_list).adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.packagingsUiState.collect { state ->
                    progress.isVisible = state.isLoading
                    adapter.submitList(state.packagings.map(::toRow))
                    // The error text is set on every emission but only shown while isError is
                    // true.
                    message.isVisible = state.isError
                    message.setText(R.string.error_general_description)
                }
            }
        }
    }

    private fun toRow(packaging: PackagingsModel): ViewInfo {
        // listOfNotNull drops every missing field. For example, a packaging with only a price and
        // a disclaimer yields two lines joined by one "<br>", and one with none gets a null
        // description.
        val lines = listOfNotNull(
            packaging.codeAic?.let { getString(R.string.packaging_code_aic, it) },
            packaging.pzn?.let { getString(R.string.packaging_pzn, it) },
            packaging.quantity?.let { getString(R.string.packaging_quantity, NumberFormat.getInstance().format(it)) },
            packaging.price?.let {
                // The currency format, symbol included, follows the first locale in the resources
                // configuration.
                getString(R.string.price) + ": " +
                    NumberFormat.getCurrencyInstance(resources.configuration.locales[0]).format(it)
            },
            packaging.disclaimer,
        )
        // A missing description becomes an empty title; the packaging uuid is the row id.
        return CollapsibleViewInfoImpl(
            id = packaging.uuid,
            title = UiText.Text(packaging.description.orEmpty()),
            description = if (lines.isEmpty()) null else UiText.Text(lines.joinToString("<br>")),
        )
    }
}
