package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import O.D0_2
import O.r0_2
import O.t0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun showSnackbar(
    scope: CoroutineScope,
    snackbarHostState: t0_2,
    message: String,
    action: String,
    onSnackbarClick: () -> Unit,
) {
    // Returns immediately; the snackbar result is read inside the launched coroutine, so
    // onSnackbarClick runs there.
    scope.launch {
        val result = snackbarHostState.a(
            r0_2(1, message, action, false),
        )
        // second result value: the snackbar action was clicked
        if ((result as D0_2).ordinal == 1) {
            onSnackbarClick()
        }
    }
}
