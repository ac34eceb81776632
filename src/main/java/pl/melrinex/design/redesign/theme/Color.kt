/*
 * Palette of Compose colours written as 0xAARRGGBB, where the first byte is alpha, so FF is opaque
 * and 00 fully transparent.
 */
package pl.melrinex.design.redesign.theme

import androidx.compose.ui.graphics.Color

/**
 * Alpha 00 makes this invisible whatever its RGB part.
 */
val transparent = Color(0x00FFFFFF)
val white = Color(0xFFFFFFFF)
val white10 = Color(0x1affffff)
/**
 * Alpha 0x66 is 102 of 255, about 40 percent, as in warmGrey40.
 */
val white40 = Color(0x66FFFFFF)
val whiteTwo = Color(0xFFEBEBEB)
val whiteThree = Color(0xFFF0F0F0)
val whiteFour = Color(0xFFF2F2F2)
val whiteSeven = Color(0xFFD9D9D9)
val whiteEleven = Color(0xFFF8F8F8)
val placeholderGrey = Color(0xFFDFDFDF)
val tan = Color(0xFFD3B170)
val tan20 = Color(0x34D3B170)
val tan30 = Color(0x4DD3B170)
/**
 * Opaque, unlike tan30, which keeps tan's RGB with a lower alpha.
 */
val tan30NoTransparent = Color(0xFFF6EFE2)
val tan80 = Color(0xCCD3B170)
/**
 * Holds the same value as tan30, so either name gives the same colour.
 */
val tanDisable = Color(0x4DD3B170)
val tanSelected = Color(0x4DF1E7D4)
val red = Color(0xFFFF0303)
val lipstick = Color(0xFFC9232D)
val desire = Color(0xFFDE4852)
val green = Color(0xFF22A24D)
val greyishBrown = Color(0xFF575757)
val paleGrey = Color(0xFFF2F2F6)
val brownishGrey = Color(0xFF6C6C6C)
val warmGrey = Color(0xFF979797)
val warmGrey40 = Color(0x66979797)
val warmGreyTwo = Color(0xFF959595)
val warmGreySix = Color(0xFF9B9B9B)
val warmGrayEight40 = Color(0x3CD8D8D8)
val pinkishGrey = Color(0xFFCCCCCC)
val pinkishGreyThree = Color(0xFFD1D1D1)
val black = Color(0xFF000000)
val black50 = Color(0x80000000)
val black80 = Color(0xcc000000)
val black5 = Color(0x0D000000)
val nobel = Color(0xFFB3B3B3)
val mineShaft = Color(0xFF292929)
val mineShaftTwo = Color(0xFFD4D4D4)
