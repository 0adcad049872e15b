/*
 * Lists the background shapes a row can take, each pairing a lookup key with a ripple and a
 * no-ripple drawable resource; NextViewUtils assigns them to rows, and getFromPosition maps a
 * stored key back to a value.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import java.io.Serializable

enum class NextViewRoundedCorners(
    var position: String,
    val drawableRes: Int,
    val drawableResNoRipple: Int
) : Serializable {

    TOP(
        "top", 
        R.drawable.rounded_corners_top_white, 
        R.drawable.rounded_corners_top_white_no_ripple 
    ),
    BOTTOM(
        "bottom",

        R.drawable.rounded_corners_bottom_white,
        R.drawable.rounded_corners_bottom_white_no_ripple 
    ),
    BOTH("both", R.drawable.rounded_corners_full_white, R.drawable.rounded_corners_full_white_no_ripple),
    NONE(
        "none", 
        R.drawable.rect_flat_bottom_border_white,
        R.drawable.rect_flat_white_no_border
    ), 
    /**
     * Both drawable ids are 0 here, so this value carries no background resource.
     */
    NO_BACKGROUND("no_background", 0, 0);

    companion object {

        /**
         * Linear scan over values(); a null or unknown key matches nothing and yields null.
         */
        fun getFromPosition(position: String?): NextViewRoundedCorners? {
            for (`val` in values()) {
                if (`val`.position == position) {
                    return `val`
                }
            }
            return null
        }
    }
}
