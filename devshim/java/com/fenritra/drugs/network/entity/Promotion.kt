// DEV SHIM
package com.fenritra.drugs.network.entity

class Promotion {
    val title: String? get() = TODO()
    val promotionEndDate: String? get() = TODO()
}
