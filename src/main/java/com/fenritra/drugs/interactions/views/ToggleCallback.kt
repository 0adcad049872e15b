/*
 * A single-method listener that receives the resolver drug-list row involved.
 */
package com.fenritra.drugs.interactions.views

/**
 * Told when a row of the resolver's drug list is tapped, so that it can move the selection.
 */
interface ToggleCallback {
    fun onToggleChanged(item: InteractionResolverDrugListNextView)
}
