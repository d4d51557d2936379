/*
 * Starts the app's one screen: it builds a single view model over a repository and hands it to
 * AdvancedOptions inside a dark Material theme and a surface.
 */
package com.calvatra.pollinator

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import com.calvatra.pollinator.data.PollinationsAiRepository
import com.calvatra.pollinator.ui.screens.AdvancedOptions
import com.calvatra.pollinator.ui.screens.PollinatorViewModel

class MainActivity : ComponentActivity() {
    /**
     * Built directly with the activity, so each new activity instance starts from the default
     * state; the tests read its uiState through this public field.
     */
    val pollinatorViewModel = PollinatorViewModel(PollinationsAiRepository())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AdvancedOptions draws its dropdowns on black, so its text needs the dark colours.
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                Surface {
                    AdvancedOptions(pollinatorViewModel = pollinatorViewModel)
                }
            }
        }
    }
}
