package com.code.damahe.activity

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.code.damahe.material.app.DCodeActivity
import com.code.damahe.material.viewmodel.ThemeUiState
import javax.microedition.shell.MicroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun themeUiState() = DCodeActivity::class.java.getDeclaredMethod("getThemeUiState")
        .apply { isAccessible = true }.invoke(rule.activity)

    @Test
    fun startsToMainScreenWithSplashLifted() {
        rule.onNodeWithText("Game Launcher").assertIsDisplayed()
        rule.onNodeWithText("Play").assertIsDisplayed()
        assertEquals(ThemeUiState.Success(darkTheme = false), themeUiState())
    }

    @Test
    @Config(qualifiers = "night")
    fun followsSystemNightMode() {
        assertEquals(ThemeUiState.Success(darkTheme = true), themeUiState())
    }

    @Test
    fun playStartsGameHostAndFinishes() {
        rule.onNodeWithText("Play").performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(MicroActivity::class.java.name, started.component?.className)
        assertTrue(rule.activity.isFinishing)
    }
}
