/*
 * Static binding adapters that data binding calls with a layout attribute's value whenever it
 * changes. Each turns that value into a direct change on the view. Several convert dp values to
 * pixels with the display density. The icon row rebuilds its children from scratch on every
 * change.
 */
package com.fenritra.drugs.views.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.interactions.interactionAlternatives.iconRes
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

object BindingAdapters {

    /** Shows the text, or nothing for null. */
    @JvmStatic
    @BindingAdapter("uiText")
    fun setUiText(textView: TextView, uiText: UiText?) {
        textView.text = uiText?.asString(textView.context)
    }

    /** Sets the drawable resource as the background; 0 clears it. */
    @JvmStatic
    @BindingAdapter("backgroundRes")
    fun setBackgroundRes(view: View, backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    /** Sets the view's height, given in dp. */
    @JvmStatic
    @BindingAdapter("layoutHeight")
    fun setLayoutHeight(view: View, heightDp: Int) {
        // Converts dp to pixels and truncates. For example, 48 dp at density 2.75 gives 132 px.
        val height = (heightDp * view.resources.displayMetrics.density).toInt()
        // A view not yet attached may have no params. New ones fill the parent's width and take
        // the computed height.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.height = height
        view.layoutParams = params
    }

    /** A disabled button can't be clicked and is shown faded. */
    @JvmStatic
    @BindingAdapter("disableMaterialButton")
    fun disableMaterialButton(button: MaterialButton, disabled: Boolean) {
        button.isEnabled = !disabled
        button.alpha = if (disabled) 0.5f else 1f
    }

    /** Rounds the image's corners on the sides the position names (TOP, BOTTOM, BOTH). */
    @JvmStatic
    @BindingAdapter("imageViewRoundedCorners")
    fun imageViewRoundedCorners(imageView: ShapeableImageView, roundedCorners: NextViewRoundedCorners) {
        val radius = imageView.resources.getDimension(R.dimen.next_view_corner_radius)
        // BOTH rounds all four corners, and TOP or BOTTOM rounds only that side. Any other value
        // leaves every corner square with radius 0.
        val top = if (roundedCorners == NextViewRoundedCorners.TOP || roundedCorners == NextViewRoundedCorners.BOTH) radius else 0f
        val bottom = if (roundedCorners == NextViewRoundedCorners.BOTTOM || roundedCorners == NextViewRoundedCorners.BOTH) radius else 0f
        // Builds from the current shape, so only the corner sizes change.
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, top)
            .setTopRightCorner(CornerFamily.ROUNDED, top)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottom)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottom)
            .build()
    }

    /** One small icon per level, in order; the row is emptied first, and null leaves it empty. */
    @JvmStatic
    @BindingAdapter("levelIcons")
    fun setLevelIcons(layout: LinearLayout, levelIcons: List<LevelIcon>?) {
        // Emptying first means a rebound row shows only the new icons, not old ones as well.
        layout.removeAllViews()
        // Icons are 12 dp square with a 4 dp end margin. At density 2 that gives 24 px icons
        // spaced 8 px apart.
        val size = (12 * layout.resources.displayMetrics.density).toInt()
        val margin = (4 * layout.resources.displayMetrics.density).toInt()
        levelIcons?.forEach { levelIcon ->
            val icon = ImageView(layout.context)
            icon.setImageResource(levelIcon.type.iconRes())
            layout.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = margin })
        }
    }
}
