/*
 * Defines a light and a dark two-color gradient pair, plus a composition local that carries the
 * current pair down the tree and falls back to the light pair when nothing provides one. Two
 * backgrounds fill all available space: one with the theme's plain background color, the other
 * with a top-to-bottom gradient between a given pair's colors.
 */
package com.code.damahe.material.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Immutable
data class GradientColors(val top: Color, val bottom: Color)

val LightGradientColors = GradientColors(top = Color(0xFFE3F2FD), bottom = Color(0xFFFFF3E0))
val DarkGradientColors = GradientColors(top = Color(0xFF0D1B2A), bottom = Color(0xFF3E2723))

val LocalGradientColors = staticCompositionLocalOf { LightGradientColors }

@Composable
fun DCodeBackground(content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = content)
}

@Composable
fun DCodeGradientBackground(colors: GradientColors, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(colors.top, colors.bottom)))) {
        content()
    }
}
