package com.fenritra.drugs.interactions.util

import kotlinx.coroutines.flow.SharingStarted

/**
 * Keeps a UI state flow's upstream running while the UI collects it, and for 5 seconds after, so
 * that a configuration change does not restart it.
 */
val whileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5_000)

/** The same, under the name two paywall view models use. */
@get:JvmName("getWhileUiSubscribedUpperCase")
val WhileUiSubscribed: SharingStarted get() = whileUiSubscribed
