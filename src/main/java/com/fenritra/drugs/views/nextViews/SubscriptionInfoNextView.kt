/*
 * Reads the plan from the RevenueCat package and the date from the constructor. The layout id
 * comes from getLayout rather than a layout property, and the class has no compare methods.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import java.text.DateFormat
import java.util.Date

/**
 * A subscription the user holds, in the manage-subscription list: its plan and when it renews
 * (or expires).
 */
class SubscriptionInfoNextView(
    val rcPackage: Package,
    val expirationDate: Date?,
) : BaseObservable(), INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    /** The string resource of the plan's badge. */
    fun getPlanType(): Int = when (rcPackage.packageType) {
        // Any other package type, such as weekly or lifetime, falls to the generic badge.
        PackageType.MONTHLY -> R.string.subscription_plan_monthly
        PackageType.ANNUAL -> R.string.subscription_plan_yearly
        else -> R.string.subscription_plan_other
    }

    /** "Renews on <date>" in the device's format; empty when the store gave no date. */
    fun getRenewalDate(context: Context): String =
        expirationDate?.let {
            // The date is formatted in the default locale's medium style and inserted into the
            // sentence.
            context.getString(
                R.string.subscription_renews_on,
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(it),
            )
        } ?: ""

    companion object {
        fun getLayout(): Int = R.layout.subscription_info_next_view
    }
}
