// DEV SHIM
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment
import com.fenritra.drugs.fragments.OpenTool

class ToolsTabFragment : Fragment() {
    fun postOnResume(runnable: Runnable): Unit = TODO()
    fun openTool(openTool: OpenTool): Unit = TODO()
    fun setQuery(query: String): Unit = TODO()
    fun setToolCategory(category: String, subCategory: String?): Unit = TODO()
}
