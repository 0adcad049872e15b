/*
 * Row model for one paywall benefit given by title and description string resources, with an icon
 * chosen by whether the benefit is pro only.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R

class PaywallBenefitNextView(
    val titleRes: Int,
    val descriptionRes: Int,
    val isProOnly: Boolean,
) : BaseObservable(), INextView {

    /**
     * Unlike the link rows, setting this raises no binding notification.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    fun getBasicIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(
            context,
            if (isProOnly) R.drawable.ic_pro_lock else R.drawable.ic_pro_check
        )

    fun getBasicIconColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.spicy_mustard)

    /**
     * compareItems already checks all three fields, so items and contents match under the same
     * rule.
     */
    fun compareContents(item: PaywallBenefitNextView): Boolean = compareItems(item)

    fun compareItems(item: PaywallBenefitNextView): Boolean = titleRes == item.titleRes
            && descriptionRes == item.descriptionRes
            && isProOnly == item.isProOnly

    companion object {
        fun getLayout() = R.layout.paywall_benefit_next_view
    }
}
