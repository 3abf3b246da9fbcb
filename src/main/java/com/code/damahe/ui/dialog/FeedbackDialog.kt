/*
 * Builds a scrollable feedback panel: the rating prompt first, then three tappable rows that each
 * open another app through an implicit intent (a store page, an email composer, or a share sheet).
 * FeedbackDialog supplies each row's click handler and text. ItemWithImageDescription draws one
 * row as an icon beside a title and a smaller label. The context is read once during composition
 * and captured by the click lambdas.
 */
package com.code.damahe.ui.dialog

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.code.damahe.res.R
import com.code.damahe.res.app.AppConfig
import com.code.damahe.res.icon.DCodeResource
import com.code.damahe.res.icon.MyIcons

@Composable
fun FeedbackDialog() {
    // Composition locals can only be read in composable scope, and the clickable lambdas run later
    // outside it, so they capture this value.
    val context = LocalContext.current

    // The list holds two items, the rating prompt and the column of action rows, so the whole
    // panel scrolls as one.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            RateUsDialog()
        }
        item {
            Column() {

                ItemWithImageDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable {
                            // ACTION_VIEW on an https URL lets the system choose a handler, such
                            // as a store app or a browser.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.code.damahe.bounce.tales")
                                )
                            )
                        },
                    icon = DCodeResource.VectorResource(MyIcons.star),
                    title = stringResource(id = R.string.action_rate),
                    label = stringResource(id = R.string.action_rate_description)
                )

                ItemWithImageDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable {
                            // ACTION_SENDTO with a mailto URI restricts targets to apps that
                            // handle mailto, and Uri.encode percent-encodes the subject so spaces
                            // or symbols in it keep the query string valid.
                            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse(
                                    "mailto:feedback@mail.example" +
                                            "?subject=${Uri.encode(AppConfig.MAIL_SUBJECT)}"
                                )
                            }
                            // run makes the context the receiver, so getString and startActivity
                            // both resolve on it.
                            context.run {

                                startActivity(
                                    Intent.createChooser(
                                        emailIntent,
                                        getString(R.string.txt_send_feedback)
                                    )
                                )
                            }
                        },
                    icon = DCodeResource.VectorResource(MyIcons.email),
                    title = stringResource(id = R.string.action_email),
                    label = stringResource(id = R.string.action_email_description)
                )

                ItemWithImageDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable {
                            // The share text is the localized message directly followed by the
                            // store URL, with no separator added here, so any spacing has to come
                            // from the string resource.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                context.getString(R.string.msg_share) +
                                        "https://play.google.com/store/apps/details?id=com.code.damahe.bounce.tales"
                            )
                            // The text/plain MIME type is what makes text-sharing apps appear as
                            // ACTION_SEND targets.
                            intent.type = "text/plain"
                            // A null chooser title leaves the system's default heading.
                            context.startActivity(Intent.createChooser(intent, null))
                        },
                    icon = DCodeResource.VectorResource(MyIcons.share),
                    title = stringResource(id = R.string.action_share),
                    label = stringResource(id = R.string.action_share_description)
                )
            }
        }
    }
}

/**
 * The caller's modifier, including its clickable, is applied to the whole Row, so the entire row
 * is the tap target.
 */
@Composable
fun ItemWithImageDescription(
    modifier: Modifier = Modifier,
    icon: DCodeResource,
    title: String,
    label: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Both branches draw the icon at 40dp with 6dp inner padding, leaving a 28dp glyph.
        // contentDescription is null because the title text beside it already names the action.
        when (icon) {
            is DCodeResource.DrawableResource -> {
                Icon(
                    painter = painterResource(id = icon.id),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(6.dp)
                )
            }

            is DCodeResource.VectorResource -> {
                Icon(
                    imageVector = icon.imageVector,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(6.dp)
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
