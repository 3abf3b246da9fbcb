/*
 * Builds an about sheet as one scrolling list: a header, then a group of three tappable rows. Each
 * row hands a URI to another app through an intent, to open the site, compose a feedback email or
 * open the credited project page. Row titles come from string resources, while the targets come
 * from the shared constants object.
 */
package com.code.damahe.ui.dialog

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.code.damahe.res.R
import com.code.damahe.res.app.AppConfig
import com.code.damahe.res.icon.DCodeResource
import com.code.damahe.res.icon.MyIcons

@Composable
fun AboutDialog() {
    // The context is read once during composition because the click lambdas below are not
    // composable and cannot read composition locals themselves.
    val context = LocalContext.current

    // The list lets the header and rows scroll when the sheet is shorter than its content.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        item {
            PageAppSheetHeader(modifier = Modifier.fillMaxSize())
        }
        // The three rows share one item, so they are laid out and scrolled as a single unit under
        // the header.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ItemWithImageDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable {
                            // ACTION_VIEW with an https URI lets the system pick a browser or any
                            // app that claims that link.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                AppConfig.SITE_URL.toUri()
                            )
                            context.startActivity(intent)
                        },
                    icon = DCodeResource.DrawableResource(MyIcons.web),
                    title = stringResource(R.string.txt_visit_site),
                    label = AppConfig.SITE_URL
                )

                ItemWithImageDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable {
                            // Pairing ACTION_SENDTO with a mailto data URI offers only apps that
                            // handle the mailto scheme, so mail clients are listed rather than
                            // every share target.
                            val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
                            // Uri.encode percent-escapes the subject so it stays one query value,
                            // turning its '@' into %40, e.g.
                            // subject=Feedback%40Bounce-Tales-Android.
                            intent.data =
                                ("mailto:${AppConfig.APP_MAIL}?subject=" + Uri.encode(AppConfig.MAIL_SUBJECT)).toUri()

                            // The lambda runs on click, outside composition, so it uses
                            // context.getString; createChooser shows the picker each time instead
                            // of a remembered default.
                            context.startActivity(
                                Intent.createChooser(
                                    intent,
                                    context.getString(R.string.txt_send_feedback)
                                )
                            )
                        },
                    icon = DCodeResource.VectorResource(MyIcons.email),
                    title = stringResource(R.string.action_email),
                    label = stringResource(R.string.action_email_description)
                )

                // The credits row opens its page with a plain view intent, as the site row does.
                ItemWithImageDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                AppConfig.J2ME_LOADER_URL.toUri()
                            )
                            context.startActivity(intent)
                        },
                    icon = DCodeResource.VectorResource(MyIcons.favorite),
                    title = stringResource(R.string.txt_made_possible_by),
                    label = stringResource(R.string.txt_j2me_loader)
                )
            }
        }
    }

}
