/*
 * Drives MainActivity through Robolectric's Compose rule. It checks that the main screen shows,
 * that the theme state follows the night qualifier, that Play launches the game host and finishes
 * the launcher, and that each row of the About and Feedback sheets starts the expected intent.
 * Started intents are read back from Robolectric's shadow activity, and chooser intents are
 * unwrapped so the inner intent can be checked.
 */
package com.code.damahe.activity

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.code.damahe.material.app.DCodeActivity
import com.code.damahe.material.viewmodel.ThemeUiState
import com.code.damahe.res.app.AppConfig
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

    /**
     * Reads the theme state by reflection on DCodeActivity's getThemeUiState getter; isAccessible
     * lets it call the getter even if it is not public.
     */
    private fun themeUiState() = DCodeActivity::class.java.getDeclaredMethod("getThemeUiState")
        .apply { isAccessible = true }.invoke(rule.activity)

    @Test
    fun startsToMainScreenWithSplashLifted() {
        rule.onNodeWithText("Game Launcher").assertIsDisplayed()
        rule.onNodeWithText("Play").assertIsDisplayed()
        // Robolectric's default configuration is not night, so the view model yields light.
        assertEquals(ThemeUiState.Success(darkTheme = false), themeUiState())
    }

    @Test
    @Config(qualifiers = "night")
    fun followsSystemNightMode() {
        // The night qualifier sets the night bits of uiMode, which ThemeViewModel maps to dark.
        assertEquals(ThemeUiState.Success(darkTheme = true), themeUiState())
    }

    @Test
    fun playStartsGameHostAndFinishes() {
        val started = clickAndStarted("Play")
        // The started intent must name MicroActivity as its component, and the launcher must
        // already be finishing right after the click.
        assertEquals(MicroActivity::class.java.name, started.component?.className)
        assertTrue(rule.activity.isFinishing)
    }

    private fun clickAndStarted(text: String): Intent {
        rule.onNodeWithText(text).performClick()
        // nextStartedActivity removes the intent it returns, so each call consumes the intent from
        // its own click and not one left from an earlier click.
        return shadowOf(rule.activity).nextStartedActivity
    }

    /**
     * Asserts that the intent is a chooser with the given title, null when none was set, and
     * returns the wrapped target intent; the non-null assertion fails the test if EXTRA_INTENT is
     * missing.
     */
    private fun Intent.chosen(title: String?): Intent {
        assertEquals(Intent.ACTION_CHOOSER, action)
        assertEquals(title, getStringExtra(Intent.EXTRA_TITLE))
        return getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun aboutSheetRowsStartTheirIntents() {
        rule.onNodeWithText("About").performClick()
        // Two matches are expected, because both the main screen's title and the sheet header show
        // app_name.
        rule.onAllNodesWithText("Game Launcher").assertCountEquals(2)
        clickAndStarted("Visit our site").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(AppConfig.SITE_URL, it.dataString)
        }
        // The email row wraps SENDTO in a chooser titled Send feedback, and its data must equal
        // the mailto URI built with the encoded subject.
        clickAndStarted("Email us").chosen("Send feedback").let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:${AppConfig.APP_MAIL}?subject=${Uri.encode(AppConfig.MAIL_SUBJECT)}", it.dataString)
        }
        clickAndStarted("Made possible by").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(AppConfig.J2ME_LOADER_URL, it.dataString)
        }
    }

    @Test
    fun feedbackSheetRowsStartTheirIntents() {
        // The expected store link, checked both by the Rate row and inside the Share text.
        val store = "https://play.google.com/store/apps/details?id=com.code.damahe.bounce.tales"
        rule.onNodeWithText("Feedback").performClick()
        rule.onNodeWithText("Enjoying the game? Please rate it.").assertIsDisplayed()
        clickAndStarted("Rate the app").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(store, it.dataString)
        }
        clickAndStarted("Email us").chosen("Send feedback").let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            // Here the address and subject are literal, which pins AppConfig's values; the @ in
            // the subject appears as %40 after encoding.
            assertEquals("mailto:feedback@mail.example?subject=Feedback%40Bounce-Tales-Android", it.dataString)
        }
        // The Share chooser carries no title, so its EXTRA_TITLE reads back as null.
        clickAndStarted("Share").chosen(null).let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("text/plain", it.type)
            assertEquals("Play this classic game on Android: $store", it.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
