/*
 * Keeps six ready-made no-argument composables, each rendering one GDPR text through JldText so it
 * can be shown without wiring real link handling. All six share one pattern and differ only in
 * which GDPR builder they call.
 */
@file:Suppress("ObjectPropertyName", "ObjectPropertyNaming")

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.melrinex.design.redesign.composable.text.JldText

object ComposableSingletonsGDPRPreviewKt {
  internal val statementShipments: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementShipments(link))}

  internal val statementReservation: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementReservation(link))}

  internal val statementProfile: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementProfile(link))}

  internal val acceptRegulationsAndPrivacyPolicy: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.acceptRegulationsAndPrivacyPolicy(link))}

  internal val seeRegulationsAndPrivacyPolicy: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.seeRegulationsAndPrivacyPolicy(link))}

  internal val statementEditProfile: @Composable () -> Unit = {
      val link = remember { fun(_: String) {} }
      JldText(GDPR.statementEditProfile(link))}
}
