/*
 * Holds one selected drug. invoke(drug) stores it and echoes it back, and invoke() returns it but
 * throws if nothing, or null, was stored.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon

class GetSelectedDrugUseCase {
    private var drug: InteractionCommon? = null
    operator fun invoke(): InteractionCommon {
        return drug!!
    }
    operator fun invoke(drug: InteractionCommon?): InteractionCommon? {
        this.drug = drug
        return drug
    }
}
