@file:Suppress("ObjectPropertyName", "ObjectPropertyNaming")

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.melrinex.design.redesign.composable.text.JldText

/**
 * Every lambda hands GDPR a String callback that ignores its argument, so nothing happens through
 * it; remember keeps one callback instance across recompositions instead of creating a new one
 * each time.
 */
object ComposableSingletonsGDPRPreviewKt {
  internal val `lambda$1763695010`: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementShipments(link))}

  internal val `lambda$795173311`: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementReservation(link))}

  internal val `lambda$_313641888`: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementProfile(link))}

  internal val `lambda$_1282163587`: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.acceptRegulationsAndPrivacyPolicy(link))}

  internal val `lambda$1903988510`: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.seeRegulationsAndPrivacyPolicy(link))}

  internal val `lambda$_1422457087`: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementEditProfile(link))}
}
