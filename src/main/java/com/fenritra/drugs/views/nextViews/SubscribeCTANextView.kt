/*
 * Title and icon come from resources. All of these rows match as one item, and their contents
 * differ when either resource id differs. The click handler sits in the companion and takes the
 * link's resource id, so the row itself holds no link.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenritra.drugs.R

/** A call to subscribe: an icon and a title; a click opens the subscription deep link. */
class SubscribeCTANextView(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
) : INextView, NextViewComparable<SubscribeCTANextView> {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    override fun compareItems(item: SubscribeCTANextView): Boolean = true

    override fun compareContents(item: SubscribeCTANextView): Boolean =
        item.titleResId == titleResId && item.iconResId == iconResId

    companion object {
        val layout: Int
            get() = R.layout.subscribe_cta

        /** Opens the app's own deep link that the string resource holds. */
        fun onClick(context: Context, @StringRes deepLinkRes: Int) {
            // setPackage limits resolution to this app's own activities, and
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start one. If nothing
            // in the app handles the link, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(deepLinkRes)))
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
