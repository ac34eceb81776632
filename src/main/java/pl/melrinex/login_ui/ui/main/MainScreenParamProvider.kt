/*
 * Gives previews three main screen states, whose emails are an empty string, text without an at
 * sign, and text containing one.
 */
package pl.melrinex.login_ui.ui.main

import androidx.compose.runtime.mutableStateOf
import kotlin.sequences.Sequence
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class MainScreenParamProvider : JldPreviewParameterProvider<MainScreenUiState> {
    /**
     * Each string gets its own mutableStateOf, so samples share no state.
     */
    override val dataValues: Sequence<MainScreenUiState> =
        listOf(
            "",
            "contact.example",
            "contact@mail.example",
        ).map { MainScreenUiState(mutableStateOf(it)) }.asSequence()
}
