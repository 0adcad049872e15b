// DEV SHIM
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment

class Icd10Fragment : Fragment() {
    fun postOnResume(runnable: Runnable): Unit = TODO()
    fun setQuery(query: String): Unit = TODO()
    fun setRequestFocus(requestFocus: Boolean): Unit = TODO()
    fun hasConsumedBackPress(): Boolean = TODO()
}
