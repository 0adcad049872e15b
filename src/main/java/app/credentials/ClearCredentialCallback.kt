/*
 * Feeds results from callback-style and task-style APIs into one suspended continuation, resuming
 * it with Unit, a task value or an exception.
 */
package app.credentials

import S4.c_2
import S4.g_2

import Za.j_2
import Za.k_2

import androidx.credentials.exceptions.ClearCredentialException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import z1.i_2

class ClearCredentialCallback(continuation: k_2<Any?>) :
    c_2<Any?>,
    i_2<Void?, ClearCredentialException> {
    @JvmField
    val continuation: j_2<Any?> = continuation

    override fun onResult(r: Void?) {
        if (continuation.b()) {
            continuation.resume(Unit)
        }
    }

    override fun a(e: ClearCredentialException) {
        if (continuation.b()) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * A non-null task.g() resumes with that exception. Otherwise a true task.j() routes null to
     * continuation.s, and only when it is false is task.h() resumed.
     */
    override fun g(task: g_2<Any?>) {
        val exception = task.g()
        if (exception == null) {
            if (task.j()) {
                continuation.s(null)
            } else {
                continuation.resume(task.h())
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
