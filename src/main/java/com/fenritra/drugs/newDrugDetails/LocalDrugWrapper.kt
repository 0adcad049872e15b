/*
 * Turns a drug row from the local database into the three shapes the details screens read: one
 * SmPC chapter, the interactions model, and the basic information and SmPC rows. The chapter
 * mapping is the only place that picks a chapter's text. The rows builder reuses it to decide
 * which SmPC rows exist, so a chapter gets a row exactly when its text here is non-empty.
 */
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType

/**
 * A drug read from the local drugs database, with what the details pages need to read more of it.
 */
class LocalDrugWrapper(
    val databaseHelperWrapper: DatabaseHelperWrapper,
    val atcLocalDataSource: AtcLocalDataSource,
    val drug: Drug,
)

/**
 * The chapter's text from the drug's SmPC row, which holds every chapter; a chapter without local
 * text is reported as not found by the chapter use case.
 */
fun LocalDrugWrapper.toSmcpChaptersView(type: SmpcChapterType): SmcpChaptersView {
    /**
     * spc is nullable; when the drug has no SmPC row, every chapter below and the disclaimer come
     * out null.
     */
    val smpc = drug.spc
    val content = when (type) {
        SmpcChapterType.INDICATIONS -> smpc?.indications
        SmpcChapterType.DOSING -> smpc?.dosing
        SmpcChapterType.CONTRAINDICATIONS -> smpc?.contraindications
        SmpcChapterType.INTERACTIONS -> smpc?.interactions
        SmpcChapterType.DRIVING -> smpc?.driving
        SmpcChapterType.WARNINGS -> smpc?.warnings
        SmpcChapterType.PREGNANCY -> smpc?.pregnancy
        SmpcChapterType.UNDESIRABLE -> smpc?.undesirableEffects
        SmpcChapterType.OVERDOSE -> smpc?.overdose
        SmpcChapterType.PHARMACODYNAMIC -> smpc?.pharmacodynamics
        SmpcChapterType.PHARMACOKINETIC -> smpc?.pharmacokinetics
    }
    return SmcpChaptersView(
        disclaimer = smpc?.disclaimer,
        name = drug.registeredName,
        content = content,
    )
}

/**
 * The drug in the form the interactions screens read from the API; null when the row has no name.
 */
fun LocalDrugWrapper.toDrugInfoModel(): DrugInfoModel? {
    // Without a registered name no model is built. The insurance list, when present, is rebuilt as
    // InsuranceList from its id, description and code. hasSmpc is true whenever the SmPC row
    // exists, even if all its chapters are empty.
    val registeredName = drug.registeredName ?: return null
    return DrugInfoModel(
        uuid = drug.id,
        registeredName = registeredName,
        activeIngredient = drug.activeIngredient,
        atc = drug.atc,
        insuranceList = drug.insuranceList?.let { InsuranceList(uuid = it.id, description = it.description, code = it.code) },
        supplement = drug.isSupplement,
        hasSmpc = drug.spc != null,
        smpc = drug.smpcUrl,
    )
}

/**
 * The basic information rows (prescribing, reimbursing and issuing notes, insurance list, then the
 * general note where there is one) and one SmPC row per chapter that has local text.
 */
fun LocalDrugWrapper.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    // A null text shows the not-specified string, so the four fixed rows always appear, even for a
    // drug with no notes.
    fun noteRow(id: String, title: Int, text: String?) = CollapsibleViewInfoImpl(
        id = id,
        title = UiText.ResourceText(title),
        description = text?.let { UiText.Text(it) } ?: UiText.ResourceText(R.string.not_specified),
    )

    // The list order is the display order. The issuing text joins code and description with a
    // colon, so code X and description Y give "X: Y".
    val basicDrugInfo = mutableListOf<ViewInfo>(
        noteRow("prescribing_note", R.string.prescription_note, drug.prescribingNote?.description),
        noteRow("reimbursing_note", R.string.reimbursing_note, drug.reimbursingNote?.description),
        noteRow("issuing", R.string.issuing, drug.issuing?.let { it.code + ": " + it.description }),
        noteRow("insurance_list", R.string.insurance_list, drug.insuranceList?.description),
    )
    // The general note row is added only when the drug has one, and always last.
    drug.generalNote?.let { basicDrugInfo.add(noteRow("general_note", R.string.general_note, it.description)) }

    // Each SmPC row's selected lambda returns the finished view. It must only be invoked after the
    // assignment below; reading it earlier throws for an uninitialized lateinit.
    lateinit var view: BasicDrugInfoAndSmpcView
    // Chapters keep the enum's order and drop those whose mapped text is null or empty. For
    // example, a drug with text for only two chapters gets two rows.
    val smpc = SmpcChapterType.entries
        .filter { !toSmcpChaptersView(it).content.isNullOrEmpty() }
        .map { chapter ->
            BasicDrugViewInfoImpl(
                id = chapter.id,
                title = UiText.ResourceText(chapter.title),
                description = null,
                startIcon = null,
                endIcon = null,
                selected = { view },
            )
        }
    view = BasicDrugInfoAndSmpcView(basicDrugInfo = basicDrugInfo, smpc = smpc)
    return view
}
