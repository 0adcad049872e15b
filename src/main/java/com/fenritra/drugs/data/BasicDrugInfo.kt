/*
 * Turns a Drug into ordered lists of IView rows for two sections of a drug detail screen:
 * prescription-related notes and other general information. Each method adds a header view first,
 * then one row per field in a fixed order. The row type depends on the field's value: a button
 * row, a collapsible text row, or a title/subtitle row showing the not-specified string when the
 * value is absent. Button rows keep no callback of their own. Their click handlers write to the
 * shared DrugDetailTabSubject singleton, setting its tab to 3.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.DrugDetailTabSubject
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.GeneralNote
import com.fenritra.drugs.data.model.InsuranceList
import com.fenritra.drugs.data.model.Issuing
import com.fenritra.drugs.data.model.PrescribingNote
import com.fenritra.drugs.data.model.ReimbursingNote
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.BasicInfoBtnViewImpl
import com.fenritra.drugs.views.impl.CollapsibleTextViewImpl
import com.fenritra.drugs.views.impl.HeaderViewImpl
import com.fenritra.drugs.views.impl.TitleSubtitleViewImpl

/**
 * Holds no state, and both methods use the Context only to resolve string resources, so calls can
 * be made in any order and repeated freely.
 */
object BasicDrugInfo {

    /**
     * A prescribing note, reimbursing note, issuing or general note whose id equals this value is
     * shown as a button row instead of inline collapsible text.
     */
    private const val PER_PACKAGE = "-1"
    private const val NOT_FOR_THIS_PACKAGING = "1"
    private const val NOT_FOR_THIS_DRUG = "2"
    private const val NOT_SPECIFIED = "/"

    // 0 = No data available
    private const val NO_DATA = "0"

    /**
     * Unlike the other fields, the insurance list is matched on its code, not its id, and the
     * match against this exact string is case-sensitive.
     */
    private const val insuranceListPerPackage = "A+AE"

    /**
     * Always returns the header followed by four rows for prescribing note, reimbursing note,
     * issuing and insurance list. A fifth row is added only when a general note exists, so the
     * list has five or six items. The element type allows null, but every element added here is
     * non-null.
     */
    fun addPrescriptionViews(c: Context, drug: Drug): List<IView?> {
        val views: MutableList<IView?> = ArrayList()
        views.add(HeaderViewImpl(c.getString(R.string.prescription)))
        if (drug.prescribingNote != null) {
            // Comparison is by value with ==, so a null id just fails the match and falls through
            // to the collapsible row.
            if (drug.prescribingNote.id == PER_PACKAGE) {
                // The button row shows the description with a notes-labelled button. Its click
                // ignores the view argument and sets the shared tab subject's tab to 3.
                views.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.prescription_note),
                        drug.prescribingNote.description,
                        c.getString(R.string.notes),
                    ) { v ->
                        DrugDetailTabSubject.getInstance().tab = 3
                    },
                )
            } else {
                views.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.prescription_note),
                        drug.prescribingNote.description,
                    ),
                )
            }
        } else {
            // A missing note still produces a row with the not-specified text, so this part of the
            // section has the same rows for every drug.
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.prescription_note),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        if (drug.reimbursingNote != null) {
            if (drug.reimbursingNote.id == PER_PACKAGE) {
                views.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.reimbursing_note),
                        drug.reimbursingNote.description,
                        c.getString(R.string.notes),
                    ) { v ->
                        DrugDetailTabSubject.getInstance().tab = 3
                    },
                )
            } else {
                views.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.reimbursing_note),
                        drug.reimbursingNote.description,
                    ),
                )
            }
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.reimbursing_note),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        if (drug.issuing != null) {
            // Issuing is re-read with !! on each access below, so the null check above is what
            // keeps these reads from throwing.
            if (drug.issuing!!.id == PER_PACKAGE) {
                views.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.issuing),
                        drug.issuing!!.description,
                        c.getString(R.string.notes),
                    ) { v ->
                        DrugDetailTabSubject.getInstance().tab = 3
                    },
                )
            } else {
                views.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.issuing),
                        drug.issuing!!.code + ": " + drug.issuing!!.description,
                    ),
                )
            }
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.issuing),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        if (drug.insuranceList != null) {
            // Placing the constant first means a null code only gives a false comparison, and the
            // insurance list gets a collapsible row.
            if (insuranceListPerPackage == drug.insuranceList!!.code) {
                views.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.insurance_list),
                        drug.insuranceList!!.description,
                        c.getString(R.string.notes),
                    ) { v ->
                        DrugDetailTabSubject.getInstance().tab = 3
                    },
                )
            } else {
                views.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.insurance_list),
                        drug.insuranceList!!.description,
                    ),
                )
            }
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.insurance_list),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        // There is no not-specified fallback for the general note: when it is null, no row is
        // added at all.
        if (drug.generalNote != null) {
            if (drug.generalNote?.id == PER_PACKAGE) {
                views.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.general_note),
                        drug.generalNote.description,
                        c.getString(R.string.notes),
                    ) { v ->
                        DrugDetailTabSubject.getInstance().tab = 3
                    },
                )
            } else {
                views.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.general_note),
                        drug.generalNote.description,
                    ),
                )
            }
        }
        return views
    }

    /**
     * Always returns exactly five views: the header and four title/subtitle rows in a fixed order,
     * each falling back to the not-specified text.
     */
    fun getOtherInfoViews(c: Context, drug: Drug): List<IView?> {
        val views: MutableList<IView?> = ArrayList()
        views.add(HeaderViewImpl(c.getString(R.string.other_info)))
        // TextUtils.isEmpty treats both null and the empty string as missing, so either one shows
        // the not-specified text.
        if (!TextUtils.isEmpty(drug.registeredName)) {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.drug_name_usage_table_header),
                    drug.registeredName,
                ),
            )
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.drug_name_usage_table_header),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        if (!TextUtils.isEmpty(drug.activeIngredient)) {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.active_ingredient),
                    drug.activeIngredient,
                ),
            )
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.active_ingredient),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        // The dosage form is checked only for null. A non-null form with an empty description
        // yields a row with an empty subtitle rather than the fallback.
        if (drug.pharmaceuticalForm != null) {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.dosage_form),
                    drug.pharmaceuticalForm.description,
                ),
            )
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.dosage_form),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        if (!TextUtils.isEmpty(drug.licenseHolder)) {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.license_holder),
                    drug.licenseHolder,
                ),
            )
        } else {
            views.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.license_holder),
                    c.getString(R.string.not_specified),
                ),
            )
        }
        return views
    }
}
