// DEV SHIM
package com.fenritra.drugs.app

import com.fenritra.drugs.databinding.SearchViewLayoutBinding

class TopBarIconManager {
    fun setupSettingsIconListener(searchViewLayoutBinding: SearchViewLayoutBinding) { TODO() }
}
