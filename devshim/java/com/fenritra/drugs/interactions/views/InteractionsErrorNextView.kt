// DEV SHIM
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.app.UiText

class InteractionsErrorNextView(val title: UiText, val description: UiText, val buttonText: UiText) {
    companion object {
        val layout: Int
            get() = TODO()
    }
}
