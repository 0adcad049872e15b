// DEV SHIM
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/** Placeholder of the "toolmodels" area's model (constructor shape only). */
class StillYamaguchiModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    init {
        TODO()
    }
}
