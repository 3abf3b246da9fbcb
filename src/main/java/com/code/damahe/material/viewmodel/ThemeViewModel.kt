/*
 * Exposes the theme state as a read-only StateFlow whose value is computed once, at construction,
 * from the application context's night-mode bits. It starts as Success, never Loading, and nothing
 * here updates it afterwards.
 */
package com.code.damahe.material.viewmodel

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Follows the system's night mode, read from the application's configuration. */
@HiltViewModel
class ThemeViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    /**
     * Masking uiMode keeps only the night bits, and only UI_MODE_NIGHT_YES counts as dark, so both
     * NIGHT_NO and NIGHT_UNDEFINED give light.
     */
    val themeUiState: StateFlow<ThemeUiState> = MutableStateFlow<ThemeUiState>(
        ThemeUiState.Success(
            darkTheme = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        )
    ).asStateFlow()
}
