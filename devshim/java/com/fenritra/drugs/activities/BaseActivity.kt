// DEV SHIM
package com.fenritra.drugs.activities

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    open fun inject() { TODO() }
    fun generatedComponent(): Any = TODO()
}
