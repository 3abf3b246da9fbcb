/*
 * Runs MainActivity under Robolectric with native graphics and waits for composition to settle. It
 * then renders the window's decor view into an ARGB bitmap and saves it as a PNG.
 */
package com.code.damahe

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.code.damahe.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start, not a test: `mvn test -Dtest=StartApp` runs MainActivity and writes target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, so waitForIdle must come first; a zero
        // width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val screen = File("target/screen.png")
        screen.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote " + screen.absolutePath)
    }
}
