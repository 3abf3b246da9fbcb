/*
 * Base activity that copies the theme view model's UI state into Compose-observable state for
 * subclasses. Subclasses must call super.onCreate so the collector is launched, then read
 * themeUiState in their own content.
 */
package com.code.damahe.material.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.code.damahe.material.viewmodel.ThemeUiState
import com.code.damahe.material.viewmodel.ThemeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
abstract class DCodeActivity : Hilt_DCodeActivity() {
    internal val viewModel: ThemeViewModel by viewModels()
    /**
     * Starts as Loading until the view model's flow first emits; because it is snapshot state,
     * each assignment recomposes whatever reads it.
     */
    protected var themeUiState by mutableStateOf<ThemeUiState>(ThemeUiState.Loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, cancelling on stop and
            // starting again on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.themeUiState
                    .onEach { themeUiState = it }
                    .collect()
            }
        }
    }
}
