/*
 * Lets listeners tell a lack of storage apart from other failures by matching on the subclass.
 * Both subclasses keep the cause.
 */
package com.fenritra.drugs.app.rx_subjects

/**
 * Errors met while the drugs database is installed.
 */
sealed class DatabaseError(open val throwable: Throwable) {
    /** Not enough free space for the database: [bytesRequired] bytes are needed. */
    data class NoSpaceError(override val throwable: Throwable, val bytesRequired: Long) : DatabaseError(throwable)

    /**
     * Any failure other than a lack of space.
     */
    data class GeneralError(override val throwable: Throwable) : DatabaseError(throwable)
}
