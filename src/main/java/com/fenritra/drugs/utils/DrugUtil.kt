/*
 * Static helpers over the local drug and full-text search tables through ORMLite DAOs, plus a
 * launcher that turns an OpenDrug event into the detail screen. Both lookups catch SQLException
 * and return null instead of throwing.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.j256.ormlite.dao.Dao
import java.sql.SQLException

/**
 * Looks drugs up in the local database and opens a drug's detail screen.
 */
class DrugUtil {
    companion object {
        /** Starts the drug's detail screen from the activity the event was made in. */
        @JvmStatic
        fun openDrug(openDrug: OpenDrug) {
            // An event without an activity is dropped silently, since there is nothing to start
            // the screen from.
            val activity = openDrug.activity ?: return
            activity.startActivity(NewDrugDetailActivity.createIntent(activity, openDrug))
        }

        /** The drug with this id, or null when the database has none (or can't be read). */
        @JvmStatic
        fun getDrug(databaseHelper: DatabaseHelper, drugUuid: String): Drug? =
            try {
                // ORMLite's queryForId returns null when no row has this id, so null from getDrug
                // means either absent or failed.
                databaseHelper.drugDao.queryForId(drugUuid)
            } catch (e: SQLException) {
                null
            }

        /** The search rows of those of [drugIds] that the local database holds, or null on error. */
        @JvmStatic
        fun getDrugsPresentInDatabase(drugFtsDao: Dao<DrugFTS, Int>, drugIds: List<String>): List<DrugFTS>? =
            try {
                // A single IN query over the whole list. Ids without a row are just absent from
                // the result, so an empty list means none are present, while null means the query
                // failed.
                drugFtsDao.queryBuilder().where().`in`(DrugFTS.COLUMN_DRUG_ID, drugIds).query()
            } catch (e: SQLException) {
                null
            }
    }
}
