/*
 * Launches MainActivity under Robolectric and checks that each advanced-option label is on screen.
 * The labels are read from string resources through the activity, so the test follows the app's
 * current wording and locale.
 */
package com.calvatra.pollinator

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchShowsEveryLabelOfTheAdvancedOptions() {
        listOf(
            R.string.label_model,
            R.string.label_width,
            R.string.label_height,
            R.string.label_seed,
            R.string.label_no_logo,
            R.string.label_checkbox_private,
        ).forEach { rule.onNodeWithText(rule.activity.getString(it)).assertIsDisplayed() }
    }
}
