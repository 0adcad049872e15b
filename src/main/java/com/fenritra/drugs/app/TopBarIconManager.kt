/*
 * Adds clickable icons to the row above the search box of a tab. Both setup methods go through
 * addIcon, which finds an icon by its view id or creates it. Calling a setup twice on the same
 * layout therefore reuses the icon and only replaces its click listener. Icons are right-aligned
 * and appear in the order of their first setup call.
 */
package com.fenritra.drugs.app

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.SettingsActivity
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.viewModels.SharedViewModel

/**
 * The icons in the top bar of the tabs (the row above their search box): favourite drugs, which
 * opens the drugs tab, and settings.
 */
class TopBarIconManager {

    fun setupDrugsFavoritesIcon(searchViewLayout: SearchViewLayoutBinding, sharedViewModel: SharedViewModel) {
        addIcon(
            searchViewLayout,
            R.id.top_bar_drugs_favorites,
            R.drawable.ic_star_drug_filled_24dp,
            R.string.top_bar_drugs_favorites,
        ).setOnClickListener {
            // The click switches the main screen to the drugs container through the shared view
            // model, without starting an activity.
            sharedViewModel.openFragment(R.id.drugsContainer)
        }
    }

    fun setupSettingsIconListener(searchViewLayout: SearchViewLayoutBinding) {
        addIcon(
            searchViewLayout,
            R.id.top_bar_settings,
            R.drawable.ic_top_bar_settings,
            R.string.top_bar_settings,
        ).setOnClickListener {
            // The click opens settings as a separate activity, started from the icon's own
            // context.
            SettingsActivity.launchSettingsActivity(it.context)
        }
    }

    /** The icon with this id in the top bar, added at the end of the row the first time. */
    private fun addIcon(
        searchViewLayout: SearchViewLayoutBinding,
        @IdRes id: Int,
        @DrawableRes icon: Int,
        @StringRes description: Int,
    ): ImageView {
        val topBar = searchViewLayout.toolbarLayout
        // An icon that already exists comes back untouched, so a second call neither duplicates it
        // nor changes its image or description.
        topBar.findViewById<ImageView>(id)?.let { return it }

        // Makes the row lay icons side by side, pushed to the end and centred vertically.
        topBar.orientation = LinearLayout.HORIZONTAL
        topBar.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val size = topBar.resources.getDimensionPixelSize(R.dimen.top_bar_icon_size)
        val imageView = ImageView(topBar.context)
        imageView.id = id
        imageView.setImageResource(icon)
        imageView.contentDescription = topBar.context.getString(description)
        // The padding is a fifth of the size on every side. A 40 px icon gets 8 px of padding,
        // which leaves 24 px for the image.
        imageView.setPadding(size / 5, size / 5, size / 5, size / 5)
        // Each new icon is appended at the end of the row.
        topBar.addView(imageView, LinearLayout.LayoutParams(size, size))
        return imageView
    }
}
