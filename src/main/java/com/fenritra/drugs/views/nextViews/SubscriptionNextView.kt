/*
 * Selection is the only mutable state. setIsSelected stores it and notifies the two bindable
 * getters that depend on it, so the binding recomputes the frame width and the icon. The plan
 * badge, title and description are read from the package each time they are asked for.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import java.util.Locale

/**
 * One subscription on offer (a RevenueCat package) in the paywall and the subscription picker.
 * The selected one gets a thicker frame and the checked icon.
 */
class SubscriptionNextView(
    val rcPackage: Package,
    private var isSelected: Boolean,
) : BaseObservable(), INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        // Both ids must be notified, or the property left out keeps its old value on screen.
        notifyPropertyChanged(BR.strokeWidth)
        notifyPropertyChanged(BR.selectionIcon)
    }

    /** The frame of the card in pixels. */
    @Bindable
    fun getStrokeWidth(): Int {
        // Uses the system display density, not the context's. At density 2.75 the frame is 1 ×
        // 2.75 = 2.75, cut to 2 px, and 3 × 2.75 = 8.25, cut to 8 px when selected.
        val density = Resources.getSystem().displayMetrics.density
        return ((if (isSelected) SELECTED_STROKE_DP else STROKE_DP) * density).toInt()
    }

    @Bindable
    fun getSelectionIcon(): Int =
        if (isSelected) R.drawable.subscription_selected else R.drawable.subscription_unselected

    /** The string resource of the plan's badge. */
    fun getPlanType(): Int = when (rcPackage.packageType) {
        PackageType.MONTHLY -> R.string.subscription_plan_monthly
        PackageType.ANNUAL -> R.string.subscription_plan_yearly
        else -> R.string.subscription_plan_other
    }

    fun isYearlyPlan(): Boolean = rcPackage.packageType == PackageType.ANNUAL

    /** The product's name and, in bold, its price for the plan's period. */
    fun getTitle(context: Context): Spanned {
        val product = rcPackage.product
        // The name and the formatted price go into the resource string, whose markup is then
        // parsed, so the result is a styled Spanned.
        val text = context.getString(
            R.string.subscription_title_with_price,
            product.name,
            product.price.formatted,
        )
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** For a yearly plan what it costs a month, else the product's description. */
    fun getDescription(context: Context): String {
        val product = rcPackage.product
        if (isYearlyPlan()) {
            // A yearly plan may get no monthly price from RevenueCat. In that case, as for other
            // plans, the product description is used.
            val perMonth = product.formattedPricePerMonth(Locale.getDefault())
            if (perMonth != null) return context.getString(R.string.subscription_price_per_month, perMonth)
        }
        return product.description
    }

    companion object {
        private const val STROKE_DP = 1
        private const val SELECTED_STROKE_DP = 3

        fun getLayout(): Int = R.layout.subscription_next_view
    }
}
