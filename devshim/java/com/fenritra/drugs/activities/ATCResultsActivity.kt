// DEV SHIM
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import com.fenritra.drugs.views.nextViews.DrugOpenLocation

class ATCResultsActivity : android.app.Activity() {
    companion object {
        fun createIntentWithAtcCode(context: Context, atcCode: String, from: DrugOpenLocation?): Intent = TODO()
        fun createIntentWithIngredient(context: Context, ingredient: String, from: DrugOpenLocation?): Intent = TODO()
    }
}
