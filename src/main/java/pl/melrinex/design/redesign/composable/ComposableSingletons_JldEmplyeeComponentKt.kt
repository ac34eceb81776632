/*
 * Holds a no-argument composable that shows JldEmployeeComponent with a fixed sample name.
 */
@file:Suppress("ObjectPropertyName", "ObjectPropertyNaming")

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsJldEmplyeeComponentKt {
  internal val employeeComponent: @Composable () -> Unit = {
      JldEmployeeComponent("Maria K.")}
}
