package com.fenritra.drugs.views.nextViews

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.BindingAdapter

/** An item of a sectioned list; its background follows the rounded corners it is given. */
interface INextView {
    var roundedCorners: NextViewRoundedCorners
}

/** How DiffUtil tells whether two items are the same row and whether that row's contents changed. */
interface NextViewComparable<T> {
    fun compareItems(item: T): Boolean
    fun compareContents(item: T): Boolean
}

/**
 * With requireAll false, the tint may be absent and arrive as null. NO_BACKGROUND leaves the
 * existing background and tint untouched.
 */
@BindingAdapter(value = ["roundedCornersPosition", "roundedCornersTint"], requireAll = false)
fun setRoundedCorner(view: View, roundedCorners: NextViewRoundedCorners?, color: Int?) {
    if (roundedCorners != null && roundedCorners != NextViewRoundedCorners.NO_BACKGROUND) {
        view.setBackgroundResource(roundedCorners.drawableRes)
        if (color != null) {
            view.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
