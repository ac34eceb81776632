/*
 * Fixes the group size at three, so "123456" becomes "123 456".
 */
package pl.melrinex.design.redesign.visualtrans

object SpaceEveryThirdCharsTransformation : SpaceEveryNCharsTransformation(3)
