package pl.melrinex.design.redesign.theme

import androidx.compose.ui.graphics.Color

/**
 * Values are 0xAARRGGBB. A number suffix gives alpha as a percentage: Tan20's 0x34 is 52/255 ≈
 * 20%, and White40's 0x66 is 102/255 = 40%. Equal values such as Tan30 and TanDisable remain
 * separately named.
 */
val Transparent = Color(0xFFFFFFFF)
val White = Color(0xFFFFFFFF)
val White10 = Color(0x1affffff)
val White40 = Color(0x66FFFFFF)
val WhiteTwo = Color(0xFFEBEBEB)
val WhiteThree = Color(0xFFF0F0F0)
val WhiteFour = Color(0xFFF2F2F2)
val WhiteSeven = Color(0xFFD9D9D9)
val WhiteEleven = Color(0xFFF8F8F8)
val PlaceholderGrey = Color(0xFFDFDFDF)
val Tan = Color(0xFFD3B170)
val Tan20 = Color(0x34D3B170)
val Tan30 = Color(0x4DD3B170)
val Tan30NoTransparent = Color(0xFFF6EFE2)
val Tan80 = Color(0xCCD3B170)
val TanDisable = Color(0x4DD3B170)
val TanSelected = Color(0x4DF1E7D4)
val Red = Color(0xFFFF0303)
val Lipstick = Color(0xFFC9232D)
val Desire = Color(0xFFDE4852)
val Green = Color(0xFF22A24D)
val GreyishBrown = Color(0xFF575757)
val PaleGrey = Color(0xFFF2F2F6)
val BrownishGrey = Color(0xFF6C6C6C)
val WarmGrey = Color(0xFF979797)
val WarmGrey40 = Color(0x66979797)
val WarmGreyTwo = Color(0xFF959595)
val WarmGreySix = Color(0xFF9B9B9B)
val WarmGrayEight40 = Color(0x3CD8D8D8)
val PinkishGrey = Color(0xFFCCCCCC)
val PinkishGreyThree = Color(0xFFD1D1D1)
val Black = Color(0xFF000000)
val Black50 = Color(0x80000000)
val Black80 = Color(0xcc000000)
val Black5 = Color(0x0D000000)
val Nobel = Color(0xFFB3B3B3)
val MineShaft = Color(0xFF292929)
val MineShaftTwo = Color(0xFFD4D4D4)
