/*
 * Relays one-off UI requests, such as opening a fragment or showing a bottom sheet, from any
 * screen that shares this view model to its observers. Fragment and bottom-sheet requests go
 * through LiveData wrapped in Event. triggerEvent offers a second bottom-sheet path that sends
 * layout ids through a Channel exposed as a Flow.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.liveData.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SharedViewModel(application: Application) : BaseAndroidViewModel(application) {
    private val _openFragment = MutableLiveData<Event<OpenFragment>>()
    val openFragment: LiveData<Event<OpenFragment>> = _openFragment

    private val _showBottomSheet = MutableLiveData<Event<Int>>()
    val showBottomSheet: LiveData<Event<Int>> = _showBottomSheet

    /**
     * Channel() is a rendezvous channel, so send suspends until a collector takes the value, and
     * each value reaches only one collector.
     */
    private val _showBottomSheetChannel = Channel<Int>()
    val showBottomSheetFlow: Flow<Int> = _showBottomSheetChannel.receiveAsFlow()

    fun openFragment(
        fragmentId: Int,
        requestFocus: Boolean = false,
        query: String? = null,
    ) {
        val fragment =
            OpenFragment(
                fragmentId = fragmentId,
                requestFocus = requestFocus,
                query = query,
            )

        // Setting LiveData.value must happen on the main thread. A new Event wraps each request,
        // so observers receive every request as a separate event.
        _openFragment.value = Event(fragment)
    }

    fun showBottomSheet(layout: Int) {
        _showBottomSheet.value = Event(layout)
    }

    fun triggerEvent(layout: Int) =
        viewModelScope.launch {
            _showBottomSheetChannel.send(layout)
        }
}
