package com.fenritra.drugs.views.nextViews

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * With requireAll false, the tint may be absent and arrive as null. NO_BACKGROUND leaves the
 * existing background and tint untouched.
 */
@BindingAdapter(value = ["roundedCornersPosition", "roundedCornersTint"], requireAll = false)
fun setRoundedCorner(view: View, roundedCorners: NextViewRoundedCorners, color: Int?) {
    if (roundedCorners != NextViewRoundedCorners.NO_BACKGROUND) {
        view.setBackgroundResource(roundedCorners.drawableRes)
        if (color != null) {
            view.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
