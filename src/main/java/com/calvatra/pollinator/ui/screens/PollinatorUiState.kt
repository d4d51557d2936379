/*
 * Immutable snapshot of the chosen options, defaulting to the first model, 1024 square, no seed
 * and flags off.
 */
package com.calvatra.pollinator.ui.screens

import com.calvatra.pollinator.model.Model
import com.calvatra.pollinator.model.Models

data class PollinatorUiState(
    val model: Model = Models.modelList.first(),
    val width: Int = 1024,
    val height: Int = 1024,
    val seed: Int? = null,
    val noLogo: Boolean = false,
    val noFeed: Boolean = false,
)
