/*
 * Turns a Packaging's nullable fields into display strings, a color and presence checks for its
 * rows. Subclasses choose which rows appear through getPackagingViews, which also receives the
 * database. Prices are formatted as currency in the first locale of the context's configuration.
 */
package com.fenritra.drugs.views

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Packaging
import java.text.NumberFormat

/**
 * A packaging of a drug with the values its rows show: price and the patient's copayment (red when
 * the patient pays, green when not), its insurance list and its disclaimer.
 */
abstract class AbsPackagingInfo(
    val context: Context,
    val packaging: Packaging,
) {

    fun hasPrice(): Boolean = packaging.price != null

    /** The price as currency; empty without one. */
    val price: String
        get() = packaging.price?.let { formatPrice(it) } ?: ""

    /** What the patient pays; "not specified" without a value. */
    val copayment: String
        get() = packaging.patientCover?.let { formatPrice(it) } ?: context.getString(R.string.not_specified)

    @get:ColorInt
    val copaymentColor: Int
        get() {
            // A missing copayment gives blue rather than green or red, so an unknown amount looks
            // different from a free one.
            val cover = packaging.patientCover ?: return ContextCompat.getColor(context, R.color.blue)
            // Any positive amount is red, and 0.0 or less is green. For example, 0.0 is green and
            // 3.5 is red.
            return ContextCompat.getColor(context, if (cover > 0.0) R.color.copayment_red else R.color.copayment_green)
        }

    fun hasInsuranceList(): Boolean = packaging.insuranceList?.description != null

    val insuranceList: String?
        get() = packaging.insuranceList?.description

    fun hasDisclaimer(): Boolean = !packaging.disclaimer.isNullOrEmpty()

    /** The rows of this packaging, in the order they show. */
    abstract fun getPackagingViews(databaseHelper: DatabaseHelper): List<IView>

    private fun formatPrice(value: Double): String = NumberFormat.getCurrencyInstance(
        context.resources.configuration.locales[0],
    ).format(value)
}
