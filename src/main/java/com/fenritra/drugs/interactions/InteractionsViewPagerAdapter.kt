/*
 * Gives ViewPager2 a fresh tab fragment whenever it asks for a position, with the hosting
 * fragment's lifecycle owning the pages.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment

/**
 * The two tabs of the interaction checker: the items of the list first, then their interactions.
 */
class InteractionsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 yields the interactions tab; getItemCount keeps ViewPager2 to 0
     * and 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InteractionDrugsTabFragment()
        else -> InteractionsTabFragment()
    }
}
