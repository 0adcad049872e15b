/*
 * Builds the ICD tab's list from IcdViewModel.sections, swapping it for a single loading row while
 * the database is unavailable, and sends taps back to the view model. Search text goes to
 * viewModel.setQuery on every change. Version, previous-level and non-code rows move the view
 * model's position; only a code row counts a usage and pushes Icd10DetailFragment.
 * hasConsumedBackPress first pops that detail, then asks the view model to go up. The binding,
 * adapter and subscriptions live from onCreateView to onDestroyView.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.databinding.FragmentIcd10Binding
import com.fenritra.drugs.databinding.Icd10CodeItemBinding
import com.fenritra.drugs.databinding.TextNextViewBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.IcdViewModel
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IcdNextView
import com.fenritra.drugs.views.nextViews.IcdPreviousLevelNextView
import com.fenritra.drugs.views.nextViews.IcdVersionNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * The ICD-10 tab: browse chapters, sets and codes, or search codes; a code opens its detail. An
 * unregistered user may open a limited number of codes (UserUtil.getRemainingIcd10Usages), then
 * gets the trial-end dialog. Until the app has installed its ICD database the tab shows that it
 * is loading, and it fills once IcdDbExtractStatusSubject tells the database is there.
 */
@AndroidEntryPoint
class Icd10Fragment : Hilt_Icd10Fragment() {

    /**
     * Wires the settings icon in the search bar's layout.
     */
    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    private val viewModel: IcdViewModel by viewModels()

    private var binding: FragmentIcd10Binding? = null

    private var adapter: SectionAdapter? = null

    /**
     * Emptied with clear in onDestroyView, which unsubscribes its members yet leaves it usable for
     * the next view.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIcd10Binding.inflate(inflater)
        val searchViewLayout = binding!!.searchViewLayout

        topBarIconManager.setupSettingsIconListener(searchViewLayout)
        searchViewLayout.searchView.setQueryHint(getString(R.string.icd_search_hint))
        searchViewLayout.searchView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text counts as an empty query, which hides the close button.
                    val query = s?.toString() ?: ""
                    searchViewLayout.searchView.toggleCloseButton(!TextUtils.isEmpty(query))
                    viewModel.setQuery(query)
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )

        // One action for every text row: the layout is their shared view type, so a recycled row
        // keeps the click listener of the row it showed before.
        val textRow = ItemAction<TextNextViewBinding>(TextNextView.layout).onClick { holder ->
            onTextRowClick(holder.binding.item)
        }
        // Starts empty; the observer fills it. Version and previous-level rows share the text
        // row's layout and action, so onTextRowClick tells them apart by type.
        adapter = SectionAdapter(ArrayList(), BR.item, icdDiffCallback)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(TextNextView::class.java, textRow)
            .map(IcdVersionNextView::class.java, textRow)
            .map(IcdPreviousLevelNextView::class.java, textRow)
            .map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
            .map(
                IcdNextView::class.java,
                ItemAction<Icd10CodeItemBinding>(IcdNextView.layout).onClick { holder ->
                    onIcdClick(holder.binding.item!!)
                },
            )
            .into(binding!!.recyclerViewIcd10)

        // Every emission is replaced by one loading row until the database is available, so the
        // sections themselves are ignored until then.
        viewModel.sections.observe(viewLifecycleOwner) { sections ->
            val loading = Section(IcdViewModel.LEVEL_SECTION_ID, listOf(LoadingWithTextNextView(UiText.ResourceText(R.string.loading))))
            adapter?.doDiff(if (viewModel.isDatabaseAvailable) sections else listOf(loading))
        }
        // When extraction reports true, update reloads the sections; observeOn puts that call on
        // the main thread. False or null is ignored.
        subscriptions.add(
            IcdDbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isComplete -> if (isComplete == true) viewModel.update() },
        )
        // First load; when the database is already there the real sections show at once.
        viewModel.update()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the subject from calling update for a view that is gone.
        subscriptions.clear()
        adapter = null
        binding = null
    }

    /**
     * Plain text rows and null do nothing; a version row switches the classification and a
     * previous-level row goes back to its depth.
     */
    private fun onTextRowClick(item: TextNextView?) {
        when (item) {
            is IcdVersionNextView -> viewModel.icdVersion = item.otherVersion
            is IcdPreviousLevelNextView -> viewModel.goBackTo(item.depth)
        }
    }

    /**
     * Chapters and sets open inside the list with no usage counted. For a code, a registered user
     * always passes; an unregistered one with, say, 1 usage left is set to 0 and passes, and the
     * next code tap shows the trial-end dialog instead.
     */
    private fun onIcdClick(item: IcdNextView) {
        if (item.level != IcdNextView.Level.CODE) {
            viewModel.open(item)
            return
        }
        val registered = UserUtil.isRegistered(requireContext())
        val remainingUsages = UserUtil.getRemainingIcd10Usages(requireContext())
        if (!registered && remainingUsages <= 0) {
            showAlertDialog(UserUtil.getTrialEndDialog(requireContext()))
            return
        }
        if (!registered) {
            UserUtil.setRemainingIcd10Usages(requireContext(), remainingUsages - 1)
        }
        analyticsUtil.sendEvent(
            getString(R.string.analytics_icd_code_opened),
            hashMapOf(getString(R.string.key_icd_code) to item.code),
        )
        // Added over the tab rather than replacing it, with its tag as the back-stack name so
        // hasConsumedBackPress can find and pop it.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_container, Icd10DetailFragment.newInstance(item.entryId), Icd10DetailFragment.TAG)
            .addToBackStack(Icd10DetailFragment.TAG)
            .commit()
    }

    /**
     * An empty query focuses the search field and opens the keyboard instead of setting text;
     * before the view exists the binding is null and nothing happens.
     */
    fun setQuery(query: String) {
        if (TextUtils.isEmpty(query)) {
            setRequestFocus(true)
        } else {
            binding?.searchViewLayout?.searchView?.setQuery(query)
        }
    }

    /**
     * False does nothing; focus is never cleared here.
     */
    fun setRequestFocus(requestFocus: Boolean) {
        if (requestFocus) {
            binding?.searchViewLayout?.searchView?.searchViewTextEntry?.focusAndShowKeyboard()
        }
    }

    /**
     * Back closes an open code detail, then goes one level up in the browser; false when there
     * is nothing left to go back to.
     */
    fun hasConsumedBackPress(): Boolean {
        if (parentFragmentManager.findFragmentByTag(Icd10DetailFragment.TAG) != null) {
            // Inclusive pop removes the entry named by the tag and every entry above it.
            parentFragmentManager.popBackStack(Icd10DetailFragment.TAG, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        return viewModel.goBack()
    }

    companion object {
        /**
         * Shared with Icd10DetailFragment. Items of different classes are never the same. For code
         * rows a change of roundedCorners alone also counts as changed content, so the row is
         * rebound.
         */
        val icdDiffCallback: DiffUtil.ItemCallback<Any> =
            object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                    oldItem is IcdNextView && newItem is IcdNextView -> oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                    oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareItems(newItem)
                    else -> false
                }

                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                    oldItem is IcdNextView && newItem is IcdNextView ->
                        oldItem.compareContents(newItem) && oldItem.roundedCorners == newItem.roundedCorners
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                    oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareContents(newItem)
                    else -> false
                }
            }
    }
}
