/*
 * Supplies every NotificationUiState entry, in declaration order, as preview data through the
 * JldPreviewParameterProvider contract.
 */
package pl.melrinex.onboarding.screen

import kotlin.sequences.Sequence

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class NotificationScreenParamProvider :
    JldPreviewParameterProvider<NotificationUiState> {
    override val dataValues: Sequence<NotificationUiState> = NotificationUiState.entries.asSequence()
}
