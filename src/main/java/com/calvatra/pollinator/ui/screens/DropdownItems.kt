/*
 * Render a dropdown entry's text: a model by its display name, a size as its decimal number.
 */
package com.calvatra.pollinator.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.calvatra.pollinator.model.Model

@Composable
fun modelItemText(model: Model) {
    Text(text = model.displayName)
}

@Composable
fun sizeItemText(size: Int) {
    Text(text = size.toString())
}
