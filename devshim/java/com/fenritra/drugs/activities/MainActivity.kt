// DEV SHIM
package com.fenritra.drugs.activities

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    fun getBadgeValue(menuId: Int): Int = TODO()
}
