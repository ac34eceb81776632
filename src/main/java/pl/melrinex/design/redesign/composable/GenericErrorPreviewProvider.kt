/*
 * Supplies sample errors for the error-dialog preview, covering a null error, each of the four
 * connectivity subtypes and two errors that fall to the generic dialog.
 */
package pl.melrinex.design.redesign.composable

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class GenericErrorPreviewProvider : JldPreviewParameterProvider<Throwable?> {
    /**
     * null yields a hidden dialog; the last two values exercise the generic else branch.
     */
    override val dataValues: Sequence<Throwable?> = sequenceOf(
        null,
        PragmatistsError.UnknownHostError(Throwable("No internet")),
        PragmatistsError.TimeoutError(Throwable("Timeout")),
        PragmatistsError.NotFoundError(Throwable("Not found")),
        PragmatistsError.InterruptedIOError(Throwable("Interrupted IO")),
        PragmatistsError.GenericApiError(Throwable("Generic API error")),
        RuntimeException("Some unexpected error"),
    )
}
