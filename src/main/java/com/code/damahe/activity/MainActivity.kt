package com.code.damahe.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.code.damahe.material.app.DCodeActivity
import com.code.damahe.material.app.MainContent
import com.code.damahe.material.viewmodel.ThemeUiState
import com.code.damahe.ui.screen.MainScreen
import javax.microedition.shell.MicroActivity

/**
 * simpleName is nullable (null for anonymous classes), hence String?; it follows renames of
 * MainActivity.
 */
val TAG: String? = MainActivity::class.simpleName

class MainActivity : DCodeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Keep the splash screen visible for this Activity until the state data is loaded.
        // 状态数据加载完成之前，维持该 Activity 的启动画面可见。
        splashScreen.setKeepOnScreenCondition {
            // The splash stays up while Loading and lifts once DCodeActivity's collector delivers
            // a Success state.
            when (themeUiState) {
                ThemeUiState.Loading -> true
                is ThemeUiState.Success -> false
            }
        }
        // Turn off the decor fitting system windows,
        // which means we need to handle insets by ourselves.
        // 关闭在 WindowInsets 内部处理系统窗口的策略。
        // 意味着您需要自行解决边衬距问题。
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            MainContent(
                themeUiState,
            ) {
                MainScreen {
                    // Finishing here means Back from MicroActivity does not return to this screen.
                    startActivity(Intent(this@MainActivity, MicroActivity::class.java))
                    finish()
                }
            }
        }
    }
}
