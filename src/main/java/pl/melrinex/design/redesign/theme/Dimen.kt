/*
 * Fixed dp spacing and sizing constants, plus sp font sizes, shared by the theme.
 */
package pl.melrinex.design.redesign.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Some padding values match dimen values (padding8 and dimen8dp are both 8.dp), but they are
 * separate vals, so editing one leaves the other unchanged.
 */
val padding2 = 2.dp
val padding4 = 4.dp
val padding6 = 6.dp
val padding8 = 8.dp
val padding10 = 10.dp
val padding12 = 12.dp
val padding16 = 16.dp
val padding20 = 20.dp
val padding24 = 24.dp
val padding40 = 40.dp
val padding42 = 42.dp

val dimen1dp = 1.dp
val dimen2dp = 2.dp
val dimen4dp = 4.dp
val dimen5dp = 5.dp
val dimen6dp = 6.dp
val dimen8dp = 8.dp
val dimen9dp = 9.dp
val dimen10dp = 10.dp
val dimen12dp = 12.dp
val dimen14dp = 14.dp
val dimen16dp = 16.dp
val dimen20dp = 20.dp
val dimen24dp = 24.dp
val dimen27dp = 27.dp
val dimen28dp = 28.dp
val dimen32dp = 32.dp
val dimen40dp = 40.dp
val dimen42dp = 42.dp
val dimen72dp = 72.dp

/**
 * Font sizes use sp, so they scale with the user's font-size setting, unlike the dp values above.
 */
val fontSize11sp = 11.sp
val fontSize12sp = 12.sp
val fontSize14sp = 14.sp
val fontSize16sp = 16.sp
val fontSize18sp = 18.sp
val fontSize24sp = 24.sp
