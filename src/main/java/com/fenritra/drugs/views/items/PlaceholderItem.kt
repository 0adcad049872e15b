/*
 * Carries a text and an image resource for the placeholder layout. Data binding sets the image
 * through the placeholderImage adapter, and the row has no background unless its corners are
 * changed.
 */
package com.fenritra.drugs.views.items

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/** A row shown in place of an empty list: an image and a text saying why it is empty. */
class PlaceholderItem(
    @StringRes val placeHolderText: Int,
    @DrawableRes val placeHolderImage: Int
) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.placeholder_view_item

        /**
         * JvmStatic puts a static method on the class, which data binding needs for a binding
         * adapter declared in a companion object.
         */
        @JvmStatic
        @BindingAdapter("placeholderImage")
        fun setPlaceholderImage(imageView: ImageView, @DrawableRes image: Int) {
            imageView.setImageResource(image)
        }
    }
}
