/*
 * Shows a short snackbar with an action label and no dismiss icon, then runs a callback when the
 * action is tapped.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun showSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String,
    action: String,
    onSnackbarClick: () -> Unit,
) {
    // This is launched because showSnackbar suspends until the snackbar is dismissed or its action
    // is used, so this function returns at once.
    scope.launch {
        val result = snackbarHostState.showSnackbar(
            message, action, false, SnackbarDuration.Short,
        )
        // second result value: the snackbar action was clicked
        if (result.ordinal == 1) {
            onSnackbarClick()
        }
    }
}
