// DEV SHIM
package com.fenritra.drugs.app

import com.fenritra.drugs.network.entity.Promotion

class PromotionManager {
    val promotionFromPreferences: Promotion?
        get() = TODO()
}
