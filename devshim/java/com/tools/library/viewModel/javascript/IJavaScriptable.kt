// DEV SHIM
package com.tools.library.viewModel.javascript

import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

interface IJavaScriptable {
    var rhinoJSContext: Context
    var globalScope: Scriptable

    fun initJavaScript(activity: AppCompatActivity): Unit = TODO()

    fun runJavaScript(questionID: String): Unit = TODO()
}
