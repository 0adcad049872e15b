/*
 * Pairs a registration id and registered name with a ViewInfo id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class AddToInteractionsViewInfoImpl(
    override val id: String,
    val registrationId: String,
    val registeredName: String
) : ViewInfo
