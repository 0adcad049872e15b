/*
 * Shows a list of drugs for one ATC entry or for one ingredient. One of the three intent factories
 * builds the request, and the activity copies the extras into the arguments of an
 * ATCResultFragment. The fragment sets the toolbar title, picks DrugsATCDataSource or
 * DrugsFTSATCPagingSource, and streams the paged results into a PaginationAdapter. Tapping a drug
 * opens it through CountryDataImpl. While the DbHotfixStatusSubject subscription reports a hotfix
 * in progress, a tap asks DbHotfixDialogSubject to show its dialog instead. That subscription is
 * live only between onStart and onStop.
 */
package com.fenritra.drugs.activities

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.app.rx_subjects.DbHotfixDialogSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Atc
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.paginationSource.DrugsATCDataSource
import com.fenritra.drugs.paginationSource.DrugsFTSATCPagingSource
import com.fenritra.drugs.views.adapters.DataLoadListener
import com.fenritra.drugs.views.adapters.DataLoadSource
import com.fenritra.drugs.views.adapters.PagedItemAction
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.TextNextView

import dagger.hilt.android.AndroidEntryPoint

import java.sql.SQLException

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.launch

import rx.Subscription

@AndroidEntryPoint
class ATCResultsActivity : Hilt_ATCResultsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atc_results)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another one here would put a duplicate list on screen.
        if (savedInstanceState == null) { // draw content only on first start, not rotation
            val intent = intent
            // getStringExtra returns null for a key that was not put. For example,
            // createIntentWithAtcCode sets only the code and from, so column, ingredient and id
            // arrive as null.
            val atcCode = intent.getStringExtra(KEY_ATC_CODE)
            val atcColumn = intent.getStringExtra(KEY_ATC_COLUMN)
            val ingredient = intent.getStringExtra(KEY_INGREDIENT)
            val atcId = intent.getStringExtra(KEY_ATC_ID)
            val from = intent.getStringExtra(KEY_FROM)

            val atcResultFragment = ATCResultFragment
                .newInstance(atcCode, atcColumn, atcId, ingredient, DrugOpenLocation.openLocation(from))

            supportFragmentManager.beginTransaction()
                .add(R.id.layersFrameLayout, atcResultFragment)
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see these newest extras rather
        // than the ones the activity was started with.
        setIntent(intent)

        val atcCode = intent.getStringExtra(KEY_ATC_CODE)
        val atcColumn = intent.getStringExtra(KEY_ATC_COLUMN)
        val ingredient = intent.getStringExtra(KEY_INGREDIENT)
        val atcId = intent.getStringExtra(KEY_ATC_ID)
        val from = intent.getStringExtra(KEY_FROM)

        val atcResultFragment = ATCResultFragment
            .newInstance(atcCode, atcColumn, atcId, ingredient, DrugOpenLocation.openLocation(from))

        // The fragment is added rather than replaced, so earlier result fragments stay in
        // layersFrameLayout under the new one. The transaction is not put on the back stack.
        supportFragmentManager.beginTransaction()
            .add(R.id.layersFrameLayout, atcResultFragment)
            .commit()
    }

    /**
     * The toolbar up arrow is handled as a back press, so it follows the same dispatcher path as
     * the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    @AndroidEntryPoint
    class ATCResultFragment: Hilt_ATCResultsActivity_ATCResultFragment() {
        /**
         * Read from the isMultiPane boolean resource in onCreate. It decides whether onDetach
         * resets the host's action bar.
         */
        var isMultiPane = false

        private var progressBar: ContentLoadingProgressBar? = null

        private var adapter: PaginationAdapter<INextView>? = null
        private var recyclerView: RecyclerView? = null
        private var ATCCode: String? = null
        private var ATCColumn: String? = null
        private var ATCId: String? = null
        private var ingredient: String? = null
        private var from: String? = null

        private var hotfixSubscription: Subscription? = null
        /**
         * Holds the last value from DbHotfixStatusSubject. After onStop unsubscribes, the value is
         * kept but no longer updated until the next onStart.
         */
        private var isDbHotfixInProgress = false

        private var menuProvider: MenuProvider? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Every key is optional. Missing ones stay null, and the title and data source choices
            // below branch on which are present.
            if (arguments != null) {
                ATCCode = requireArguments().getString(KEY_ATC_CODE)
                ATCColumn = requireArguments().getString(KEY_ATC_COLUMN)
                ATCId = requireArguments().getString(KEY_ATC_ID)
                ingredient = requireArguments().getString(KEY_INGREDIENT)
                from = requireArguments().getString(KEY_FROM)
            }

            isMultiPane = resources.getBoolean(R.bool.isMultiPane)

            val host: AppCompatActivity? = activity as AppCompatActivity?

            if (ingredient != null) {
                if (host?.supportActionBar != null) {
                    // With an ingredient, the title is the drugs string, a colon and the
                    // ingredient. No database lookup is made.
                    host.supportActionBar?.setTitle(getString(R.string.drugs) + ": " + ingredient!!)
                }
            } else {
                try {
                    // Without an ingredient, the title comes from the first Atc row whose code
                    // column equals ATCCode. If no row matches, or a SQLException is printed, the
                    // title is left unchanged.
                    val atc: Atc? = databaseHelperWrapper.databaseHelper.atcDao.queryBuilder()
                            .where().eq("code", ATCCode).queryForFirst()
                    if (atc != null && host?.supportActionBar != null) {
                        host.supportActionBar?.setTitle(ATCCode + " - " + atc.description)
                    }
                } catch (e: SQLException) {
                    e.printStackTrace()
                }
            }

            if (host?.supportActionBar != null) {
                host.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Records all five request values under the key ATC with CrashAnalytics, so they sit
            // together in one string.
            CrashAnalytics.setValue("ATC", "ATC code: $ATCCode, ATC column: $ATCColumn, Ingredient: $ingredient, ATC id: $ATCId")
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            inflater.inflate(R.layout.atc_list_layout, container, false).apply {
                this@ATCResultFragment.recyclerView = findViewById(R.id.atcListRecyclerView)

                this@ATCResultFragment.progressBar = findViewById(R.id.progressBar)
                // The bar starts hidden and is shown and hidden again only by the load listener
                // set up in onViewCreated.
                progressBar?.hide()

                return this
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Removes the provider added in onViewCreated from the activity. A new one is created
            // the next time a view is built.
            menuProvider?.let(requireActivity()::removeMenuProvider)
        }

        override fun onDetach() {
            super.onDetach()

            // Only in multi-pane layouts are the title and up arrow set in onCreate cleared. The
            // early return covers a fragment that no longer has a host activity.
            if (isMultiPane) {
                if (activity == null) {
                    return
                }

                val host: AppCompatActivity? = activity as AppCompatActivity?

                if (host?.supportActionBar != null) {
                    host.supportActionBar?.setTitle("")
                    host.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
            }
        }

        override fun onStart() {
            super.onStart()

            val onDbHotfixDownloadStarted = DbHotfixStatusSubject.getInstance()
            // The non-null assertion means a null emission throws inside the callback rather than
            // being stored.
            hotfixSubscription = onDbHotfixDownloadStarted.observable
                    .subscribe({ inProgress -> isDbHotfixInProgress = inProgress!! }, { e -> e.printStackTrace() })
        }

        override fun onStop() {
            super.onStop()

            if (hotfixSubscription != null) {
                hotfixSubscription?.unsubscribe()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            menuProvider = createMenuProvider().also {
                // Bound to the view lifecycle at RESUMED, so the provider's home handling takes
                // part only while this fragment is resumed.
                requireActivity().addMenuProvider(it, viewLifecycleOwner, Lifecycle.State.RESUMED)
            }

            val dataLoadListener: DataLoadListener<INextView> = object : DataLoadListener<INextView> {
                override fun getDatabase(): DatabaseHelper = databaseHelperWrapper.databaseHelper
                override fun onLoadStarted() {
                    // Loading is started from a coroutine on Dispatchers.IO, so both callbacks
                    // post to the UI thread before touching the progress bar.
                    activity?.runOnUiThread { progressBar?.show() }
                }

                override fun onLoadFinished() {
                    activity?.runOnUiThread { progressBar?.hide() }
                }
            };

            // isEmpty treats null and "" alike. createIntentWithIngredient("x") selects the FTS
            // source with ingredient x, while createIntentWithAtcCode selects the ATC source with
            // a null column and id.
            val dataSource: DataLoadSource<INextView> = if (TextUtils.isEmpty(ingredient)) {
                DrugsATCDataSource(requireContext(), dataLoadListener, ATCColumn, ATCId, ATCCode, from)
            } else {
                DrugsFTSATCPagingSource(requireContext(), dataLoadListener, ingredient, ATCCode, from)
            }

            val diffCallback = object : DiffUtil.ItemCallback<INextView>() {
                // Only two DrugNextView items can match, by drug id. Any other pairing, including
                // TextNextView rows, counts as different every time.
                override fun areItemsTheSame(oldItem: INextView, newItem: INextView): Boolean {
                    return if (oldItem is DrugNextView && newItem is DrugNextView) {
                        oldItem.drug?.id == newItem.drug?.id
                    } else false
                }

                // Contents are judged by the same id check, so a drug whose id is unchanged is not
                // rebound even if its other fields differ.
                override fun areContentsTheSame(oldItem: INextView, newItem: INextView): Boolean {
                    return if (oldItem is DrugNextView && newItem is DrugNextView) {
                        oldItem.drug?.id == newItem.drug?.id
                    } else false
                }
            }

            val pageAdapter: PaginationAdapter<INextView> = PaginationAdapter(diffCallback, BR.item)
            // DrugNextView rows get a click that passes the bound item to openDrug, while
            // TextNextView rows get a layout only. recyclerView was set in onCreateView, which
            // runs before onViewCreated, so the assertions hold there.
            adapter = pageAdapter
                .map(DrugNextView::class.java, PagedItemAction<DrugNextViewBinding>(DrugNextView.layout)
                    .onClick { openDrug(it.binding.item) })
                .map(TextNextView::class.java,TextNextView.layout )
                .showDividers(recyclerView!!)
                .into(recyclerView!!)

            // The collector runs in the fragment's lifecycleScope, not the view's, so it is
            // cancelled only when the fragment itself is destroyed. Each emitted value is passed
            // to submitData in turn.
            lifecycleScope.launch(Dispatchers.IO) {
                dataSource.getResults().collect {
                    adapter?.submitData(it)
                }
            }
        }

        private fun createMenuProvider(): MenuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

            override fun onPrepareMenu(menu: Menu) = Unit

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) = Unit
        }

        fun openDrug(view: DrugNextView?) {
            // A null view is handled like a hotfix in progress: both request the hotfix dialog
            // instead of opening anything.
            if (view != null && !isDbHotfixInProgress) {
                // drug takes precedence over drugFTS. When both are null nothing happens, and
                // drugOpenLocation must be non-null on either path.
                if (view.drug != null) {
                    CountryDataImpl.openDrug(requireContext(), OpenDrug.Builder(view.drug!!, view.drugOpenLocation!!.value, activity as AppCompatActivity?, analyticsUtil)
                        .createEvent()!!)
                } else if (view.drugFTS != null) {
                    CountryDataImpl.openDrug(requireContext(), OpenDrug.Builder(view.drugFTS!!, view.drugOpenLocation!!.value, activity as AppCompatActivity?, analyticsUtil)
                        .createEvent()!!)
                }
            } else {
                DbHotfixDialogSubject.getInstance().setShowDialog(true)
            }
        }

        companion object {
            const val TAG = "ATCResultFragment"

            @JvmStatic
            fun newInstance(atcCode: String?, column: String?, atcId: String?,
                            ingredient: String?, from: DrugOpenLocation?): ATCResultFragment {
                val fragment = ATCResultFragment()
                val args = Bundle()
                args.putString(KEY_ATC_CODE, atcCode)
                args.putString(KEY_ATC_COLUMN, column)
                args.putString(KEY_INGREDIENT, ingredient)
                args.putString(KEY_ATC_ID, atcId)
                // Only the string value of the location is stored. The activity converts it back
                // with DrugOpenLocation.openLocation before the next fragment is built.
                args.putString(KEY_FROM, from?.value)
                fragment.arguments = args
                return fragment
            }
        }
    }

    companion object {
        /**
         * These keys serve both as intent extras and as fragment argument keys, which lets the
         * activity pass each value through unchanged.
         */
        const val KEY_ATC_CODE = "atc_code"
        const val KEY_ATC_COLUMN = "column"
        const val KEY_ATC_ID = "atc_id"
        const val KEY_INGREDIENT = "ingredient"
        const val KEY_FROM = "from"

        /**
         * Sets only the code and the open location, which leads the fragment to the ATC source and
         * a title looked up by code.
         */
        fun createIntentWithAtcCode(
            context: Context,
            atcCode: String,
            from: DrugOpenLocation?
        ): Intent {
            val intent = Intent(context, ATCResultsActivity::class.java)
            intent.apply {
                putExtra(KEY_ATC_CODE, atcCode)
                putExtra(KEY_FROM, from?.value)
            }
            return intent
        }

        /**
         * Sets only the ingredient and the open location, so the fragment titles itself from the
         * ingredient and uses the FTS source.
         */
        fun createIntentWithIngredient(context: Context, ingredient: String, from: DrugOpenLocation?): Intent {
            val intent = Intent(context, ATCResultsActivity::class.java)
            intent.apply {
                putExtra(KEY_INGREDIENT, ingredient)
                putExtra(KEY_FROM, from?.value)
            }
            return intent
        }

        /**
         * Sets all five extras, any of which may be null. A non-empty ingredient still sends the
         * fragment to the FTS source, and the column and id are then not used.
         */
        fun createIntentWithAtcColumnAndId(
            context: Context,
            atcCode: String?,
            column: String?,
            atcId: String?,
            ingredient: String?,
            from: DrugOpenLocation?
        ): Intent {
            val intent = Intent(context, ATCResultsActivity::class.java)
            intent.apply {
                putExtra(KEY_ATC_CODE, atcCode)
                putExtra(KEY_ATC_COLUMN, column)
                putExtra(KEY_ATC_ID, atcId)
                putExtra(KEY_INGREDIENT, ingredient)
                putExtra(KEY_FROM, from?.value)
            }
            return intent
        }
    }
}
