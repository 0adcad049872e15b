/*
 * Keeps the list of categories and an optional click listener. Data binding calls setCategoryChips
 * when the item is bound or announces a change, and that call rebuilds every chip from the current
 * list. A tap goes from the chip to onCategoryClick and then to the listener, which gets the
 * Category that chip was built from.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The row of category chips above the tools list. The chips are drawn from categories; a tap on
 * one goes to the listener set by the tools tab.
 */
class CategoryNextView(categories: List<Category>) : BaseObservable(), INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    var categories: List<Category> = categories
        private set(value) {
            field = value
            // notifyChange marks every bindable property as changed, so the binding runs
            // setCategoryChips again with the new list.
            notifyChange()
        }

    private var onCategoryClickListener: ICategoryClickListener? = null

    fun setOnCategoryClickListener(listener: ICategoryClickListener) {
        onCategoryClickListener = listener
    }

    /** Redraws the chips, for example after the selection changed. */
    fun updateCategories(categories: List<Category>) {
        this.categories = categories
    }

    fun onCategoryClick(category: Category) {
        // With no listener set, a tap does nothing.
        onCategoryClickListener?.onCategoryClick(category)
    }

    companion object {
        val layout: Int
            get() = R.layout.category_item

        /** One chip per category, checked when the category is the selected one. */
        @JvmStatic
        @BindingAdapter("categoryChips")
        fun setCategoryChips(chipGroup: ChipGroup, item: CategoryNextView?) {
            // Clearing first stops a rebind from adding a second set of chips. With a null item
            // the group stays empty.
            chipGroup.removeAllViews()
            item ?: return
            item.categories.forEach { category ->
                val chip = Chip(chipGroup.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    setText(category.title)
                    isCheckable = true
                    isChecked = category.isSelected
                    // The lambda captures this chip's category, so the listener receives that
                    // object even after the list is replaced.
                    setOnClickListener { _: View -> item.onCategoryClick(category) }
                }
                chipGroup.addView(chip)
            }
        }
    }
}
