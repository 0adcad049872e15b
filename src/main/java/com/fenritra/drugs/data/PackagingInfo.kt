/*
 * Builds the row list shown for one packaging of a drug, adding rows in a fixed order: a leading
 * space and the packaging name first. After these come price, insurance list, reimbursing note,
 * prescribing note and disclaimer, each only when present. The AbsPackagingInfo base decides
 * whether price, insurance list and disclaimer rows appear and supplies their values. This class
 * chooses the order and the row types.
 */
package com.fenritra.drugs.data

import android.content.Context

import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.views.AbsPackagingInfo
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.CollapsibleTextViewImpl
import com.fenritra.drugs.views.impl.FinePrintViewImpl
import com.fenritra.drugs.views.impl.SimpleViewImpl
import com.fenritra.drugs.views.impl.SpaceViewImpl
import com.fenritra.drugs.views.impl.TwoColumnViewImpl

/**
 * An object that contains all the views for a package
 */
class PackagingInfo(
    val c: Context,
    packaging: Packaging,
) : AbsPackagingInfo(c, packaging) {

    /**
     * Get all the views associated with this packaging
     */
    override fun getPackagingViews(databaseHelper: DatabaseHelper): List<IView> {
        // Only the spacer and the packaging name are added unconditionally, so the list always has
        // at least two views and at most seven.
        val views: MutableList<IView> = ArrayList()

        // add empty space at begining of views
        views.add(SpaceViewImpl())

        views.add(SimpleViewImpl(packaging.packaging))

        // Price and copayment share one two-column row, with copaymentColor passed as that row's
        // color argument.
        if (hasPrice()) {
            views.add(
                TwoColumnViewImpl(
                    c.getString(R.string.price),
                    price,
                    c.getString(R.string.copayment),
                    copayment,
                    copaymentColor,
                ),
            )
        }

        if (hasInsuranceList()) {
            views.add(
                CollapsibleTextViewImpl(
                    c.getString(R.string.insurance_list_short),
                    insuranceList,
                ),
            )
        }

        // Packaging-level notes are checked only for null and always shown as collapsible text,
        // never as button rows as in BasicDrugInfo.
        if (packaging.reimbursingNote != null) {
            views.add(
                CollapsibleTextViewImpl(
                    context.getString(R.string.reimbursing_note),
                    packaging.reimbursingNote.description,
                ),
            )
        }

        if (packaging.prescribingNote != null) {
            views.add(
                CollapsibleTextViewImpl(
                    context.getString(R.string.prescription_note),
                    packaging.prescribingNote.description,
                ),
            )
        }

        if (hasDisclaimer()) {
            // The !! relies on hasDisclaimer returning true only when disclaimer is non-null.
            // Otherwise this line throws a NullPointerException.
            views.add(FinePrintViewImpl(packaging.disclaimer!!))
        }

        return views
    }
}
