/*
 * Shows a drug's parallels screen: the drug's UUID, name and active ingredient come from the
 * fragment arguments, and the UUID is passed to an activity-scoped ParallelsViewModel to fetch the
 * data. A coroutine started in onCreate collects the view model's UI state and diffs each non-null
 * section list into ParallelsInfoAdapter. The adapter is attached to the RecyclerView whenever a
 * view is created. The adapter reports taps back through the listener methods. Each tap either
 * replaces R.id.navigation_container with a fragment on the back stack (multi-pane) or starts an
 * activity, and most taps then send an analytics event.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ATCResultsActivity.ATCResultFragment
import com.fenritra.drugs.activities.ATCResultsActivity.Companion.createIntentWithAtcColumnAndId
import com.fenritra.drugs.activities.DrugListActivity
import com.fenritra.drugs.activities.DrugListActivityFragment
import com.fenritra.drugs.activities.MzzTsActivity
import com.fenritra.drugs.databinding.AtcParallelsItemBinding
import com.fenritra.drugs.databinding.FragmentParallelsInfoBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ParallelsCountItemBinding
import com.fenritra.drugs.databinding.ParallelsInfoClickableItemBinding
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Extends the Hilt-generated base class and implements the adapter's click listener, so every row
 * tap in the list lands in one of the on*Click overrides below.
 */
@AndroidEntryPoint
class NewParallelsFragment :
    Hilt_NewParallelsFragment(),
    ParallelsInfoAdapter.ParallelsInfoOnClickListener {

    /**
     * Lazy and tied to the fragment, not the view, so the onCreate collector can diff into it
     * before any view exists and the same adapter survives view recreation.
     */
    private val adapter by lazy { ParallelsInfoAdapter(this, ArrayList()) }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentParallelsInfoBinding? = null
    private val binding get() = _binding!!
    /**
     * Both lateinit values are assigned in onCreate from arguments that newInstance always writes;
     * onResume reads drugName.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private var activeIngredient: String? = null

    /**
     * Read from a configuration-qualified boolean resource once, on first use, which needs the
     * fragment to be attached; the value then stays fixed for this fragment instance.
     */
    val isMultiPane: Boolean by lazy {
        resources.getBoolean(R.bool.multi_pane_mode)
    }

    /**
     * Scoped to the host activity, so the fetched state is shared with that activity's other
     * fragments and outlives this fragment's recreation.
     */
    private val parallelsViewModel: ParallelsViewModel by activityViewModels()

    companion object {
        const val TAG = "NewParallelsFragment"
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"

        // Packs the three values into the arguments bundle so they survive fragment recreation;
        // activeIngredient may be null and is stored as such.
        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?) =
            NewParallelsFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope lives until onDestroy rather than onDestroyView, so updates keep reaching
        // the adapter while the view is gone. collectLatest cancels an unfinished block when a
        // newer state arrives, and a state with null sections leaves the adapter's current rows
        // untouched.
        lifecycleScope.launch {
            parallelsViewModel.parallelsUiState
                .collectLatest {
                    it.sections?.let { content ->
                        adapter.doDiff(content)
                    }
                }
        }

        // Arguments are read after the collector is launched; the collector does not depend on
        // them.
        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        // Runs on every onCreate, including recreation after a configuration change, so the shared
        // view model is asked to fetch again each time.
        loadParallelsfromApi()
    }

    override fun onResume() {
        super.onResume()

        // getString needs an attached context, so analytics are sent only while an activity is
        // present.
        if (activity != null) {
            val data = HashMap<String, String>()
            data[getString(R.string.trigger)] = getString(R.string.parallels)
            data[getString(R.string.name)] = drugName
            analyticsUtil.sendEvent(getString(R.string.page_view), data)

            analyticsUtil.logTrigger(getString(R.string.page_view), getString(R.string.parallels))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentParallelsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    private fun initializeView() {
        // Reattaches the long-lived adapter to the new RecyclerView each time a view is created.
        adapter.into(binding.recyclerViewParallelsDetails)
    }

    private fun loadParallelsfromApi() {
        parallelsViewModel.fetchParallelsInfo(drugUuid)
    }

    /**
     * The row's selected lambda yields the clicked item. The ATC code, column name and id come
     * from the bound row model, and the item's registered name and active ingredient go only into
     * analytics.
     */
    override fun onAtcInfoClick(itemHolder: ItemHolder<AtcParallelsItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            val code = itemHolder.binding.item!!.code
            val atcColumnName = itemHolder.binding.item!!.atcColumnName
            val id = itemHolder.binding.item!!.id

            if (isMultiPane) {
                val fragment = ATCResultFragment.newInstance(
                    code,
                    atcColumnName,
                    id,
                    null,
                    DrugOpenLocation.PARALLELS,
                )

                // Naming the back-stack entry after this fragment lets Back restore the parallels
                // list in the same container.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                requireContext().let {
                    startActivity(createIntentWithAtcColumnAndId(it, code, atcColumnName, id, null, DrugOpenLocation.PARALLELS))
                }
            }

            val data = HashMap<String, String>().also {
                it[getString(R.string.name)] = item.registeredName
                it[getString(R.string.substance)] = item.activeIngredient
                it[getString(R.string.atc_code)] = code
                it[getString(R.string.navigated_from)] = getString(R.string.parallels_atc_info)
            }
            analyticsUtil.sendEvent(getString(R.string.item_selected), true, data)
        }
    }

    /**
     * Opens ATC results by code and active ingredient only. Column name and id stay null, unlike
     * onAtcInfoClick.
     */
    override fun onParallelsClick(itemHolder: ItemHolder<ParallelsCountItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            val atcCode = item.atcCode

            if (isMultiPane) {
                val fragment = ATCResultFragment.newInstance(
                    atcCode,
                    null,
                    null,
                    item.activeIngredient,
                    DrugOpenLocation.PARALLELS,
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                requireContext().let {
                    startActivity(createIntentWithAtcColumnAndId(it, atcCode, null, null, item.activeIngredient, DrugOpenLocation.PARALLELS))
                }
            }

            val data = HashMap<String, String>().also {
                it[getString(R.string.name)] = item.registeredName
                it[getString(R.string.substance)] = item.activeIngredient
                // TextUtils.isEmpty is true for both null and "", so in either case the ATC key is
                // left out. With atcCode null the map holds three entries instead of four.
                if (!TextUtils.isEmpty(item.atcCode)) {
                    it[getString(R.string.atc_code)] = item.atcCode!!
                }
                it[getString(R.string.navigated_from)] = getString(R.string.parallels_list)
            }
            analyticsUtil.sendEvent(getString(R.string.item_selected), true, data)
        }
    }

    /**
     * Lists the drugs sharing the item's supplement indication. The indication text is both the
     * list's info argument and the value matched in the query, and the health_indications string
     * is passed as its label.
     */
    override fun onHealthIndicationsClick(itemHolder: ItemHolder<ParallelsCountItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            // quotes are doubled so the value cannot end the SQL string literal
            val query = "SELECT * FROM drugs WHERE supplement_indication = '" + SelectArg(item.supplementIndication).toString().replace("'", "''") + "'"
            val healthIndications = getString(R.string.health_indications)
            val info = item.supplementIndication

            if (isMultiPane) {
                val fragment = DrugListActivityFragment.newInstance(
                    info,
                    query,
                    healthIndications,
                    "drugs",
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                requireContext().let {
                    startActivity(DrugListActivity.newIntent(it, info, query, healthIndications, "drugs"))
                }
            }

            val data = HashMap<String, String>().also {
                it[getString(R.string.navigated_from)] = healthIndications
                it[getString(R.string.name)] = item.registeredName
                it[getString(R.string.substance)] = item.activeIngredient
            }
            analyticsUtil.sendEvent(getString(R.string.item_selected), true, data)
        }
    }

    /**
     * Same flow as onHealthIndicationsClick, but it matches supplement_health_topic and uses the
     * health_topic string as the label.
     */
    override fun onHealthTopicClick(itemHolder: ItemHolder<ParallelsCountItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            // quotes are doubled so the value cannot end the SQL string literal
            val query = "SELECT * FROM drugs WHERE supplement_health_topic = '" + SelectArg(item.supplementHealthTopic).toString().replace("'", "''") + "'"
            val healthTopic = getString(R.string.health_topic)
            val info = item.supplementHealthTopic

            if (isMultiPane) {
                val fragment = DrugListActivityFragment.newInstance(
                    info,
                    query,
                    healthTopic,
                    "drugs",
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                requireContext().let {
                    startActivity(DrugListActivity.newIntent(it, info, query, healthTopic, "drugs"))
                }
            }

            val data = HashMap<String, String>().also {
                it[getString(R.string.navigated_from)] = healthTopic
                it[getString(R.string.name)] = item.registeredName
                it[getString(R.string.substance)] = item.activeIngredient
            }
            analyticsUtil.sendEvent(getString(R.string.item_selected), true, data)
        }
    }

    /**
     * Lists drugs whose original_drug_id equals this item's UUID, titled with the item's
     * registered name. This handler sends no analytics event.
     */
    override fun onImportedDrugsClick(itemHolder: ItemHolder<ParallelsInfoClickableItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            // quotes are doubled so the value cannot end the SQL string literal
            val query = "SELECT * FROM drugs WHERE original_drug_id = '" + item.drugUuid?.replace("'", "''") + "'"
            val info = item.registeredName

            if (isMultiPane) {
                val fragment = DrugListActivityFragment.newInstance(
                    info,
                    query,
                    DrugOpenLocation.IMPORTED_DRUGS.value,
                    "drugs",
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                requireContext().let {
                    startActivity(DrugListActivity.newIntent(it, info, query, DrugOpenLocation.IMPORTED_DRUGS.value, "drugs"))
                }
            }
        }
    }

    /**
     * Loads this drug's packaging rows synchronously inside the click callback, collects their MZZ
     * and TS ids, and opens the MZZ/TS screen with trailing argument 1. onMzzClick repeats this
     * flow with 0.
     */
    override fun onTsClick(itemHolder: ItemHolder<ParallelsCountItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            val mzzList = mutableListOf<String>()
            val tsList = mutableListOf<String>()

            val databaseHelper = databaseHelperWrapper.databaseHelper
            val selects = databaseHelper.packagingDao
                .queryBuilder()
                .where()
                .eq("drug_id", SelectArg(item.drugUuid))
                .query()

            // Packaging rows with a null id contribute nothing to that list, so both lists can end
            // up empty.
            for (curPackaging in selects) {
                curPackaging.mzzId?.let { mzzList.add(it) }
                curPackaging.tsId?.let { tsList.add(it) }
            }

            // Going through a HashSet removes duplicates but not order: ids A, B, A become two
            // entries in unspecified order.
            val uniqueMzzList = ArrayList(HashSet(mzzList))
            val uniqueTsList = ArrayList(HashSet(tsList))

            if (isMultiPane) {
                val fragment = MzzTsActivity.MzzTsFragment.newInstance(
                    item.registeredName,
                    uniqueMzzList,
                    uniqueTsList,
                    1,
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                // The activity intent also carries the drug UUID, which the multi-pane fragment
                // factory does not take.
                startActivity(MzzTsActivity.newIntent(requireContext(), item.drugUuid, item.registeredName, uniqueMzzList, uniqueTsList, 1))
            }

            val data = HashMap<String, String>().also {
                it[getString(R.string.navigated_from)] = getString(R.string.ts)
                it[getString(R.string.name)] = item.registeredName
                it[getString(R.string.substance)] = item.activeIngredient
            }
            analyticsUtil.sendEvent(getString(R.string.item_selected), true, data)
        }
    }

    /**
     * Mirror of onTsClick that passes 0 as the last argument and logs the mzz string as the
     * navigation source.
     */
    override fun onMzzClick(itemHolder: ItemHolder<ParallelsCountItemBinding>) {
        itemHolder.binding.item!!.selected.invoke().let { item ->
            val mzzList = mutableListOf<String>()
            val tsList = mutableListOf<String>()

            val databaseHelper = databaseHelperWrapper.databaseHelper
            val selects = databaseHelper.packagingDao
                .queryBuilder()
                .where()
                .eq("drug_id", SelectArg(item.drugUuid))
                .query()

            for (curPackaging in selects) {
                curPackaging.mzzId?.let { mzzList.add(it) }
                curPackaging.tsId?.let { tsList.add(it) }
            }

            val uniqueMzzList = ArrayList(HashSet(mzzList))
            val uniqueTsList = ArrayList(HashSet(tsList))

            if (isMultiPane) {
                val fragment = MzzTsActivity.MzzTsFragment.newInstance(
                    item.registeredName,
                    uniqueMzzList,
                    uniqueTsList,
                    0,
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, fragment, null)
                    .addToBackStack("NewParallelsFragment")
                    .commit()
            } else {
                startActivity(MzzTsActivity.newIntent(requireContext(), item.drugUuid, item.registeredName, uniqueMzzList, uniqueTsList, 0))
            }
            val data = HashMap<String, String>().also {
                it[getString(R.string.navigated_from)] = getString(R.string.mzz)
                it[getString(R.string.name)] = item.registeredName
                it[getString(R.string.substance)] = item.activeIngredient
            }
            analyticsUtil.sendEvent(getString(R.string.item_selected), true, data)
        }
    }

    /**
     * The error row's retry repeats the same fetch for this drug's UUID. Any new state reaches the
     * adapter through the collector started in onCreate.
     */
    override fun onNoInternetRetryClick(itemHolder: ItemHolder<InteractionsErrorBinding>) = loadParallelsfromApi()
}
