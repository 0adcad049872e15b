/*
 * Queues runnables for an owner's next create or resume and runs them once each. Each execute call
 * copies its list and empties it before running anything, so a runnable that posts again lands in
 * the next round instead of the running loop.
 */
package com.fenritra.drugs.fragments

/**
 * Runnables queued until the owner's next create or resume. The owner calls the execute functions
 * from its own lifecycle callbacks and clears what it no longer wants to run.
 */
interface IOnPostExecute {
    /**
     * Implementers supply both lists, since an interface holds no state; the default functions
     * only read and change them.
     */
    val runnablesPostOnResume: ArrayList<Runnable>
    val runnablesPostOnCreate: ArrayList<Runnable>

    fun postOnCreate(runnable: Runnable) {
        runnablesPostOnCreate.add(runnable)
    }

    fun postOnResume(runnable: Runnable) {
        runnablesPostOnResume.add(runnable)
    }

    fun executeOnCreateRunnables() {
        // Copy first: adding to the list while forEach walks it would throw.
        val runnables = ArrayList(runnablesPostOnCreate)
        runnablesPostOnCreate.clear()
        runnables.forEach { it.run() }
    }

    fun executeOnResumeRunnables() {
        val runnables = ArrayList(runnablesPostOnResume)
        runnablesPostOnResume.clear()
        runnables.forEach { it.run() }
    }

    fun clearOnCreateRunnables() {
        runnablesPostOnCreate.clear()
    }

    fun clearOnResumeRunnables() {
        runnablesPostOnResume.clear()
    }
}
