/*
 * A Hilt-injectable view model with no state or methods of its own.
 */
package com.code.damahe.system.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GameDataViewModel @Inject constructor() : ViewModel()
