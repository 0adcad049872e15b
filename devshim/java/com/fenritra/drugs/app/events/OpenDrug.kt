// DEV SHIM (the dev base's DrugUtil needs it while app/events/OpenDrug.java is out of the build)
package com.fenritra.drugs.app.events

import androidx.appcompat.app.AppCompatActivity

class OpenDrug {
    val activity: AppCompatActivity?
        get() = TODO()
}
