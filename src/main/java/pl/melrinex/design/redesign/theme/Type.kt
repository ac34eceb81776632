/*
 * Fixed TextStyle constants built by copy from PlJLDRawTextStyle's raw styles, with each later
 * constant derived from an earlier one.
 */
package pl.melrinex.design.redesign.theme

import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.theme.typography.raw.PlJLDRawTextStyle

/**
 * Fixed styles that do not follow the brand: each name gives family, weight, colour and size.
 * A name without a size uses 14 sp.
 */
val RobotoFamily = PlJLDRawTextStyle.robotoNormal.fontFamily

val playFairBoldBlack = PlJLDRawTextStyle.playFairBold.copy(color = black, fontSize = fontSize14sp)
val playFairBoldBlack20 = playFairBoldBlack.copy(fontSize = 20.sp)
val playFairBoldTan18 = PlJLDRawTextStyle.playFairBold.copy(color = tan, fontSize = fontSize18sp)

val robotoNormalBlack = PlJLDRawTextStyle.robotoNormal.copy(color = black, fontSize = fontSize14sp)
/**
 * This is the same object as robotoNormalBlack, not a copy, so the two always render alike.
 */
val robotoNormalBlack14 = robotoNormalBlack
val robotoNormalBlack16 = robotoNormalBlack.copy(fontSize = fontSize16sp)
/**
 * Derived from robotoNormalBlack16, so it keeps 16 sp and changes only the colour. Editing a base
 * style changes every style copied from it.
 */
val robotoNormalSemiBlack16 = robotoNormalBlack16.copy(color = mineShaft)
val robotoNormalWarmGray16 = robotoNormalBlack16.copy(color = warmGrey)

val robotoMediumBlack = PlJLDRawTextStyle.robotoMedium.copy(color = black, fontSize = fontSize14sp)
val robotoMediumBlack18 = robotoMediumBlack.copy(fontSize = fontSize18sp)
/**
 * Here 13 sp is a literal rather than a shared size constant.
 */
val robotoMediumBrownishGray13 = robotoMediumBlack.copy(color = brownishGrey, fontSize = 13.sp)

val robotoBoldBlack = PlJLDRawTextStyle.robotoBold.copy(color = black, fontSize = fontSize14sp)
val robotoBoldBlack18 = robotoBoldBlack.copy(fontSize = fontSize18sp)
val robotoBoldTan16 = robotoBoldBlack.copy(color = tan, fontSize = fontSize16sp)
