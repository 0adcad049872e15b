/*
 * A no-argument callback that does nothing when invoked.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

private object IndefiniteLoadingNoOp : () -> Unit {
    private fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
