// DEV SHIM
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/** Placeholder of the "toolmodels" area's model (constructor shape only). */
class Sj2016Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    init {
        TODO()
    }
}
