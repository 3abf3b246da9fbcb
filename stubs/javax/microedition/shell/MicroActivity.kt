package javax.microedition.shell

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * Stand-in for the J2ME game host's activity, a whole emulator that no registry serves: it shows
 * one line where the host would run the game.
 */
class MicroActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "The game host would run the game here." })
    }
}
