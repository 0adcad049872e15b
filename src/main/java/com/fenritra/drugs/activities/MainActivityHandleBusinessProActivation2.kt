/*
 * Suspending wrapper whose invocation simply calls the supplied rcSyncFailure function.
 */
package com.fenritra.drugs.activities

class MainActivityHandleBusinessProActivation2(private val rcSyncFailure: suspend () -> Unit) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        rcSyncFailure()
    }
}
