/*
 * Fills the IInfoNextView fields from a Drug: its registered name becomes the title, titleResId
 * the category line, a fixed drug search icon goes on the left and nothing on the right.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug

/** A drug in the news feed (a recent or favourite one): the line above it and its registered name. */
class DrugInfoNextView(
    @StringRes val titleResId: Int,
    val drug: Drug,
) : IInfoNextView, NextViewComparable<DrugInfoNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    override val leftIcon: String = ICON_DRUG
    override val rightIcon: String? = null
    /**
     * Null when the drug has no registered name. The title is copied once, at construction.
     */
    override val title: String? = drug.registeredName
    override val leftIconVisibility: Int = View.VISIBLE
    override val rightIconVisibility: Int = View.GONE
    override val category: Int = titleResId

    /**
     * The leftIcon argument is not used, so every drug row gets the same drawable.
     */
    override fun getLeftIcon(context: Context, leftIcon: String?): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_shortcut_drug_search_start)

    override fun getRightIcon(context: Context, rightIcon: String?): Drawable? = null

    /**
     * Rows match by drug id, so the same drug under a new category line stays the same item.
     */
    override fun compareItems(item: DrugInfoNextView): Boolean = item.drug.id == drug.id

    /**
     * Only the category line and the registered name are compared, so changes to other drug fields
     * do not count as new contents.
     */
    override fun compareContents(item: DrugInfoNextView): Boolean =
        item.titleResId == titleResId && item.drug.registeredName == drug.registeredName

    companion object {
        private const val ICON_DRUG = "drug"

        val layout: Int
            get() = R.layout.info_next_view
    }
}
