// DEV SHIM
package com.fenritra.drugs.data.model.impl

import android.content.Context

class BottomSheetManager {
    companion object {
        fun setBottomSheetViewInfo(context: Context, layout: Int): Boolean = TODO()
    }
}
