/*
 * Walks the ATC tree, which is stored as a flat table of codes: a parent's code is a prefix of its
 * children's codes, and the level is read from the code length in LEVEL_LENGTHS. getChildren picks
 * the next length after the parent's and selects the codes with that prefix and exactly that
 * length. getPath looks up every prefix of a code at those lengths and skips any prefix the table
 * lacks.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.Atc
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.stmt.SelectArg
import javax.inject.Inject

/**
 * The ATC classification of the local drug database. The levels are told apart by the length of
 * their codes: 1 (anatomical group), 3, 4, 5 and 7 characters (substance).
 */
class AtcLocalDataSource @Inject constructor(
    private val databaseHelperWrapper: DatabaseHelperWrapper,
) {

    /** The ATC entry of [code], or null when the database has none. */
    fun getAtc(code: String): Atc? =
        databaseHelperWrapper.databaseHelper.atcDao.queryForId(code)

    /**
     * The entries one level below [parentCode], ordered by code; the anatomical groups for a null
     * parent.
     */
    fun getChildren(parentCode: String?): List<Atc> {
        // Example: parent "A10" has length 3, so its children are the 4-character codes starting
        // with "A10"; a 7-character parent has no next length and yields an empty list without a
        // query.
        val childLength = childCodeLength(parentCode?.length ?: 0) ?: return emptyList()
        val where = databaseHelperWrapper.databaseHelper.atcDao.queryBuilder()
            .orderBy(Atc.COLUMN_CODE, true)
            .where()
        if (parentCode != null) {
            where.like(Atc.COLUMN_CODE, SelectArg("$parentCode%")).and()
        }
        // ORMLite on Android binds arguments as text, and text never equals length()'s number.
        return where.raw("length(${Atc.COLUMN_CODE}) = CAST(? AS INTEGER)", SelectArg(SqlType.INTEGER, childLength)).query()
    }

    /** The chain of entries from the anatomical group down to [code] itself. */
    fun getPath(code: String): List<Atc> =
        LEVEL_LENGTHS.filter { it <= code.length }.mapNotNull { getAtc(code.substring(0, it)) }

    /** Whether [code] is a substance, the last level, which has drugs instead of sub-levels. */
    fun isLastLevel(code: String): Boolean = code.length >= LEVEL_LENGTHS.last()

    private fun childCodeLength(parentLength: Int): Int? = LEVEL_LENGTHS.firstOrNull { it > parentLength }

    companion object {
        val LEVEL_LENGTHS = listOf(1, 3, 4, 5, 7)
    }
}
