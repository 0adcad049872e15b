// DEV SHIM
package com.fenritra.drugs.contentProvider

import com.fenritra.drugs.views.adapters.ISection

class AdContentProvider {
    fun getNewsfeedAdSection(adLoadingDisabled: Boolean): ISection? = TODO()
}
