package pl.melrinex.design.redesign

import androidx.compose.ui.graphics.Color

/**
 * Parses a colour string such as "#FF5B00" or "#80FF5B00", as android.graphics.Color does.
 */
fun Color.Companion.parseColor(colorString: String): Color =
    Color(android.graphics.Color.parseColor(colorString))
