// DEV SHIM
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent

class DrugListActivity : android.app.Activity() {
    companion object {
        fun newIntent(context: Context, title: String?, query: String, from: String, type: String): Intent = TODO()
    }
}
