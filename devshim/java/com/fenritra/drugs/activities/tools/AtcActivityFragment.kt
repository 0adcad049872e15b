// DEV SHIM
package com.fenritra.drugs.activities.tools

import androidx.fragment.app.Fragment

class AtcActivityFragment : Fragment() {
    fun hasConsumedBackPress(): Boolean = TODO()
}
