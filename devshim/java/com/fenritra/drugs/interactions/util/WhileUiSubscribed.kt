// DEV SHIM
package com.fenritra.drugs.interactions.util

import kotlinx.coroutines.flow.SharingStarted

val WhileUiSubscribed: SharingStarted get() = TODO()
@get:JvmName("getWhileUiSubscribedLowerCase")
val whileUiSubscribed: SharingStarted get() = TODO()
