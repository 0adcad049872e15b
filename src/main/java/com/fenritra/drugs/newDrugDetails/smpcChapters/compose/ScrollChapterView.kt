/*
 * Waits briefly, then moves the scroll position to offset 2.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.ScrollState

import androidx.compose.foundation.gestures.scrollBy

import kotlinx.coroutines.delay

private suspend fun scrollChapterView(
    scrollState: ScrollState,
) {
    delay(150L)
    // The scroll is relative to the current position, so at value 10 it scrolls by -8.
    scrollState.scrollBy((2 - scrollState.value).toFloat())
}
