/*
 * Compose previews that render each GDPR statement inside PreviewLayout with a no-op click
 * handler, so links appear styled but tapping them does nothing.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

/**
 * Each preview omits textStyle, so what is shown is the theme-derived linkStyle() default.
 */
@JldPreview
@Composable
fun JldGDPRTextPreview2() {
    PreviewLayout {
        GDPR.statementShipments(onUrlClick = {})
    }
}

@JldPreview
@Composable
fun JldGDPRTextPreview3() {
    PreviewLayout {
        GDPR.statementEditProfile(onUrlClick = {})
    }
}

@JldPreview
@Composable
fun JldGDPRTextPreview4() {
    PreviewLayout {
        GDPR.statementProfile(onUrlClick = {})
    }
}

@JldPreview
@Composable
fun JldGDPRTextPreview5() {
    PreviewLayout {
        GDPR.statementReservation(onUrlClick = {})
    }
}

@JldPreview
@Composable
fun JldGDPRTextPreview6() {
    PreviewLayout {
        // Covers the two-link form with terms of service and privacy policy.
        GDPR.seeRegulationsAndPrivacyPolicy(onUrlClick = {})
    }
}

@JldPreview
@Composable
fun JldGDPRTextPreview7() {
    PreviewLayout {
        // Uses the same two links as the previous preview with a different text resource.
        GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = {})
    }
}
