/*
 * Layers a gradient background, tinted from the current LocalGradientColors value, over the base
 * background, and hosts MainScreenContent, passing the view model and start callback straight
 * through.
 */
package com.code.damahe.ui.screen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.code.damahe.material.theme.DCodeBackground
import com.code.damahe.material.theme.DCodeGradientBackground
import com.code.damahe.material.theme.LocalGradientColors
import com.code.damahe.system.viewmodel.GameDataViewModel

@Composable
fun MainScreen(
    model: GameDataViewModel = hiltViewModel(),
    startGame: () -> Unit,
) {
    DCodeBackground {
        DCodeGradientBackground(
            colors = LocalGradientColors.current
        ) {
            MainScreenContent(
               startGame=startGame,
               model=model
            )
        }
    }
}
