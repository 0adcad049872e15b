// DEV SHIM
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.utils.AnalyticsUtil

fun AnalyticsUtil.sendIcAddItemEvent(title: String, isDrug: Boolean, position: Int?, from: String) { TODO() }
fun AnalyticsUtil.sendIRLegendTapped() { TODO() }
fun AnalyticsUtil.sendIRReplaceItem(interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredient: String?, drugBeforeReplacement: String) { TODO() }
fun AnalyticsUtil.sendIRRemoveItem(interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredient: String?, drugBeforeReplacement: String) { TODO() }
fun AnalyticsUtil.sendIRSelectedAlternative(interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues, interactionSeverityAfter: List<AlternativeType>, activeIngredientBefore: String?, drugBeforeReplacement: String, activeIngredientAfter: String?, drugAfterReplacement: String) { TODO() }
fun AnalyticsUtil.sendIRConfirmedReplacement(remainingInteractions: List<AnalyticsEventNames.Companion.InteractionSeverityValues>, numberOfRemainingInteractions: Int, interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredientBefore: String?, drugBeforeReplacement: String, activeIngredientAfter: String?, drugAfterReplacement: String) { TODO() }
fun AnalyticsUtil.sendIRResolveInteraction(interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues, activeIngredient1: String?, activeIngredient2: String?, drug1BeforeReplacement: String, drug2BeforeReplacement: String) { TODO() }
