// DEV SHIM
package com.fenritra.drugs.app.analytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelAnalytics {
    companion object {
        fun getMixpanelAPI(context: Context): MixpanelAPI = TODO()
    }
}
