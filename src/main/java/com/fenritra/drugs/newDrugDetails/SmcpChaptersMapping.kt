package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersView

/**
 * The chapter as the API sent it. An empty answer (no body) gives a chapter without name or
 * content, which the screen shows as empty.
 */
fun SmcpChaptersModel?.toSmcpChaptersView(): SmcpChaptersView = SmcpChaptersView(
    disclaimer = this?.disclaimer,
    name = this?.name.orEmpty(),
    content = this?.content,
)
