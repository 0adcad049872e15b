/*
 * Shows a drug's MZZ and TS group lists as two swipeable tabs under a toolbar titled with the
 * drug's registered name. Callers build the launch intent with newIntent, and onCreate copies the
 * name, both ID lists and the start tab into the arguments of a single MzzTsFragment, which owns
 * the pager. The fragment's adapter creates an MzzFragment for page 0 and a TsFragment for page 1,
 * each given the name and its own ID list. A TabLayoutMediator labels the tabs by the same
 * position test.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenritra.drugs.R
import com.fenritra.drugs.fragments.MzzFragment
import com.fenritra.drugs.fragments.TsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The drugs that share a packaging group with a drug: two tabs, the MZZ groups (tab 0) and the
 * TS groups (tab 1), each listing its groups with their drugs.
 */
class MzzTsActivity : BaseActivity() {

    /**
     * The intent extras and the fragment's argument Bundle use the same keys, so renaming a key
     * changes both sides at once.
     */
    companion object {
        const val KEY_DRUG_UUID = "drug_uuid"
        const val KEY_REGISTERED_NAME = "registered_name"
        const val KEY_MZZ = "mzz_ids"
        const val KEY_TS = "ts_ids"
        const val KEY_TAB = "tab"

        /**
         * tab is the pager index to open first, 0 for MZZ and 1 for TS. drugUuid may be null.
         */
        fun newIntent(
            context: Context,
            drugUuid: String?,
            registeredName: String,
            mzzIds: ArrayList<String>,
            tsIds: ArrayList<String>,
            tab: Int,
        ): Intent = Intent(context, MzzTsActivity::class.java)
            .putExtra(KEY_DRUG_UUID, drugUuid)
            .putExtra(KEY_REGISTERED_NAME, registeredName)
            .putStringArrayListExtra(KEY_MZZ, mzzIds)
            .putStringArrayListExtra(KEY_TS, tsIds)
            .putExtra(KEY_TAB, tab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mzz_ts)
        setSupportActionBar(findViewById<Toolbar>(R.id.mzz_ts_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // orEmpty turns a missing extra into an empty title instead of null, and the same name is
        // handed on to the fragment.
        val registeredName = intent.getStringExtra(KEY_REGISTERED_NAME).orEmpty()
        title = registeredName

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing MzzTsFragment, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Missing ID lists fall back to empty lists, so both tabs still show. A missing
                // tab falls back to 0, so the MZZ tab opens.
                add(
                    R.id.mzz_ts_container,
                    MzzTsFragment.newInstance(
                        registeredName,
                        intent.getStringArrayListExtra(KEY_MZZ) ?: arrayListOf(),
                        intent.getStringArrayListExtra(KEY_TS) ?: arrayListOf(),
                        intent.getIntExtra(KEY_TAB, 0),
                    ),
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate just closes this screen, with no navigation to a
        // parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The two tabs; in multi-pane mode the parallels page shows this fragment on its own.
     */
    class MzzTsFragment : Fragment() {

        companion object {
            fun newInstance(
                registeredName: String,
                mzzIds: ArrayList<String>,
                tsIds: ArrayList<String>,
                tab: Int,
            ): MzzTsFragment = MzzTsFragment().apply {
                // The values travel in arguments rather than constructor parameters, so the
                // fragment manager can rebuild the fragment with them after recreation.
                arguments = Bundle().apply {
                    putString(KEY_REGISTERED_NAME, registeredName)
                    putStringArrayList(KEY_MZZ, mzzIds)
                    putStringArrayList(KEY_TS, tsIds)
                    putInt(KEY_TAB, tab)
                }
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_mzz_ts, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // requireArguments throws if the fragment was created without newInstance.
            val args = requireArguments()
            val registeredName = args.getString(KEY_REGISTERED_NAME).orEmpty()
            val mzzIds = args.getStringArrayList(KEY_MZZ) ?: arrayListOf()
            val tsIds = args.getStringArrayList(KEY_TS) ?: arrayListOf()

            val pager = view.findViewById<ViewPager2>(R.id.mzz_ts_pager)
            // Passing this fragment ties the page fragments to its child fragment manager and
            // lifecycle, so they are restored together with it.
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 2

                // Any position other than 1 gives the MZZ page. The tab labels below use the same
                // test and must stay in step with it.
                override fun createFragment(position: Int): Fragment = if (position == 1) {
                    TsFragment.newInstance(registeredName, tsIds)
                } else {
                    MzzFragment.newInstance(registeredName, mzzIds)
                }
            }
            TabLayoutMediator(view.findViewById<TabLayout>(R.id.mzz_ts_tabs), pager) { tab, position ->
                tab.setText(if (position == 1) R.string.ts else R.string.mzz)
            }.attach()
            // After recreation the pager restores the page the user last viewed, so the start tab
            // from the arguments applies only on first creation. false skips the scroll animation.
            if (savedInstanceState == null) {
                pager.setCurrentItem(args.getInt(KEY_TAB, 0), false)
            }
        }
    }
}
