package pl.melrinex.design.redesign.composable

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.design.R
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout

@Composable
fun JldGenericErrorDialog(
    error: Throwable?,
    primaryButtonText: String = stringResource(id = R.string.label_understood),
    onPrimaryClick: (() -> Unit)? = null,
) {
    // Keyed on error, so an error not equal to the previous one recreates the state as visible, or
    // hidden for null; once dismissed, the dialog returns only when such a new error arrives.
    var showError by remember(error) {
        mutableStateOf(error != null)
    }

    // Only these four subtypes count as connectivity problems; GenericApiError, a plain
    // RuntimeException or null all fall to the else branch.
    if (
        error is PragmatistsError.UnknownHostError ||
        error is PragmatistsError.TimeoutError ||
        error is PragmatistsError.NotFoundError ||
        error is PragmatistsError.InterruptedIOError
    ) {
        JldConnectivityErrorDialog(
            showError = showError,
            primaryButtonText = primaryButtonText,
            onPrimaryClick = onPrimaryClick ?: { showError = false }
        )
    } else {
        // The Boolean argument selects the other overload; visibility is not tracked here, so with
        // a null handler the button finishes the activity.
        JldGenericErrorDialog(
            showError = error != null,
            primaryButtonText = primaryButtonText,
            onPrimaryClick = onPrimaryClick,
        )
    }
}

@Composable
fun JldConnectivityErrorDialog(
    showError: Boolean,
    primaryButtonText: String = stringResource(id = R.string.label_understood),
    onPrimaryClick: (() -> Unit)? = null,
) {
    val activity = LocalActivity.current

    // remember keeps one click lambda across recompositions until the activity or the handler
    // changes.
    JldDialogTypeA(
        showError,
        stringResource(id = R.string.label_error_occurred),
        content = {
            Text(text = stringResource(id = R.string.label_connectivity_error_description))
        },
        primaryText = primaryButtonText,
        onPrimaryClick = remember(activity, onPrimaryClick) {
            {
                // Without a click handler the dialog closes the hosting activity
                when {
                    onPrimaryClick != null -> onPrimaryClick()
                    else -> activity?.finish()
                }
            }
        },
    )
}

/**
 * Same as the connectivity dialog except for the description text; the caller fully controls
 * visibility.
 */
@Composable
fun JldGenericErrorDialog(
    showError: Boolean,
    primaryButtonText: String = stringResource(id = R.string.label_understood),
    onPrimaryClick: (() -> Unit)? = null,
) {
    // LocalActivity.current is nullable, for example outside an activity, and then the fallback
    // click does nothing.
    val activity = LocalActivity.current

    JldDialogTypeA(
        showError,
        stringResource(id = R.string.label_error_occurred),
        content = {
            Text(text = stringResource(id = R.string.label_generic_error_description))
        },
        primaryText = primaryButtonText,
        onPrimaryClick = remember(activity, onPrimaryClick) {
            {
                // Without a click handler the dialog closes the hosting activity
                when {
                    onPrimaryClick != null -> onPrimaryClick()
                    else -> activity?.finish()
                }
            }
        },
    )
}

@JldPreview
@Composable
private fun JldGenericErrorDialogPreview(
    @PreviewParameter(GenericErrorPreviewProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<Throwable?>,
) {
    // Renders the Throwable overload under the brand carried by each provider parameter.
    PreviewLayout(coreBrand = parameter.coreBrand) {
        JldGenericErrorDialog(error = parameter.data)
    }
}
