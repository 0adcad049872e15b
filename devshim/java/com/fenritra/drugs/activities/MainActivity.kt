// DEV SHIM
package com.fenritra.drugs.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class MainActivity : BaseActivity() {
    fun getBadgeValue(menuId: Int): Int = TODO()
    companion object {
        fun startActivity(context: Context, flags: Int, allowOnboarding: Boolean = true): Unit = TODO()
    }
}
