/*
 * Text span styles at 14 sp in normal style with RobotoFamily, for annotated text where links and
 * plain text differ in colour and underline.
 */
package pl.melrinex.design.redesign.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

val jldLinkUrlStyle = SpanStyle(
    color = tan,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily,
    textDecoration = TextDecoration.Underline
)

/**
 * Same as jldLinkUrlStyle, only without the underline.
 */
val jldLinkExpandStyle = SpanStyle(
    color = tan,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily,
    textDecoration = TextDecoration.None
)

val jldLinkTextStyle = SpanStyle(
    color = brownishGrey,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily,
)

/**
 * Differs from jldLinkTextStyle only in its black colour.
 */
val jldTextSpanStyle = SpanStyle(
    color = black,
    fontSize = 14.sp,
    fontStyle = FontStyle.Normal,
    fontFamily = RobotoFamily
)
