/*
 * Shows a drug's details as a pager of four tabs. newInstance stores the drug data in the
 * arguments, and onViewCreated builds the pager adapter from them and ties tab titles to pages. On
 * first creation it jumps to the start tab. It then follows page indexes posted to the
 * activity-scoped NewDrugDetailViewModel, so anything in the activity that posts there can switch
 * tabs.
 */
package com.fenritra.drugs.newDrugDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fenritra.drugs.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The tabs of a drug's details: basic information, SmPC, parallels and packagings. A page asks
 * for another through [NewDrugDetailViewModel.navigateToFragment].
 */
@AndroidEntryPoint
class NewDrugDetailFragment : Hilt_NewDrugDetailFragment() {

    /**
     * This is scoped to the host activity, so every fragment of that activity that asks for it the
     * same way gets this same instance.
     */
    private val newDrugDetailViewModel: NewDrugDetailViewModel by activityViewModels()

    companion object {
        private const val KEY_DRUG_UUID = "drug_uuid"
        private const val KEY_DRUG_NAME = "drug_name"
        private const val KEY_ACTIVE_INGREDIENT = "active_ingredient"
        private const val KEY_ATC = "atc"
        private const val KEY_SHOW_ADD_TO_IC = "show_add_to_ic"
        private const val KEY_START_TAB = "start_tab"

        // It is indexed by tab position, so it needs one entry for each page the adapter shows; a
        // position past the end throws.
        private val TAB_TITLES = intArrayOf(
            R.string.drug_details_tab_basic_info,
            R.string.drug_details_tab_smpc,
            R.string.parallels,
            R.string.drug_details_tab_packagings,
        )

        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            atc: String?,
            showAddToIc: Boolean,
            startTab: Int,
        ): NewDrugDetailFragment = NewDrugDetailFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_DRUG_UUID, drugUuid)
                putString(KEY_DRUG_NAME, drugName)
                putString(KEY_ACTIVE_INGREDIENT, activeIngredient)
                putString(KEY_ATC, atc)
                putBoolean(KEY_SHOW_ADD_TO_IC, showAddToIc)
                putInt(KEY_START_TAB, startTab)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drug_detail_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val pager = view.findViewById<ViewPager2>(R.id.new_drug_detail_pager)
        pager.adapter = NewDrugInfoViewPagerAdapter(
            this,
            args.getString(KEY_DRUG_UUID).orEmpty(),
            args.getString(KEY_DRUG_NAME).orEmpty(),
            args.getString(KEY_ACTIVE_INGREDIENT),
            args.getString(KEY_ATC),
            args.getBoolean(KEY_SHOW_ADD_TO_IC, true),
        )
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.new_drug_detail_tabs), pager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()
        // This runs only on first creation, so a restored pager keeps the page it had. The stored
        // int goes through Screen.valueOf, and its index is set without animation.
        if (savedInstanceState == null) {
            pager.setCurrentItem(NewDrugDetailViewModel.Screen.valueOf(args.getInt(KEY_START_TAB, 0)).index, false)
        }

        // Collection runs only while the view is at least started and restarts on each start. It
        // is tied to the view lifecycle, so it stops when the view is destroyed. Null values leave
        // the page as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                newDrugDetailViewModel.navigateToFragment.collect { index ->
                    index?.let { pager.currentItem = it }
                }
            }
        }
    }
}
