package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context

/** The ICD-9 classification, for users who still code with it; same tables as ICD-10. */
class Icd9Repository(context: Context) : IcdRepository(context, DATABASE_FILE_NAME) {
    companion object {
        const val DATABASE_FILE_NAME = "icd9.db"
    }
}
