/*
 * Publishes the requested detail tab as a nullable index in a state flow, null until a Screen is
 * requested.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewDrugDetailViewModel: BaseViewModel() {

    private val _navigateToFragment = MutableStateFlow<Int?>(null)
    val navigateToFragment: StateFlow<Int?> = _navigateToFragment

    fun navigateToFragment(screen: Screen) {
        viewModelScope.launch {
            // Equal consecutive indices are conflated, so requesting the same tab again is not
            // re-emitted.
            _navigateToFragment.emit(screen.index)
        }
    }

    enum class Screen(val index: Int) {
        BASIC_INFO(0),
        SMPC(1),
        PARALLELS(2),
        PACKAGINGS(3);

        companion object {
            /**
             * Unmatched indices fall back to BASIC_INFO.
             */
            public fun valueOf(i: Int): Screen = entries.find { it.index == i } ?: BASIC_INFO
        }

    }

}
