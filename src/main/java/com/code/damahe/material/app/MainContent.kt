/*
 * Picks dark or light from the theme state, then installs the Material color scheme and the
 * matching gradient pair for everything composed inside content. While the state is Loading it
 * follows the system setting, so the first frame already matches the device.
 */
package com.code.damahe.material.app

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.code.damahe.material.theme.DarkGradientColors
import com.code.damahe.material.theme.LightGradientColors
import com.code.damahe.material.theme.LocalGradientColors
import com.code.damahe.material.viewmodel.ThemeUiState

/** The app's theme around [content]: dark or light by the theme state, the system's while Loading. */
@Composable
fun MainContent(themeUiState: ThemeUiState, content: @Composable () -> Unit) {
    val darkTheme = when (themeUiState) {
        ThemeUiState.Loading -> isSystemInDarkTheme()
        is ThemeUiState.Success -> themeUiState.darkTheme
    }
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        // The gradient pair travels in its own composition local because the Material color scheme
        // has no slot for it, so descendants reading LocalGradientColors get the pair that matches
        // darkTheme.
        CompositionLocalProvider(
            LocalGradientColors provides if (darkTheme) DarkGradientColors else LightGradientColors,
            content = content
        )
    }
}
