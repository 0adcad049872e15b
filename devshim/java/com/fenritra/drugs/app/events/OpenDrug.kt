// DEV SHIM
package com.fenritra.drugs.app.events

import androidx.appcompat.app.AppCompatActivity

/** Placeholder of the "core" area's event (the dev base's DrugUtil needs it; OpenDrug.java is still excluded). */
class OpenDrug {
    val activity: AppCompatActivity?
        get() = TODO()
}
