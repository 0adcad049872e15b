/*
 * Concrete IcdRepository over icd10.db with unprefixed table names. Icd9Repository reads the same
 * file.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context

/** The ICD-10 classification, from the icd10 database the app extracts from its assets. */
class Icd10Repository(context: Context) : IcdRepository(context, DATABASE_FILE_NAME) {
    companion object {
        const val DATABASE_FILE_NAME = "icd10.db"
    }
}
