@file:Suppress("ObjectPropertyName", "ObjectPropertyNaming")

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsJldEmplyeeComponentKt {
  /**
   * A fixed sample name is passed, so the output never depends on real data.
   */
  internal val `lambda$2019503674`: @Composable () -> Unit = {
      JldEmployeeComponent("Maria K.")}
}
