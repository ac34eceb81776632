/*
 * Fixes the group size at four, so "12345678" becomes "1234 5678".
 */
package pl.melrinex.design.redesign.visualtrans

object SpaceEveryFourCharsTransformation : SpaceEveryNCharsTransformation(4)
