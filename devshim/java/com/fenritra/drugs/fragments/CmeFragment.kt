// DEV SHIM
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment

class CmeFragment : Fragment() {
    fun postOnResume(runnable: Runnable): Unit = TODO()
    fun openCme(section: String, from: String): Unit = TODO()
}
