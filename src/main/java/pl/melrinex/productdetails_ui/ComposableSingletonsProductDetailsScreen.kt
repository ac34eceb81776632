/*
 * Holds a shared composable lambda that draws nothing when invoked.
 */
package pl.melrinex.productdetails_ui

import androidx.compose.runtime.Composable

@JvmField
val lambda: @Composable() () -> Unit = {}
