/*
 * Keeps the chosen options in one private mutable state flow and exposes a read-only view that the
 * screen and the tests read. Each setter swaps in a copy that changes only its own field. Because
 * update retries on a race, two setters never drop each other's change.
 */
package com.calvatra.pollinator.ui.screens

import androidx.lifecycle.ViewModel
import com.calvatra.pollinator.data.PollinationsAiRepository
import com.calvatra.pollinator.model.Model
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PollinatorViewModel(
    private val pollinationsAiRepository: PollinationsAiRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(PollinatorUiState())
    val uiState: StateFlow<PollinatorUiState> = _uiState.asStateFlow()

    fun onModelChanged(model: Model) = _uiState.update { it.copy(model = model) }

    fun onWidthChanged(width: Int) = _uiState.update { it.copy(width = width) }

    fun onHeightChanged(height: Int) = _uiState.update { it.copy(height = height) }

    /**
     * A null seed means no seed is set, which is also the starting value.
     */
    fun onSeedChanged(seed: Int?) = _uiState.update { it.copy(seed = seed) }

    fun onNoLogoChanged(noLogo: Boolean) = _uiState.update { it.copy(noLogo = noLogo) }

    fun onNoFeedChanged(noFeed: Boolean) = _uiState.update { it.copy(noFeed = noFeed) }
}
