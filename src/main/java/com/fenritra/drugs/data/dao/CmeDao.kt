/*
 * Stores CME courses in their own SQLite file, one row per course name, each row holding the whole
 * Cme serialized by Gson. Reads deserialize the JSON again. Every write through insert, update or
 * a delete ends with publish, which rereads the table and posts it to the one MutableLiveData
 * shared by getAllCmeLiveData and every filtered view built on it.
 */
package com.fenritra.drugs.data.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenritra.drugs.network.entity.Cme
import com.google.gson.Gson

/**
 * The stored CME courses: one row per course name, holding the course as JSON. Every write
 * publishes the whole table again to the LiveData readers.
 */
class CmeDao(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    private val gson = Gson()

    private val allCme = MutableLiveData<List<Cme>>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE ($COLUMN_NAME TEXT PRIMARY KEY, $COLUMN_JSON TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A version change drops every stored course; the table is recreated empty.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /**
     * Returns the first matching row; the name is the primary key, so there is at most one.
     */
    fun findByName(name: String): Cme? =
        readableDatabase.query(TABLE, arrayOf(COLUMN_JSON), "$COLUMN_NAME = ?", arrayOf(name), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) gson.fromJson(cursor.getString(0), Cme::class.java) else null }

    /**
     * Ordered by name, so the published list keeps a stable order between publishes.
     */
    fun getAllCme(): List<Cme> =
        readableDatabase.query(TABLE, arrayOf(COLUMN_JSON), null, null, null, null, COLUMN_NAME)
            .use { cursor ->
                val list = ArrayList<Cme>()
                while (cursor.moveToNext()) {
                    list.add(gson.fromJson(cursor.getString(0), Cme::class.java))
                }
                list
            }

    /** The stored courses, published again after every write. */
    fun getAllCmeLiveData(): LiveData<List<Cme>> {
        // Only a call made while no value has been delivered triggers a load. postValue delivers
        // on the main thread later, so the LiveData can still be empty right after this returns,
        // and a second call before delivery loads and posts again.
        if (allCme.value == null) {
            allCme.postValue(getAllCme())
        }
        return allCme
    }

    /** The stored courses whose title contains [query], ignoring case. */
    fun getFilteredCmeLiveData(query: String): LiveData<List<Cme>> =
        getAllCmeLiveData().map { list -> list.filter { it.course.title.contains(query, ignoreCase = true) } }

    fun insert(list: List<Cme>) {
        writableDatabase.apply {
            beginTransaction()
            try {
                // CONFLICT_REPLACE turns an insert of a known name into an overwrite, so the same
                // course list can be inserted again; the transaction makes the batch all or
                // nothing.
                list.forEach { insertWithOnConflict(TABLE, null, values(it), SQLiteDatabase.CONFLICT_REPLACE) }
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
        publish()
    }

    fun update(cme: Cme) {
        writableDatabase.insertWithOnConflict(TABLE, null, values(cme), SQLiteDatabase.CONFLICT_REPLACE)
        publish()
    }

    fun delete(cme: Cme) {
        delete(listOf(cme))
    }

    fun delete(list: List<Cme>) {
        writableDatabase.apply {
            beginTransaction()
            try {
                // Rows are matched by course.name only, so a Cme whose other fields differ still
                // deletes the stored row.
                list.forEach { delete(TABLE, "$COLUMN_NAME = ?", arrayOf(it.course.name)) }
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
        publish()
    }

    fun deleteAll() {
        writableDatabase.delete(TABLE, null, null)
        publish()
    }

    private fun values(cme: Cme) = ContentValues().apply {
        put(COLUMN_NAME, cme.course.name)
        // The whole Cme is stored as JSON, so the stored rows must stay readable by Gson into the
        // current Cme class.
        put(COLUMN_JSON, gson.toJson(cme))
    }

    /**
     * Reads the table on the calling thread and posts the result, so observers see every write; an
     * empty table publishes an empty list, not null.
     */
    private fun publish() {
        allCme.postValue(getAllCme())
    }

    companion object {
        const val DATABASE_NAME = "cme.db"
        private const val TABLE = "cme"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_JSON = "json"
    }
}
