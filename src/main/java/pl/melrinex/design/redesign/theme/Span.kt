package pl.melrinex.design.redesign.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * These styles all use Roboto at 14 sp in normal style, and differ only in colour and decoration.
 */
val JldLinkUrlStyle = SpanStyle(
    color = Tan,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily,
    textDecoration = TextDecoration.Underline
)

/**
 * This matches the URL style except that it has no underline.
 */
val JldLinkExpandStyle = SpanStyle(
    color = Tan,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily,
    textDecoration = TextDecoration.None
)

val JldLinkTextStyle = SpanStyle(
    color = BrownishGrey,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily,
)

val JldTextSpanStyle = SpanStyle(
    color = Black,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily
)
