/*
 * Supplies the four pages of a drug-detail pager, with each fragment built from the drug
 * identifiers given to the constructor. Positions 0 to 3 line up with the Screen indices in the
 * detail view model: basic info, SMPC, parallels, packagings.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment

class NewDrugInfoViewPagerAdapter(
    fragment: Fragment,
    val drugUuid: String,
    val drugName: String,
    val activeIngredient: String?,
    val atc: String?,
    val showAddToIc: Boolean
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Must stay in step with the position cases in createFragment and the Screen entries.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                NewBasicDrugInfoFragment.newInstance(drugUuid, drugName, activeIngredient, atc, showAddToIc)
            }
            1 -> {
                NewSmpcFragment.newInstance(drugUuid, drugName, activeIngredient)
            }
            2 -> {
                NewParallelsFragment.newInstance(drugUuid, drugName, activeIngredient)
            }
            else -> {
                NewPackagingsFragment.newInstance(drugUuid, drugName, activeIngredient)
            }
        }
    }
}
