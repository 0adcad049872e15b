// DEV SHIM
package com.fenritra.drugs.extensions

import android.view.View

fun collapse(view: View): Unit = TODO()

fun expand(view: View): Unit = TODO()
