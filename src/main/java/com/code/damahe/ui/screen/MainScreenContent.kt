/*
 * Lays out the launcher's main screen as a centered column and hosts at most one modal bottom
 * sheet at a time. The sheet's content is a composable lambda held in remembered state. The About
 * and Feedback buttons assign their dialog to it, the sheet draws whatever it holds, and
 * dismissing sets it back to null. Play only forwards to the startGame callback.
 */
package com.code.damahe.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.code.damahe.res.R
import com.code.damahe.system.viewmodel.GameDataViewModel
import com.code.damahe.ui.dialog.AboutDialog
import com.code.damahe.ui.dialog.FeedbackDialog

/**
 * The app's name, Play, and About and Feedback, each opening its sheet; kept clear of the system
 * bars since MainActivity draws edge to edge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenContent(startGame: () -> Unit, model: GameDataViewModel) {
    // Null means no sheet is open; holding the lambda itself lets one ModalBottomSheet serve both
    // dialogs.
    var sheet by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    // spacedBy with CenterVertically keeps 16dp gaps between the children and centers the group as
    // a whole in the remaining height.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineLarge)
        Button(onClick = startGame) { Text(stringResource(R.string.action_play)) }
        OutlinedButton(onClick = { sheet = { AboutDialog() } }) { Text(stringResource(R.string.action_about)) }
        OutlinedButton(onClick = { sheet = { FeedbackDialog() } }) { Text(stringResource(R.string.action_feedback)) }
    }
    // The sheet is composed outside the Column, so it overlays the screen instead of taking a
    // place in the layout. Clearing sheet on dismiss removes it from composition.
    sheet?.let { content -> ModalBottomSheet(onDismissRequest = { sheet = null }) { content() } }
}
