/*
 * Renders an options panel with a model picker, width and height pickers, a numeric seed field and
 * two checkboxes. AdvancedOptions collects the view model's UI state and passes each value down to
 * child composables that hold no selection state of their own. Each edit goes back through a
 * callback to the matching view model method, and the updated state then flows back and recomposes
 * the panel. The dropdowns keep only a local open or closed flag, so the value they show always
 * comes from the view model.
 */
package com.calvatra.pollinator.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvatra.pollinator.R
import com.calvatra.pollinator.data.PollinationsAiRepository
import com.calvatra.pollinator.model.Model
import com.calvatra.pollinator.model.Models
import com.calvatra.pollinator.model.Sizes

@Composable
fun AdvancedOptions(
    pollinatorViewModel: PollinatorViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsState turns the state flow into Compose state, so any new state the view model
    // emits recomposes this panel with the new field values.
    val pollinatorUiState by pollinatorViewModel.uiState.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        ModelDropdown(
            selectedModel = pollinatorUiState.model,
            onModelSelected = { pollinatorViewModel.onModelChanged(it) },
            label = stringResource(R.string.label_model)
        )

        Row(verticalAlignment = Alignment.Top) {
            // Both size pickers take weight 1f inside the row, so they split its width equally;
            // only the width picker adds horizontal padding, which leaves a gap between the two.
            SizeDropdown(
                modifier = modifier.weight(1f).padding(horizontal = 4.dp),
                selectedSize = pollinatorUiState.width ,
                onSizeSelected = { pollinatorViewModel.onWidthChanged(it) },
                label = stringResource(R.string.label_width)
            )

            SizeDropdown(
                modifier = modifier.weight(1f),
                selectedSize = pollinatorUiState.height,
                onSizeSelected = { pollinatorViewModel.onHeightChanged(it) },
                label = stringResource(R.string.label_height)
            )
        }
        // The field is driven by state, not by its own text: an empty string shows a null seed,
        // and typed text is parsed with toIntOrNull. For example, "007" becomes 7 and redisplays
        // as "7", while "12a", an empty field or a number too large for Int all become null, so
        // the field clears instead of keeping the text.
        SeedTextField(
            value = pollinatorUiState.seed?.toString() ?: "",
            label = stringResource(R.string.label_seed),
            onValueChange = { pollinatorViewModel.onSeedChanged(it.toIntOrNull()) }
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = pollinatorUiState.noLogo,
                    onCheckedChange = {
                        pollinatorViewModel.onNoLogoChanged(it)
                    }
                )
                Text(
                    text = stringResource(R.string.label_no_logo),
                )
            }
            // This checkbox is bound to noFeed, although its label comes from the
            // label_checkbox_private string.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = pollinatorUiState.noFeed,
                    onCheckedChange = {
                        pollinatorViewModel.onNoFeedChanged(it)
                    }
                )
                Text(
                    text = stringResource(R.string.label_checkbox_private),
                )
            }
        }
    }
}

@Composable
fun ModelDropdown(
    modifier: Modifier = Modifier,
    selectedModel: Model,
    onModelSelected: (Model) -> Unit,
    label: String
) {
    // The remembered flag is the only state this picker owns; it survives recomposition but resets
    // if the composable leaves the composition.
    var expandedState by remember { mutableStateOf(false) }
    val modelList = Models.modelList

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall
        )
        // TODO: Check which background is being black? And why?
        val onDropDownClick = remember { { expandedState = true } }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDropDownClick)
                .background(Color.Black)
                .border(1.dp, Color.LightGray, MaterialTheme.shapes.extraSmall)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = selectedModel.displayName,
                modifier = Modifier.align(Alignment.Center)
            )

            // The menu opens when the box is clicked and closes either on dismiss (tapping outside
            // or pressing back) or after an item is chosen.
            DropdownMenu(
                expanded = expandedState,
                onDismissRequest = { expandedState = false },
                modifier = Modifier.fillMaxWidth().background(Color.Black)
            ) {
                // One item is built per entry in Models.modelList, in list order; the selected
                // model gets no mark in this list.
                modelList.forEach { model ->
                    DropdownMenuItem(
                        text = { modelItemText(model) },
                        onClick = remember(onModelSelected, model) { {
                            // The callback runs before the menu closes, so the view model receives
                            // the choice even though the selection shown in the box only updates
                            // once the new state comes back.
                            onModelSelected(model)
                            expandedState = false
                        }
                        }
                    )
                }
            }
        }

    }

}

@Composable
fun SizeDropdown(
    modifier: Modifier = Modifier,
    selectedSize: Int,
    onSizeSelected: (Int) -> Unit,
    label: String
) {
    // Works like ModelDropdown but for integer sizes taken from Sizes.sizeList, and its box has
    // only vertical padding.
    var expandedState by remember { mutableStateOf(false) }
    val sizeList = Sizes.sizeList

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall
        )
        val onDropDownClick = remember { { expandedState = true } }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDropDownClick)
                .background(Color.Black)
                .border(1.dp, Color.LightGray, MaterialTheme.shapes.extraSmall)
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = selectedSize.toString(),
                modifier = Modifier.align(Alignment.Center)
            )

            DropdownMenu(
                expanded = expandedState,
                onDismissRequest = { expandedState = false },
                modifier = Modifier.fillMaxWidth().background(Color.Black)
            ) {
                sizeList.forEach { size ->
                    DropdownMenuItem(
                        text = { sizeItemText(size) },
                        onClick = remember(onSizeSelected, size) { {
                            // The chosen size goes to the caller as is; this picker does not check
                            // that it fits with the other dimension.
                            onSizeSelected(size)
                            expandedState = false
                        } })
                }
            }
        }

    }
}

@Composable
fun SeedTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
) {
    // Unlike the dropdowns, this composable takes no modifier, so the caller cannot change its
    // outer layout.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall
        )
        // The number keyboard and Done action only shape the on-screen keyboard; pasted or
        // non-digit text still reaches onValueChange, which is why the caller parses it.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AdvancedOptionsPreview() {
    // The preview builds a real view model with a new repository instead of injecting one, so it
    // renders whatever initial state that view model starts with.
    AdvancedOptions(pollinatorViewModel = PollinatorViewModel(PollinationsAiRepository()))
}
