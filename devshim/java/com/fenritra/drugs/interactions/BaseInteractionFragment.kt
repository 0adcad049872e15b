// DEV SHIM
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment

class BaseInteractionFragment : Fragment() {
    fun postOnResume(runnable: Runnable): Unit = TODO()
    fun setQuery(query: String): Unit = TODO()
    fun setRequestFocus(value: Boolean): Unit = TODO()
}
