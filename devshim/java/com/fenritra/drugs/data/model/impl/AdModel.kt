// DEV SHIM
package com.fenritra.drugs.data.model.impl

import android.content.Context
import com.fenritra.drugs.network.entity.Ad

object AdModel {
    fun getNewsfeedAd(c: Context, advance: Boolean): Ad? = TODO()

    fun getSearchAd(c: Context, advance: Boolean): Ad? = TODO()
}
