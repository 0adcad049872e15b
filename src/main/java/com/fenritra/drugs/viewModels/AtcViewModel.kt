/*
 * Loads ATC levels from the local data source on the IO dispatcher into a StateFlow for the
 * screen. Each open replaces the whole state with the opened code's path and its children. start
 * loads the top level only once. goUp reopens the parent, which it takes from the current path.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.model.Atc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ATC browser: the level shown (the anatomical groups, or the entries below an opened code)
 * and the way back up.
 */
@HiltViewModel
class AtcViewModel @Inject constructor(
    application: Application,
    private val atcLocalDataSource: AtcLocalDataSource,
) : BaseAndroidViewModel(application) {

    /** The opened entries from the top level down (empty at the top) and the entries below them. */
    data class AtcUiState(
        val path: List<Atc> = emptyList(),
        val entries: List<Atc> = emptyList(),
    )

    private val _atcUiState = MutableStateFlow(AtcUiState())
    val atcUiState: StateFlow<AtcUiState> = _atcUiState

    /**
     * Keeps a second start call from resetting an already opened level back to the top.
     */
    private var started = false

    private var openJob: Job? = null

    /** Shows the top level the first time it is called. */
    fun start() {
        if (started) return
        started = true
        open(null)
    }

    /** Shows the entries below [code]; the top level for null. */
    fun open(code: String?) {
        // Only the newest open may publish. Cancelling the earlier job keeps a slower, older load
        // from overwriting the state of a later one.
        openJob?.cancel()
        openJob = viewModelScope.launch {
            _atcUiState.value = withContext(Dispatchers.IO) {
                AtcUiState(
                    path = code?.let { atcLocalDataSource.getPath(it) }.orEmpty(),
                    entries = atcLocalDataSource.getChildren(code),
                )
            }
        }
    }

    /** Whether [atc] has drugs rather than sub-levels. */
    fun isLastLevel(atc: Atc): Boolean = atcLocalDataSource.isLastLevel(atc.code)

    /** Goes one level up; false at the top level, where there is nothing to go back to. */
    fun goUp(): Boolean {
        val path = _atcUiState.value.path
        if (path.isEmpty()) return false
        // The parent is the second-to-last path entry. For a path [A, A10] this opens A, and for a
        // one-entry path it opens null, the top level.
        open(path.dropLast(1).lastOrNull()?.code)
        return true
    }
}
