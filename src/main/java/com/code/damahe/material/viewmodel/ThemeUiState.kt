/*
 * Theme state: Loading before dark mode is known, or Success carrying the dark flag.
 */
package com.code.damahe.material.viewmodel

sealed interface ThemeUiState {
    data object Loading : ThemeUiState
    data class Success(val darkTheme: Boolean) : ThemeUiState
}
