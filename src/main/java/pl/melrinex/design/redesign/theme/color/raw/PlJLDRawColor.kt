/*
 * Supplies a second fixed set of twelve colors for the same RawColor slots; as a data object it is
 * a single instance whose toString is its name.
 */
package pl.melrinex.design.redesign.theme.color.raw

import androidx.compose.ui.graphics.Color

/**
 * Every literal keeps the FF alpha, so all twelve colors are opaque; blackTwoColor is pure black.
 */
data object PlJLDRawColor : RawColor(
    paleColor = Color(0xFFF6EFE2),
    beigeColor = Color(0xFFEDDFC4),
    tanColor = Color(0xFFD3B170),
    redColor = Color(0xFFC9232D),
    tealGreenColor = Color(0xFF22A24D),
    whiteColor = Color(0xFFFFFFFF),
    whiteTwoColor = Color(0xFFF2F2F2),
    whiteThreeColor = Color(0xFFD4D4D4),
    warmGreyColor = Color(0xFF979797),
    greyishBrownColor = Color(0xFF575757),
    blackColor = Color(0xFF292929),
    blackTwoColor = Color(0xFF000000),
)
