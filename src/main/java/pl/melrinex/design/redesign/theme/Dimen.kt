package pl.melrinex.design.redesign.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each name encodes its value, so change a value only together with its name.
 */
val Padding2 = 2.dp
val Padding4 = 4.dp
val Padding6 = 6.dp
val Padding8 = 8.dp
val Padding10 = 10.dp
val Padding12 = 12.dp
val Padding16 = 16.dp
val Padding20 = 20.dp
val Padding24 = 24.dp
val Padding40 = 40.dp
val Padding42 = 42.dp

val Dimen1dp = 1.dp
val Dimen2dp = 2.dp
val Dimen4dp = 4.dp
val Dimen5dp = 5.dp
val Dimen6dp = 6.dp
val Dimen8dp = 8.dp
val Dimen9dp = 9.dp
val Dimen10dp = 10.dp
val Dimen12dp = 12.dp
val Dimen14dp = 14.dp
val Dimen16dp = 16.dp
val Dimen20dp = 20.dp
val Dimen24dp = 24.dp
val Dimen27dp = 27.dp
val Dimen32dp = 32.dp
val Dimen40dp = 40.dp
val Dimen42dp = 42.dp
val Dimen72dp = 72.dp

/**
 * Sizes in sp scale with the user's font size setting, unlike the dp values above.
 */
val FontSize11sp = 11.sp
val FontSize12sp = 12.sp
val FontSize14sp = 14.sp
val FontSize16sp = 16.sp
val FontSize18sp = 18.sp
val FontSize24sp = 24.sp
