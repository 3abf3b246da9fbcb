/*
 * Gathers the app's icons in one object: web is a drawable resource id and the rest are Material
 * rounded vectors, so callers wrap each in the matching DCodeResource case.
 */
package com.code.damahe.res.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Star
import com.code.damahe.res.R

object MyIcons {
    val web = R.drawable.ic_web
    val email = Icons.Rounded.Email
    val favorite = Icons.Rounded.Favorite
    val star = Icons.Rounded.Star
    val share = Icons.Rounded.Share
}
