package com.fenritra.drugs.interactions.util

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel

/**
 * Fetches a drug's details so that its SmPC can be opened.
 */
interface DrugOpenHelper {
    /**
     * Calls openCallback with the drug's details once they are found.
     */
    suspend fun fetchDrugAndOpenSmpc(drugId: String, openCallback: (DrugInfoModel) -> Unit)
}
