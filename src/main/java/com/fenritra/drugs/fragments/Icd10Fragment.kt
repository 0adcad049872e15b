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
import com.fenritra.drugs.databinding.FragmentIcd10Binding
import com.fenritra.drugs.databinding.Icd10CodeItemBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.IcdViewModel
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IcdNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ICD-10 tab: browse chapters, sets and codes, or search codes; a code opens its detail. An
 * unregistered user may open a limited number of codes (UserUtil.getRemainingIcd10Usages), then
 * gets the trial-end dialog.
 */
@AndroidEntryPoint
class Icd10Fragment : Hilt_Icd10Fragment() {

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    private val viewModel: IcdViewModel by viewModels()

    private var binding: FragmentIcd10Binding? = null

    private var adapter: SectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIcd10Binding.inflate(inflater)
        val searchViewLayout = binding!!.searchViewLayout

        topBarIconManager.setupSettingsIconListener(searchViewLayout)
        searchViewLayout.searchView.setQueryHint(getString(R.string.icd_search_hint))
        searchViewLayout.searchView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val query = s?.toString() ?: ""
                    searchViewLayout.searchView.toggleCloseButton(!TextUtils.isEmpty(query))
                    viewModel.setQuery(query)
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )

        adapter = SectionAdapter(ArrayList(), BR.item, icdDiffCallback)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(
                IcdNextView::class.java,
                ItemAction<Icd10CodeItemBinding>(IcdNextView.layout).onClick { holder ->
                    onIcdClick(holder.binding.item!!)
                },
            )
            .into(binding!!.recyclerViewIcd10)

        viewModel.sections.observe(viewLifecycleOwner) { sections -> adapter?.doDiff(sections) }
        viewModel.update()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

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
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_container, Icd10DetailFragment.newInstance(item.entryId), Icd10DetailFragment.TAG)
            .addToBackStack(Icd10DetailFragment.TAG)
            .commit()
    }

    fun setQuery(query: String) {
        if (TextUtils.isEmpty(query)) {
            setRequestFocus(true)
        } else {
            binding?.searchViewLayout?.searchView?.setQuery(query)
        }
    }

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
            parentFragmentManager.popBackStack(Icd10DetailFragment.TAG, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        return viewModel.goBack()
    }

    companion object {
        val icdDiffCallback: DiffUtil.ItemCallback<Any> =
            object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                    oldItem is IcdNextView && newItem is IcdNextView -> oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                    else -> false
                }

                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                    oldItem is IcdNextView && newItem is IcdNextView ->
                        oldItem.compareContents(newItem) && oldItem.roundedCorners == newItem.roundedCorners
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                    else -> false
                }
            }
    }
}
