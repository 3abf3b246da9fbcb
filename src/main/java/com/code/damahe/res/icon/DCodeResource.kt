/*
 * An icon source: either a drawable resource id or an in-code vector image.
 */
package com.code.damahe.res.icon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector

sealed class DCodeResource {
    data class DrawableResource(@DrawableRes val id: Int) : DCodeResource()
    data class VectorResource(val imageVector: ImageVector) : DCodeResource()
}
