/*
 * Read-only SQLite access to one ICD classification, shared by subclasses that differ only in file
 * name and table prefix. Every public query goes through query, which opens the database lazily on
 * first use and keeps the handle. It then turns the cursor rows into IcdEntry values by column
 * position. Chapters come back ordered by id and the other levels by code. For example,
 * search("A01") binds A01% for the code, %A01% for the title and "100" as the row limit.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.fenritra.drugs.utils.DatabaseStorageUtil

/**
 * Reads one ICD classification from its local database file: chapters, the sets (blocks) of a
 * chapter, the codes of a set, one code, and a search over codes and titles. The tables are
 * chapters(id, code, title), sets(id, chapter_id, code, title) and
 * codes(id, set_id, code, title, description), their names after [tablePrefix]. Without the file
 * every list is empty.
 */
abstract class IcdRepository(
    private val context: Context,
    private val databaseFileName: String,
    private val tablePrefix: String = "",
) {
    /** A row of any level of the classification; description only for codes. */
    data class IcdEntry(
        val id: Long,
        val code: String,
        val title: String,
        val description: String? = null,
    )

    private var database: SQLiteDatabase? = null

    /**
     * Reuses the cached handle while it is open. Otherwise it asks DatabaseStorageUtil for a
     * readable path, opens it read-only and caches the result. A null path means there is no file,
     * and every query then returns an empty list.
     */
    private fun database(): SQLiteDatabase? {
        database?.takeIf { it.isOpen }?.let { return it }
        val path = DatabaseStorageUtil.getReadableDbPath(context, databaseFileName) ?: return null
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).also { database = it }
    }

    /**
     * Checks only that a readable path exists; it does not open the database.
     */
    fun isAvailable(): Boolean = DatabaseStorageUtil.getReadableDbPath(context, databaseFileName) != null

    fun getChapters(): List<IcdEntry> =
        query("SELECT id, code, title FROM ${tablePrefix}chapters ORDER BY id", emptyArray())

    fun getSets(chapterId: Long): List<IcdEntry> =
        query("SELECT id, code, title FROM ${tablePrefix}sets WHERE chapter_id = ? ORDER BY code", arrayOf(chapterId.toString()))

    fun getCodes(setId: Long): List<IcdEntry> =
        query("SELECT id, code, title, description FROM ${tablePrefix}codes WHERE set_id = ? ORDER BY code", arrayOf(setId.toString()))

    /**
     * Returns the first match or null, and also null when the file is missing.
     */
    fun getCode(codeId: Long): IcdEntry? =
        query("SELECT id, code, title, description FROM ${tablePrefix}codes WHERE id = ?", arrayOf(codeId.toString())).firstOrNull()

    /** Codes whose code starts with the query or whose title contains it, at most [limit]. */
    fun search(query: String, limit: Int = SEARCH_LIMIT): List<IcdEntry> =
        query(
            "SELECT id, code, title, description FROM ${tablePrefix}codes WHERE code LIKE ? OR title LIKE ? ORDER BY code LIMIT ?",
            arrayOf("$query%", "%$query%", limit.toString()),
        )

    private fun query(sql: String, args: Array<String>): List<IcdEntry> {
        val db = database() ?: return emptyList()
        // use closes the cursor even if reading a row throws. The database handle itself stays
        // open for later queries.
        return db.rawQuery(sql, args).use { cursor -> entries(cursor) }
    }

    private fun entries(cursor: Cursor): List<IcdEntry> {
        val list = ArrayList<IcdEntry>()
        // The chapter and set queries select no description column, so this index is -1 and their
        // entries get a null description. Positions 0 to 2 must stay id, code, title in every
        // SELECT.
        val hasDescription = cursor.getColumnIndex("description") >= 0
        while (cursor.moveToNext()) {
            list.add(
                IcdEntry(
                    id = cursor.getLong(0),
                    code = cursor.getString(1),
                    title = cursor.getString(2),
                    description = if (hasDescription) cursor.getString(3) else null,
                ),
            )
        }
        return list
    }

    companion object {
        const val SEARCH_LIMIT = 100
    }
}
