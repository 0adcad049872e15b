// DEV SHIM
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment

class NewsFragment : Fragment() {
    fun postOnResume(runnable: Runnable): Unit = TODO()
    fun preventNewsfeedAdUpdate(): Unit = TODO()
}
