// DEV SHIM
package com.fenritra.drugs.views.items

import com.fenritra.drugs.network.entity.Ad

class BannerItem(val ad: Ad) {
    companion object {
        fun getLayout(): Int = TODO()
    }
}
