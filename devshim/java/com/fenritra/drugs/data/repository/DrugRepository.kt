// DEV SHIM
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.LocalDrugWrapper

interface DrugRepository {
    suspend fun getDrugInfo(drugId: String): Either<Failure, DrugInfoModel?>
    fun getLocalDrug(drugId: String): LocalDrugWrapper?
}
