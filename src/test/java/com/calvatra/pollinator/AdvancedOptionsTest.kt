/*
 * Drives the AdvancedOptions screen inside MainActivity under Robolectric. Each test acts on nodes
 * found by text or semantics, then checks both what is shown and the view model's current state.
 * The rule launches a fresh activity for every test, so each one starts from the PollinatorUiState
 * defaults.
 */
package com.calvatra.pollinator

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvancedOptionsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, not a stored value, so each read sees the state after the latest action.
     */
    private val uiState get() = rule.activity.pollinatorViewModel.uiState.value

    @Test
    fun pickingAModelShowsAndHoldsIt() {
        rule.onNodeWithText("Flux").performClick()
        rule.onNodeWithText("Turbo").performClick()
        rule.onNodeWithText("Turbo").assertIsDisplayed()
        rule.onNodeWithText("Flux").assertDoesNotExist()
        assertEquals("Turbo", uiState.model.displayName)
    }

    @Test
    fun pickingAWidthAndAHeightShowsAndHoldsEach() {
        // Width and height both start at 1024, so two nodes match and index 0 is taken as the
        // width; once width shows 512, only height still reads 1024.
        rule.onAllNodesWithText("1024")[0].performClick()
        rule.onNodeWithText("512").performClick()
        rule.onNodeWithText("1024").performClick()
        rule.onNodeWithText("768").performClick()
        rule.onNodeWithText("512").assertIsDisplayed()
        rule.onNodeWithText("768").assertIsDisplayed()
        assertEquals(512, uiState.width)
        assertEquals(768, uiState.height)
    }

    @Test
    fun aTypedSeedIsHeldAndAnythingElseEmptiesTheField() {
        // Found by its text-input action rather than a label; onNode needs exactly one match, so
        // this is the only editable field.
        val seedField = rule.onNode(hasSetTextAction())
        seedField.performTextInput("42")
        seedField.assertTextEquals("42")
        assertEquals(42, uiState.seed)
        // A lone minus sign parses to no number and must empty both the field and the seed, as
        // clearing the text must.
        seedField.performTextReplacement("-")
        seedField.assertTextEquals("")
        assertNull(uiState.seed)
        seedField.performTextInput("7")
        seedField.performTextClearance()
        seedField.assertTextEquals("")
        assertNull(uiState.seed)
    }

    @Test
    fun eachCheckboxHoldsOnlyItsOwnOption() {
        // Taken by position: first the no-logo box, then the private box that sets noFeed.
        val noLogoBox = rule.onAllNodes(isToggleable())[0]
        val privateBox = rule.onAllNodes(isToggleable())[1]
        noLogoBox.performClick()
        noLogoBox.assertIsOn()
        privateBox.assertIsOff()
        assertTrue(uiState.noLogo)
        assertFalse(uiState.noFeed)
        privateBox.performClick()
        privateBox.assertIsOn()
        assertTrue(uiState.noFeed)
        assertTrue(uiState.noLogo)
    }
}
