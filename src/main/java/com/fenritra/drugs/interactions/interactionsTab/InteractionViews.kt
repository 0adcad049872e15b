/*
 * Maps one Interaction onto the view models its tabs display. Each mapper reads the
 * classification, the two interaction items or the article. The lambdas capture the receiver, so a
 * later call hands back the original Interaction or item without a lookup.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

/**
 * Copies the quality level's id and description straight from the classification.
 */
fun Interaction.toQualityLevelView(): QualityLevelView {
    return QualityLevelView(
        qualityLevelId = this.classification.qualityLevel.id,
        qualityLevelDescription = this.classification.qualityLevel.description,
    )
}

fun Interaction.toSeverityLevelNoteView(): SeverityLevelNoteView {
    return SeverityLevelNoteView(
        severityLevelId = this.classification.severityLevel.id,
        severityLevelNote = this.classification.severityLevel.note
    )
}

/**
 * The title shows the severity description. The subtitle joins both active ingredient display
 * names, so "A" and "B" give "A + B".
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
 * Always yields exactly two entries, one per interaction item. An item that is an ingredient
 * combination is disabled, and both entries report the same interaction's severity id.
 */
fun Interaction.toReplaceInteraction(): List<ReplaceInteractionView> {
    return listOf(
        ReplaceInteractionView(
            id = interactionItem1.ixId,
            title = interactionItem1.name,
            subtitle = interactionItem1.activeIngredient,
            isDisabled = interactionItem1.isIngredientCombination,
            selected = { interactionItem1 },
            getInteractionSeverity = { this.classification.severityLevel.id }
        ),
        ReplaceInteractionView(
            id = interactionItem2.ixId,
            title = interactionItem2.name,
            subtitle = interactionItem2.activeIngredient,
            isDisabled = interactionItem2.isIngredientCombination,
            selected = { interactionItem2 },
            getInteractionSeverity = { this.classification.severityLevel.id }
        )
    )
}

/**
 * selected returns the whole Interaction, not only its article.
 */
fun Interaction.toInteractionAdditionalView(): InteractionAdditionalView {
    return InteractionAdditionalView(
        articleId = this.article.id,
        title = this.article.text,
        selected = { this },
    )
}

/**
 * The sources id joins both item uuids with an underscore, so "u1" and "u2" give "u1_u2". Swapping
 * the items gives a different id.
 */
fun Interaction.toInteractionSourceView(): InteractionSourceView {
    return InteractionSourceView(
        sourcesId = this.interactionItem1.uuid + "_" + this.interactionItem2.uuid,
        sourcesName = this.interactionItem1.name + " + " + this.interactionItem2.name
    )
}
