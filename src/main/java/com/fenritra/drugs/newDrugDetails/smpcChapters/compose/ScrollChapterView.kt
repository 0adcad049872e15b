package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import A.F0_2

import B.J_2

import kotlinx.coroutines.delay

private suspend fun scrollChapterView(
    scrollState: F0_2,
) {
    // Suspends 150 ms before scrolling, holding the calling coroutine that long.
    delay(150L)
    J_2.i(scrollState, 2 - scrollState.a())
}
