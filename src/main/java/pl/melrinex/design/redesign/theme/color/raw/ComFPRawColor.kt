/*
 * Fills the twelve RawColor slots with one fixed set of colors, passed by name so each lands in
 * its matching slot.
 */
package pl.melrinex.design.redesign.theme.color.raw

import androidx.compose.ui.graphics.Color

/**
 * Each literal is ARGB with a leading FF alpha, so every color here is fully opaque.
 */
data object ComFPRawColor : RawColor(
    paleColor = Color(0xFFB5C5C9),
    beigeColor = Color(0xFF90A8AE),
    tanColor = Color(0xFF21515D),
    redColor = Color(0xFFD05353),
    tealGreenColor = Color(0xFF2EA590),
    whiteColor = Color(0xFFFFFFFF),
    whiteTwoColor = Color(0xFFF3F4F4),
    whiteThreeColor = Color(0xFFD8D9D9),
    warmGreyColor = Color(0xFF8D9090),
    greyishBrownColor = Color(0xFF57696C),
    blackColor = Color(0xFF393F42),
    blackTwoColor = Color(0xFF262A2C),
)
