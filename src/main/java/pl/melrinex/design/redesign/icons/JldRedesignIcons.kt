/*
 * Single lookup point for icons; close reuses Material's filled Close vector.
 */
package pl.melrinex.design.redesign.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Vector icons of the design system.
 */
object JldRedesignIcons {
    val close: ImageVector = Icons.Filled.Close
}
