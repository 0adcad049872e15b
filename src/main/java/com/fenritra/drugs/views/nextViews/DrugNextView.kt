/*
 * Each shown value is read from drug first and falls back to drugFTS. onClick builds an OpenDrug
 * event from whichever source is set, adds query and autocorrectQuery, may record the drug as
 * recent, and then hands the event to DrugUtil.openDrug. query, autocorrectQuery and addToRecents
 * only take effect if they are set before the tap.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoritesManger

/**
 * A drug row: the drug's registered name over its active ingredient, taken from the drug table
 * ([drug]) or from a full-text search row ([drugFTS]). A tap opens the drug; [drugOpenLocation]
 * says where from. Its star adds the drug to the favourites or removes it.
 */
class DrugNextView(
    val drugFTS: DrugFTS?,
    val drug: Drug?,
    from: String?,
) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    val drugOpenLocation: DrugOpenLocation? = DrugOpenLocation.openLocation(from)

    /** The search text that found this drug, for the open event. */
    var query: String? = null

    /** The query the backend searched instead of the typed one. */
    var autocorrectQuery: String? = null

    /** Whether opening the drug puts it on the recent drugs list. */
    var addToRecents: Boolean = false

    constructor(drug: Drug, from: String?) : this(null, drug, from)

    val drugId: String?
        get() = drug?.id ?: drugFTS?.drugId

    /**
     * Each getter falls back on its own. A drug whose registeredName is null takes the title from
     * drugFTS, while the subtitle may still come from the drug.
     */
    val title: String?
        get() = drug?.registeredName ?: drugFTS?.registeredName

    val subtitle: String?
        get() = drug?.activeIngredient ?: drugFTS?.activeIngredient

    fun onClick(view: View) {
        // The view's context may wrap the activity. If no AppCompatActivity is in the chain, the
        // tap does nothing.
        val activity = findActivity(view.context) ?: return
        // With no known open location, the event is reported as coming from search.
        val from = drugOpenLocation?.value ?: DrugOpenLocation.SEARCH.value
        val analyticsUtil = AnalyticsUtil.getInstance(activity.applicationContext)
        // A Drug wins over a DrugFTS when both are set. With neither, nothing is opened.
        val builder = when {
            drug != null -> OpenDrug.Builder(drug, from, activity, analyticsUtil)
            drugFTS != null -> OpenDrug.Builder(drugFTS, from, activity, analyticsUtil)
            else -> return
        }
        query?.let { builder.query(it) }
        // Passed even when null, unlike query.
        builder.autocorrectQuery(autocorrectQuery)
        val id = drugId
        // The recent entry is written before the drug is opened, and only when there is an id.
        if (addToRecents && id != null) {
            RecentsModelImpl.getInstance().addRecent(activity, id)
        }
        DrugUtil.openDrug(builder.createEvent())
    }

    /** Whether the drug is one of the user's favourites; its star shows it. */
    fun isFavorite(context: Context): Boolean = FavoritesManger.getDrugsFavorites(context).contains(drugId)

    /** The star: adds the drug to the favourites, or removes it when it is one. */
    fun onFavoriteClick(view: View) {
        val id = drugId ?: return
        // The star's activated state follows the value the toggle returns.
        view.isActivated = FavoritesManger.toggleDrugsIsFavorite(view.context, id)
    }

    fun compareItems(item: DrugNextView): Boolean = drugId == item.drugId

    fun compareContents(item: DrugNextView): Boolean =
        title == item.title && subtitle == item.subtitle && roundedCorners == item.roundedCorners

    private fun findActivity(context: Context): AppCompatActivity? {
        var current: Context? = context
        // Follows baseContext links until it reaches an AppCompatActivity or a context that is not
        // a ContextWrapper.
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        val layout: Int
            get() = R.layout.drug_next_view
    }
}
