/*
 * Reads the ICD-9 tables from the same file as Icd10Repository, telling them apart only by the
 * icd9_ name prefix.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context

/** The ICD-9 classification, for users who still code with it; its tables are in the ICD database too. */
class Icd9Repository(context: Context) : IcdRepository(context, Icd10Repository.DATABASE_FILE_NAME, TABLE_PREFIX) {
    companion object {
        const val TABLE_PREFIX = "icd9_"
    }
}
