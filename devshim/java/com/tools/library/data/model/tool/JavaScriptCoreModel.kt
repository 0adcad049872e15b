// DEV SHIM
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

open class JavaScriptCoreModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections)
