// DEV SHIM
package com.fenritra.drugs.data

import android.content.Context
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.model.DrugFTS
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults

object CountryDataImpl {
    fun isInteractionsSupported(context: Context): Boolean = TODO()

    fun openDrug(context: Context, openDrug: OpenDrug): Unit = TODO()

    fun getDrugFTSResults(
        context: Context,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long,
    ): GenericRawResults<DrugFTS> = TODO()
}
