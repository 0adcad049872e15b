// DEV SHIM
package com.fenritra.drugs.app

import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.viewModels.SharedViewModel

class TopBarIconManager {
    fun setupDrugsFavoritesIcon(searchViewLayout: SearchViewLayoutBinding, sharedViewModel: SharedViewModel): Unit = TODO()
    fun setupSettingsIconListener(searchViewLayout: SearchViewLayoutBinding): Unit = TODO()
}
