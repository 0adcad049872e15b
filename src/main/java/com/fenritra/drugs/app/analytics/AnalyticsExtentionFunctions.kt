/*
 * Extension functions on AnalyticsUtil turn screen actions into a fixed event name plus a string
 * property map, then pass both to sendEvent. The actions cover the newsfeed checklist, drug
 * details, search, the AI restrictions-of-use feature and interaction replacement. Most functions
 * build a fresh HashMap and convert numbers, enums and lists to text. Optional values are added in
 * one of two ways: the key is inserted only when the value is non-null, or a nullable map is
 * passed through filterNullValueEntries. The functions share no state and need no call order, and
 * only sendPillyRestrictionsOfUseOpened makes a second call, to logTrigger.
 */
package com.fenritra.drugs.app.analytics

import android.net.Uri
import com.fenritra.drugs.extensions.filterNullValueEntries
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.utils.AnalyticsUtil

/**
 * The step count is turned into text so that every value in the inferred map is a String; for
 * example, 3 completed steps is sent as "3".
 */
fun AnalyticsUtil.sendNewsfeedChecklistButtonTapped(
    section: String,
    completedSteps: Int,
) {
    val properties = hashMapOf(
        "Section" to section,
        "Completed steps" to completedSteps.toString()
    )
    sendEvent("Newsfeed checklist button tapped", properties)
}

fun AnalyticsUtil.sendNewsfeedChecklistDismissTapped(completedSteps: Int) {
    val properties = hashMapOf("Completed steps" to completedSteps.toString())
    sendEvent("Newsfeed checklist dismiss tapped", properties)
}

/**
 * Carries the same single property as the dismiss-tap event, but under its own event name, so the
 * two actions are recorded apart.
 */
fun AnalyticsUtil.sendNewsfeedChecklistDismissed(completedSteps: Int) {
    val properties = hashMapOf("Completed steps" to completedSteps.toString())
    sendEvent("Newsfeed checklist dismissed", properties)
}

fun AnalyticsUtil.sendNewsfeedChecklistSectionToggle(
    section: String,
    completedSteps: Int,
) {
    val properties = hashMapOf(
        "Section" to section,
        "Completed steps" to completedSteps.toString()
    )
    sendEvent("Newsfeed checklist section toggle", properties)
}

/**
 * The chapter is recorded under the key "SmPC chapter", not a plain "Chapter" key.
 */
fun AnalyticsUtil.sendDrugShared(chapter: String, drugName: String) {
    val properties = hashMapOf(
        "SmPC chapter" to chapter,
        "Drug name" to drugName
    )
    sendEvent("Drug shared", properties)
}

fun AnalyticsUtil.sendDrugDetailDataLoading(
    origin: String,
    status: String,
    endpoint: String,
) {
    val properties = hashMapOf(
        "Origin" to origin,
        "Status" to status,
        "Endpoint" to endpoint
    )
    sendEvent("Drug details data loading", properties)
}

fun AnalyticsUtil.sendBusinessProUserSyncCompleted(status: String, action: String) {
    val properties = hashMapOf(
        "Status" to status,
        "Action" to action
    )
    sendEvent("User sync completed", properties)
}

/**
 * The restriction type is recorded through its toString. After sendEvent, the same event name is
 * passed to logTrigger with a null second argument, so this action reaches both calls.
 */
fun AnalyticsUtil.sendPillyRestrictionsOfUseOpened(
    restrictionType: AnalyticsEventNames.Companion.PillyRestrictionType,
    drugName: String,
) {
    val properties = hashMapOf(
        "Type" to "Restrictions of use",
        "Restriction type" to restrictionType.toString(),
        "Drug" to drugName
    )
    sendEvent("Restrictions of use opened", properties)
    logTrigger("Restrictions of use opened", null)
}

fun AnalyticsUtil.sendPillyRestrictionsOfUseSmPCOpened(
    restrictionType: AnalyticsEventNames.Companion.PillyRestrictionType,
    drugName: String,
) {
    val properties = hashMapOf(
        "Type" to "Restrictions of use",
        "Restriction type" to restrictionType.toString(),
        "Drug" to drugName
    )
    sendEvent("Restrictions of use SmPC opened", properties)
}

/**
 * Uses the fixed "Restrictions of use" Type that every Pilly event in this file carries, but this
 * one has no restriction type and no drug ID.
 */
fun AnalyticsUtil.sendPillyAiConsentViewed(drugName: String) {
    val properties = hashMapOf(
        "Type" to "Restrictions of use",
        "Drug" to drugName
    )
    sendEvent("AI consent viewed", properties)
}

fun AnalyticsUtil.sendPillyAIFeedback(
    feedback: AnalyticsEventNames.Companion.PillyAiFeedbackType,
    drugName: String,
    drugId: String,
    drugAtc: String?,
) {
    val properties = hashMapOf(
        "Type" to "Restrictions of use",
        "Feedback" to feedback.toString(),
        "Drug" to drugName,
        "Drug ID" to drugId
    )
    // ATC is added only when drugAtc is non-null, so the event has either an ATC string or no ATC
    // key at all. The map's inferred String value type lets the assignment compile.
    drugAtc?.let { properties["ATC"] = it }
    sendEvent("AI feedback", properties)
}

fun AnalyticsUtil.sendPillyAIReportAnIssue(
    drugName: String,
    drugId: String,
    drugAtc: String?,
) {
    val properties = hashMapOf(
        "Type" to "Restrictions of use",
        "Drug" to drugName,
        "Drug ID" to drugId
    )
    // Same optional ATC rule as the feedback event: a null drugAtc leaves the key out.
    drugAtc?.let { properties["ATC"] = it }
    sendEvent("AI report an issue", properties)
}

fun AnalyticsUtil.sendPillyAiNegativeFeedback(
    drugName: String,
    drugId: String,
    drugAtc: String?,
) {
    val properties = hashMapOf(
        "Type" to "Restrictions of use",
        "Drug" to drugName,
        "Drug ID" to drugId
    )
    drugAtc?.let { properties["ATC"] = it }
    sendEvent("AI negative feedback", properties)
}

/**
 * The full Uri text is stored under "Url", whatever its path.
 */
fun AnalyticsUtil.sendNoActiveIngredientResults(drugName: String, uri: Uri) {
    val properties = hashMapOf<String, String>(
        "Drug name" to drugName,
        "Url" to uri.toString()
    )
    // lastPathSegment is null for a Uri with no path segments, and then "Tool ID" is left out; for
    // a path ending in /tools/42 it is "42".
    uri.lastPathSegment?.let { properties["Tool ID"] = it }
    sendEvent("Tool SmPC link opened", properties)
}

fun AnalyticsUtil.sendSearchSuggestionTapped(
    query: String,
    suggestions: List<String>,
    suggestedResultPosition: Int,
    suggestionSelected: String,
) {
    // Suggestions are joined with ", ", so ["aspirin", "ibuprofen"] becomes "aspirin, ibuprofen"
    // and an empty list becomes an empty string. The position is turned into text.
    val properties = hashMapOf(
        "Query" to query,
        "Suggestions" to suggestions.joinToString(", "),
        "Suggested result position" to suggestedResultPosition.toString(),
        "Suggestion selected" to suggestionSelected
    )
    sendEvent("Search suggestion tapped", properties)
}

fun AnalyticsUtil.sendNoDrugResults(query: String) {
    val properties = hashMapOf("Query" to query)
    sendEvent("No drug results", properties)
}

fun AnalyticsUtil.sendSearchPerformed(
    origin: String,
    query: String,
    status: String,
    from: String,
    autocorrectedQuery: String?,
) {
    val properties = hashMapOf(
        "Origin" to origin,
        "Query" to query,
        "Status" to status,
        "From" to from
    )
    // The autocorrected query key is present only when one was supplied.
    autocorrectedQuery?.let { properties["Autocorrected query"] = it }
    sendEvent("Search performed", properties)
}

/**
 * isDrug picks the "Type" label: true gives "Drug" and false gives "Active ingredient".
 */
fun AnalyticsUtil.sendIcAddItemEvent(title: String, isDrug: Boolean, position: Int?, from: String) {
    // A null position is sent as "not set"; position 5 is sent as "5".
    val properties = hashMapOf(
        "Name" to title,
        "Type" to if (isDrug) "Drug" else "Active ingredient",
        "Drug position" to (position?.toString() ?: "not set"),
        "From" to from
    )
    sendEvent(eventName = "IC add item", properties)
}

fun AnalyticsUtil.sendIRLegendTapped() {
    sendEvent("IR legend tapped")
}

fun AnalyticsUtil.sendIRReplaceItem(interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredient: String?, drugBeforeReplacement: String) {
    // The map is typed with nullable values so the optional active ingredient can be written
    // inline. It then goes through filterNullValueEntries before sendEvent. Severity is recorded
    // through its type property.
    val properties = hashMapOf<String, String?>(
        "Interaction severity" to interactionSeverity.type,
        "Active ingredient before replacement" to activeIngredient,
        "Drug before replacement" to drugBeforeReplacement
    ).filterNullValueEntries()
    sendEvent("IR replace item", properties)
}

fun AnalyticsUtil.sendIRRemoveItem(interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredient: String?, drugBeforeReplacement: String) {
    // Builds the same keys and calls filterNullValueEntries in the same way as sendIRReplaceItem
    // above.
    val properties = hashMapOf<String, String?>(
        "Interaction severity" to interactionSeverity.type,
        "Active ingredient before replacement" to activeIngredient,
        "Drug before replacement" to drugBeforeReplacement
    ).filterNullValueEntries()
    sendEvent("IR replace item", properties)
}

fun AnalyticsUtil.sendIRSelectedAlternative(interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues, interactionSeverityAfter: List<AlternativeType>, activeIngredientBefore: String?, drugBeforeReplacement: String, activeIngredientAfter: String?, drugAfterReplacement: String) {
    // The "after" severity is derived from a list of alternative types rather than a single value,
    // while the "before" severity uses the type property.
    val properties = hashMapOf<String, String?>(
        "Interaction severity before" to interactionSeverityBefore.type,
        "Interaction severity after" to with(AnalyticsEventNames) { interactionSeverityAfter.toSeverityAnalytics() },
        "Active ingredient before replacement" to activeIngredientBefore,
        "Drug before replacement" to drugBeforeReplacement,
        "Active ingredient after replacement" to activeIngredientAfter,
        "Drug after replacement" to drugAfterReplacement,
    ).filterNullValueEntries()
    sendEvent("IR selected alternative", properties)
}

fun AnalyticsUtil.sendIRConfirmedReplacement(remainingInteractions: List<AnalyticsEventNames.Companion.InteractionSeverityValues>, numberOfRemainingInteractions: Int, interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredientBefore: String?, drugBeforeReplacement: String, activeIngredientAfter: String?, drugAfterReplacement: String) {
    // Joins the remaining severities using each value's toString. An empty list yields "", which
    // the next line replaces with "none".
    val severityStringBuilder = remainingInteractions.joinToString(", ")
    val properties = hashMapOf<String, String?>(
        "Remaining interactions" to severityStringBuilder.ifEmpty { "none" },
        "Number of remaining interactions" to numberOfRemainingInteractions.toString(),
        "Interaction severity before" to interactionSeverityBefore.type,
        "Active ingredient before replacement" to activeIngredientBefore,
        "Drug before replacement" to drugBeforeReplacement,
        "Active ingredient after replacement" to activeIngredientAfter,
        "Drug after replacement" to drugAfterReplacement
    ).filterNullValueEntries()
    sendEvent("IR confirmed replacement", properties)
}

fun AnalyticsUtil.sendIRResolveInteraction(interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredient1: String?, activeIngredient2: String?, drug1BeforeReplacement: String, drug2BeforeReplacement: String) {
    // Both drugs of the interacting pair are recorded under numbered keys. Either active
    // ingredient may be null, and the map then passes through filterNullValueEntries like the
    // other IR events.
    val properties = hashMapOf<String, String?>(
        "Interaction severity" to interactionSeverity.type,
        "Active ingredient 1 before replacement" to activeIngredient1,
        "Active ingredient 2 before replacement" to activeIngredient2,
        "Drug 1 before replacement" to drug1BeforeReplacement,
        "Drug 2 before replacement" to drug2BeforeReplacement,
    ).filterNullValueEntries()
    sendEvent("IR resolve interaction", properties)
}
