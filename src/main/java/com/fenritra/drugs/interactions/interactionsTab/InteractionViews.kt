package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

fun Interaction.toQualityLevelView(): QualityLevelView {
    return QualityLevelView(
        qualityId = this.classification.qualityLevel.id,
        note = this.classification.qualityLevel.description,
    )
}

fun Interaction.toSeverityLevelNoteView(): SeverityLevelNoteView {
    return SeverityLevelNoteView(
        severityId = this.classification.severityLevel.id,
        note = this.classification.severityLevel.note
    )
}

/**
 * Title is the severity description; subtitle joins both active ingredient display names, e.g.
 * "Ibuprofen + Warfarin".
 */
fun Interaction.toInteractionView(): InteractionView {
    return InteractionView(
        severityId = this.classification.severityLevel.id,
        title = UiText.Text(this.classification.severityLevel.description),
        subtitle = UiText.Text(
            this.interactionItem1.activeIngredientDisplayName +
                " + " +
                this.interactionItem2.activeIngredientDisplayName
        ),
        selected = { this }
    )
}

/**
 * Always yields exactly two views, item1 first then item2; both read the severity of this shared
 * interaction.
 */
fun Interaction.toReplaceInteraction(): List<ReplaceInteractionView> {
    return listOf(
        ReplaceInteractionView(
            uuid = interactionItem1.ixId,
            drugName = interactionItem1.name,
            interactionIngredient = interactionItem1.activeIngredient,
            isIngredientCombination = interactionItem1.isIngredientCombination,
            selected = { interactionItem1 },
            severityId = { this.classification.severityLevel.id }
        ),
        ReplaceInteractionView(
            uuid = interactionItem2.ixId,
            drugName = interactionItem2.name,
            interactionIngredient = interactionItem2.activeIngredient,
            isIngredientCombination = interactionItem2.isIngredientCombination,
            selected = { interactionItem2 },
            severityId = { this.classification.severityLevel.id }
        )
    )
}

/**
 * getArticle returns the whole Interaction, not only its article.
 */
fun Interaction.toInteractionAdditionalView(): InteractionAdditionalView {
    return InteractionAdditionalView(
        articleId = this.article.id,
        title = this.article.text,
        getArticle = { this },
    )
}

fun Interaction.toInteractionSourceView(): InteractionSourceView {
    // sourcesId joins the two item uuids with an underscore, so uuids a1 and b2 give "a1_b2";
    // swapping items changes the id.
    return InteractionSourceView(
        sourcesId = this.interactionItem1.uuid + "_" + this.interactionItem2.uuid,
        sourcesName = this.interactionItem1.name + " + " + this.interactionItem2.name
    )
}
