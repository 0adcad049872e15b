// DEV SHIM
package com.fenritra.drugs.newDrugDetails

import android.content.Context
import android.content.Intent
import com.fenritra.drugs.app.events.OpenDrug

class NewDrugDetailActivity {
    companion object {
        fun createIntent(context: Context, openDrug: OpenDrug): Intent = TODO()
    }
}
