// DEV SHIM
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel

class LocalDrugWrapper

fun LocalDrugWrapper.toDrugInfoModel(): DrugInfoModel? = TODO()
