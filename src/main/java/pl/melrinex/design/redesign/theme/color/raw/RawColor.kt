/*
 * Defines the base for brand color sets: each subclass passes twelve colors to the constructor,
 * which keeps them as read-only properties that callers read by name. Being sealed, it can only be
 * subclassed in this package and module.
 */
package pl.melrinex.design.redesign.theme.color.raw

import androidx.compose.ui.graphics.Color

sealed class RawColor(
    paleColor: Color,
    beigeColor: Color,
    tanColor: Color,
    redColor: Color,
    tealGreenColor: Color,
    whiteColor: Color,
    whiteTwoColor: Color,
    whiteThreeColor: Color,
    warmGreyColor: Color,
    greyishBrownColor: Color,
    blackColor: Color,
    blackTwoColor: Color,
) {
    /**
     * The header takes plain parameters, and each one is copied into a same-named val here, which
     * gives the same read-only property as declaring val in the header.
     */
    val paleColor = paleColor
    val beigeColor = beigeColor
    val tanColor = tanColor
    val redColor = redColor
    val tealGreenColor = tealGreenColor
    val whiteColor = whiteColor
    val whiteTwoColor = whiteTwoColor
    val whiteThreeColor = whiteThreeColor
    val warmGreyColor = warmGreyColor
    val greyishBrownColor = greyishBrownColor
    val blackColor = blackColor
    val blackTwoColor = blackTwoColor
}
