/*
 * Three hooks a screen implements for the session check: a test, a reset and a handler.
 */
package com.fenritra.drugs.activities

/**
 * A screen that notices when the user comes back after a while away and starts a new session.
 */
interface ISessionExpired {
    fun hasSessionExpired(): Boolean

    fun clearSession()

    fun onSessionExpired()
}
