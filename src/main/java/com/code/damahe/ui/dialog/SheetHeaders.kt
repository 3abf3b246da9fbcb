package com.code.damahe.ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.code.damahe.res.R

/** The about sheet's header: the app's name as a heading. */
@Composable
fun PageAppSheetHeader(modifier: Modifier = Modifier) {
    Text(stringResource(R.string.app_name), modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
}

/** The feedback sheet's first item: a short heading asking the user to rate the app. */
@Composable
fun RateUsDialog() {
    Text(stringResource(R.string.txt_rate_us), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}
