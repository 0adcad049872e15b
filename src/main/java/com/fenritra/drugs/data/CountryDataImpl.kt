/*
 * Czech-specific drug lookup behaviour, held in a singleton. It fixes the locale to Czech, picks
 * plural strings (including a fallback for fractional quantities), and runs the ranked full-text
 * drug search, turning each row into a DrugFTS. Opening a supplement downloads its leaflet PDF
 * instead of using the default handling.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.fenritra.drugs.extensions.downloadFile
import com.fenritra.drugs.utils.DrugUtil
import com.tools.library.utils.PDFUtil
import com.tools.library.app.CustomTabs
import java.io.File
import java.sql.SQLException
import java.util.Locale
import java.util.MissingResourceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CountryDataImpl : CountryData {

    // Column indices follow the SELECT list in getDrugFTSResults.
    private fun mapDrugFts(columns: Array<String>, resultColumns: Array<String?>): DrugFTS {
        // A null in columns 3, 4, 7, 8 or 9 throws at the `!!`. The flag columns are integer text,
        // so any non-zero value reads as true.
        return DrugFTS().apply {
            val isSupplement: String?

            searchField = resultColumns[3]!!
            registeredName = resultColumns[4]!!
            activeIngredient = resultColumns[5]
            insuranceListCode = resultColumns[6]
            hasSmpc = resultColumns[7]!!.toInt() != 0
            hasPdf = resultColumns[8]!!.toInt() != 0
            drugId = resultColumns[9]!!
            isSupplement = resultColumns[10]
            // When the column is null, the DrugFTS keeps its default isSupplement value.
            if (isSupplement != null) this.isSupplement = isSupplement.toInt() != 0
            atc = resultColumns[11]
        }
    }

    override fun openDrug(context: Context, openDrug: OpenDrug) {
        // Only supplements take the download path; other drugs go to the interface's default
        // openDrug.
        if (openDrug.isSupplement) {
            val helper = DatabaseHelperWrapper(context).databaseHelper

            val drug = DrugUtil.getDrug(helper, openDrug.drugUuid)
            // Throws if no drug matches the uuid.
            val pilUrl = drug!!.pilUrl

            // A null or empty leaflet URL ends the call silently.
            if (TextUtils.isEmpty(pilUrl)) return

            // The download runs on the IO dispatcher, and each callback launches back onto Main,
            // because toasts and opening the file need the UI thread.
            MainScope().launch(Dispatchers.IO) {
                context.downloadFile(pilUrl, object : FileDownloadCallback {
                    override fun onDownloadStart(fileSize: Long) {
                        launch(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                R.string.downloading_file,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onDownloadFinished(downloadedFile: File, uri: String?) {
                        launch(Dispatchers.Main) {
                            PDFUtil.openFile(downloadedFile, context)
                        }
                    }

                    override fun onDownloadProgress(progress: Long, fileSize: Long) {}

                    // If the download fails, the leaflet URL opens in a browser tab instead.
                    override fun onDownloadUnsuccessfull() {
                        launch(Dispatchers.Main) {
                            CustomTabs.openTab(context, pilUrl)
                        }
                    }
                })
            }
        } else {
            super.openDrug(context, openDrug)
        }
    }

    override fun getLocale(context: Context): Locale {
        // Returned unchanged whatever the context holds.
        return Locale("cs", "CZ")
    }

    override fun getCountrySpecificPlural(context: Context, stringResourceId: Int, quantity: Double): String {
        // A whole number such as 2.0 gives 2.0 % 1 == 0.0 and uses the normal quantity lookup with
        // 2. A value such as 2.5 instead reads the same id as a string array and takes its fourth
        // entry, so that array must have exactly 4 items or this throws.
        if (quantity % 1 == 0.0) {
            return context.resources.getQuantityString(stringResourceId, quantity.toInt())
        } else {
            val pluralsArray = context.resources.getStringArray(stringResourceId)
            if (pluralsArray.size == 4) {
                return pluralsArray[3]
            }
            throw MissingResourceException(
                "Missing plurals for resource ${pluralsArray.contentToString()}. Must be a total of 4.",
                "CountryDataImpl",
                stringResourceId.toString()
            )
        }
    }

    @Throws(SQLException::class)
    override fun getDrugFTSResults(
        context: Context,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long
    ): GenericRawResults<DrugFTS> {
        // offsets() yields space-separated integers; in "1 0 7 5", offset_1_2 is "1 0" and
        // offset_3 is the first digit 7, which is capped to 99 because it is at least 3. Rows
        // whose insurance_list is not 1, 2 or null sort first, because their order value is 0.
        val req =
            "SELECT SUBSTR(offsets(drugs_fts),1,3) AS offset_1_2, " +
                    "(CASE WHEN CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric)>=3 " +
                    "THEN 99 ELSE CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric) END) as offset_3, " +
                    "(CASE WHEN insurance_list = '1' OR insurance_list = '2' OR insurance_list IS NULL THEN 1 ELSE 0 END) as insurance_list_order, " +
                    "name_and_ingredient, registered_name, active_ingredient, insurance_list, " +
                    "has_smpc, has_smpc_pdf, drug_id,  is_supplement, atc " +
                    " FROM drugs_fts " +
                    "WHERE name_and_ingredient MATCH ? " +
                    "ORDER BY insurance_list_order, offset_1_2, offset_3, registered_name COLLATE NOCASE " +
                    "LIMIT $limit OFFSET $offset"

        // The search term is bound as a parameter, and every returned row is built by mapDrugFts.
        return drugFtsDao.queryRaw(req, ::mapDrugFts, getDrugsFtsSelectArg(searchQuery))
    }
}
