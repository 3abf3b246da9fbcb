/*
 * Hilt-enabled application class that hands itself to ContextHolder as soon as its base context is
 * attached.
 */
package com.code.damahe

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import javax.microedition.util.ContextHolder

@HiltAndroidApp(Application::class)
class DCodeApp : Hilt_DCodeApp() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super so the base context already exists when ContextHolder receives the
        // application.
        ContextHolder.setApplication(this)
    }
}
