/*
 * Declares the login flow's dialogs, each a thin composable that fixes the title, message and
 * button labels and forwards the caller's callbacks to one of two design-system dialogs.
 * JldStandardDialog takes string resource ids, or plain strings, for a title and a message.
 * JldDialogTypeB takes resolved strings plus a custom content slot. Every dialog takes openDialog
 * from the caller and passes it straight through, so the caller owns the visibility state. The
 * private previews at the end render each dialog with openDialog set to true.
 */
package pl.melrinex.login_ui.ui.common

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.composable.JldStandardDialog
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.formatBolded
import pl.melrinex.design.redesign.composable.formatSemiBoldedString
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.composable.text.LinkClickable
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.login_ui.R

/**
 * Shows the expired-or-invalid code message under a caller-chosen title. Only the secondary
 * "resend code" button gets a handler here. The OK button has no onPrimaryClick, so its behaviour
 * is whatever JldStandardDialog does by default.
 */
@Composable
fun InvalidCodeVerificationDialog(
    openDialog: Boolean,
    @StringRes titleResId: Int,
    onResendCode: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    messageResId = R.string.label_verification_code_expired_or_invalid,
    titleResId = titleResId,
    primaryTextResId = R.string.label_ok,
    secondaryTextResId = R.string.label_resend_code,
    onSecondaryClick = onResendCode,
    onDismiss = onDismiss
)

/**
 * Builds a card with a phone icon and a block of consent text in JldDialogTypeB's content slot.
 * The secondary button calls onSkip, and no onPrimaryClick is passed for the accept button.
 */
@Composable
fun MarketingConsentDialog(
    openDialog: Boolean,
    onSkip: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = JldDialogTypeB(
    openDialog = openDialog,
    title = stringResource(R.string.label_marketing_consents),
    content = {
        Card(
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, JldTheme.colors.border),
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // Vertical centering lines the icon up with the middle of the multi-line text block,
            // not its first line.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(16.dp)
            ) {
                // Read here, in composable scope, because the link's click lambda below runs
                // outside composition and can only use the captured value.
                val context = LocalContext.current
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    imageVector = Icons.Default.PhoneAndroid,
                    contentDescription = null
                )
                // Keeps a 16dp gap between the icon and the text.
                Spacer(modifier = Modifier.width(16.dp))
                // The text is assembled as one AnnotatedString so the underlined span and the
                // clickable range live in the same string.
                JldText(
                    text = buildAnnotatedString {
                        // Plain lines end with an explicit "\n", while the bolded lines below use
                        // appendLine, which adds the newline after the value. Both give one item
                        // per line.
                        append("Zgadzasz się na:")
                        append("\n")
                        append("Marketing firm na telefon i email")
                        append("\n")
                        // The "<b>" markers are the input format formatBolded expects. The result
                        // is appended as a detail line under the preceding heading.
                        appendLine("<b>Raz dziennie wysyłamy maila, dbamy, żeby był to ciekawy mail.</b>".formatBolded())
                        append("Aktualności i wiadomości")
                        append("\n")
                        // Same heading-then-bolded-detail pattern as the earlier pair.
                        appendLine("<b>SMS o tym że xyz w salonie nie przychodziłeś</b>".formatBolded())
                        append("Zgoda marketingowa")
                        append("\n")
                        // No newline follows, so the link text that comes next stays on this same
                        // line.
                        append("Chcemy, żeby user wrócił na apkę.")

                        // The space keeps the link text from running into the end of the sentence.
                        append(" ")
                        // The underline is only visual. Clicks are handled through onLinkClicks,
                        // not by this style.
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                            // This literal is repeated as rangeString in the LinkClickable below.
                            // If one changes, change the other too, or the two drift apart.
                            append("Czytaj więcej")
                        }
                    },
                    onLinkClicks = listOf(
                        LinkClickable(
                            rangeString = "Czytaj więcej",
                            onLinkClick = { text ->
                                Toast.makeText(context, "Text clicked: $text", Toast.LENGTH_SHORT).show()
                            }
                        )
                    ),
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 16.sp,
                        lineHeight = 20.sp
                    ),
                    modifier = Modifier
                )
            }
        }
    },
    primaryText = stringResource(R.string.label_accept_rules),
    secondaryText = stringResource(R.string.label_skip),
    onSecondaryClick = onSkip,
    onDismiss = onDismiss
)

/**
 * Shows a bordered text field as its content. Only the skip and dismiss callbacks are exposed, and
 * the primary "add date" button gets no click handler here.
 */
@Composable
fun BirthdayDialog(
    openDialog: Boolean,
    onSkip: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = JldDialogTypeB(
    openDialog = openDialog,
    title = stringResource(R.string.label_birthday_date),
    content = {
        JldTextFieldBordered(
            value = "",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            placeholderValue = "Select date",
        )
    },
    primaryText = stringResource(R.string.label_add_date),
    secondaryText = stringResource(R.string.label_skip),
    onSecondaryClick = onSkip,
    onDismiss = onDismiss
)

/**
 * Uses the JldStandardDialog overload that takes plain strings, so callers can supply
 * context-specific wording. The primary button calls onInterrupt, and the cancel button has no
 * handler of its own beyond the dismiss callback.
 */
@Composable
fun InterruptRegistrationDialog(
    openDialog: Boolean,
    title: String,
    message: String,
    onInterrupt: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    message = message,
    title = title,
    primaryTextResId = R.string.label_interrupt,
    onPrimaryClick = onInterrupt,
    secondaryTextResId = R.string.label_cancel,
    onDismiss = onDismiss
)

/**
 * A single-button error dialog. Its only exposed callback is onDismiss, shared with
 * AccountDeletedDialog, which uses the same title resource.
 */
@Composable
fun InvalidCredentialsDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    titleResId = R.string.label_logging_in,
    messageResId = R.string.label_invalid_password_retry_or_reset,
    primaryTextResId = R.string.label_ok,
    onDismiss = onDismiss
)

/**
 * Same shape as InvalidCredentialsDialog with a different message and a "return" label.
 */
@Composable
fun AccountDeletedDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    titleResId = R.string.label_logging_in,
    messageResId = R.string.label_account_deleted_contact_email,
    primaryTextResId = R.string.label_return,
    onDismiss = onDismiss
)

/**
 * The variant without addresses shows a fixed message. Tapping outside is disabled, so the user
 * must pick override or keep, or leave through onDismiss.
 */
@Composable
fun OverrideEmailAddressDialog(
    openDialog: Boolean,
    onOverride: () -> Unit = {},
    onDoNotOverride: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    titleResId = R.string.label_email_overwrite,
    messageResId = R.string.label_override_email_default,
    primaryTextResId = R.string.label_overwrite_proceed,
    onPrimaryClick = onOverride,
    secondaryTextResId = R.string.label_do_not_overwrite_proceed,
    onSecondaryClick = onDoNotOverride,
    onDismiss = onDismiss,
    dismissOnClickOutside = false
)

/**
 * An overload of the dialog above that names both addresses. oldEmail and newEmail fill the
 * description's format arguments and are passed again to formatSemiBoldedString, which receives
 * the substrings to emphasise. Tapping outside is also disabled here.
 */
@Composable
fun OverrideEmailAddressDialog(
    openDialog: Boolean,
    oldEmail: String,
    newEmail: String,
    onOverride: () -> Unit = {},
    onDoNotOverride: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = JldDialogTypeB(
    openDialog = openDialog,
    title = stringResource(R.string.label_email_overwrite),
    content = {
        JldText(
            text = formatSemiBoldedString(
                text = stringResource(R.string.label_email_override_description, oldEmail, newEmail),
                oldEmail, newEmail
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 14.sp
            ),
            color = JldTheme.colors.textBlack
        )
    },
    primaryText = stringResource(R.string.label_overwrite_proceed),
    secondaryText = stringResource(R.string.label_do_not_overwrite_proceed),
    onPrimaryClick = onOverride,
    onSecondaryClick = onDoNotOverride,
    onDismiss = onDismiss,
    dismissOnClickOutside = false
)

/**
 * A single-button dialog for a phone number already tied to another account. Only onDismiss is
 * exposed.
 */
@Composable
fun AccountAlreadyExistDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    titleResId = R.string.label_account_exists,
    messageResId = R.string.label_phone_assigned_other_account_login_or_contact,
    primaryTextResId = R.string.label_close,
    onDismiss = onDismiss
)

/**
 * Shares its title and close label with GoogleFetchUserErrorDialog. Only the message differs.
 */
@Composable
fun InvalidEmailDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    titleResId = R.string.label_error_occurred,
    messageResId = R.string.label_email_is_invalid,
    primaryTextResId = R.string.label_close,
    onDismiss = onDismiss
)

/**
 * Shown when fetching the Google user fails. It is a single close button wired to onDismiss.
 */
@Composable
fun GoogleFetchUserErrorDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit = {}
) = JldStandardDialog(
    openDialog = openDialog,
    titleResId = R.string.label_error_occurred,
    messageResId = R.string.label_login_with_google_error_message,
    primaryTextResId = R.string.label_close,
    onDismiss = onDismiss
)

/**
 * Each preview forces openDialog to true so the dialog is drawn inside PreviewLayout.
 */
@JldPreview
@Composable
private fun InvalidCodeVerificationDialogPreview() = PreviewLayout {
    // titleResId has no default, so the preview must pick one.
    InvalidCodeVerificationDialog(openDialog = true, titleResId = R.string.label_logging_in)
}

@JldPreview
@Composable
private fun MarketingConsentDialogPreview() = PreviewLayout {
    // Renders the consent card, including the link that shows a toast when clicked.
    MarketingConsentDialog(openDialog = true)
}

@JldPreview
@Composable
private fun BirthdayDialogPreview() = PreviewLayout {
    // Renders the birthday field with its placeholder.
    BirthdayDialog(openDialog = true)
}

/**
 * The two interrupt previews feed different title and message strings into the same composable.
 */
@JldPreview
@Composable
private fun InterruptReservationDialogPreview() = PreviewLayout {
    // Passes literal strings through the plain-string overload.
    InterruptRegistrationDialog(
        openDialog = true,
        title = "Przerywasz blokadę",
        message = "Czy przerwać rezerwację? Na tej blokadzie nie zostanie nic zapisane."
    )
}

@JldPreview
@Composable
private fun InterruptReservationLoginDialogPreview() = PreviewLayout {
    // Second wording for the same dialog.
    InterruptRegistrationDialog(
        openDialog = true,
        title = "Przerywasz logowanie do firm",
        message = "Czy przerwać logowanie? Nie zostanie nic zapisane."
    )
}

@JldPreview
@Composable
private fun InvalidCredentialsDialogWithRetryPreview() = PreviewLayout {
    // Uses only the required parameter, so every callback is the default no-op.
    InvalidCredentialsDialog(openDialog = true)
}

@JldPreview
@Composable
private fun AccountDeletedDialogPreview() = PreviewLayout {
    // Same pattern as the credentials preview.
    AccountDeletedDialog(openDialog = true)
}

@JldPreview
@Composable
private fun OverrideEmailAddressDialogParams() = PreviewLayout {
    // Without oldEmail and newEmail, overload resolution picks the resource-message variant.
    OverrideEmailAddressDialog(openDialog = true)
}

@JldPreview
@Composable
private fun OverrideEmailAddressDialogWithEmailParams() = PreviewLayout {
    // Passing both addresses selects the JldDialogTypeB variant with the formatted description.
    OverrideEmailAddressDialog(openDialog = true, oldEmail = "old.user@mail.example", newEmail = "new.user@mail.example")
}

@JldPreview
@Composable
private fun AccountAlreadyExistDialogPreview() = PreviewLayout {
    // Renders the account-exists dialog with default callbacks.
    AccountAlreadyExistDialog(openDialog = true)
}

@JldPreview
@Composable
private fun InvalidEmailDialogPreview() = PreviewLayout {
    // Renders the invalid-email dialog with default callbacks.
    InvalidEmailDialog(openDialog = true)
}

@JldPreview
@Composable
private fun GoogleFetchUserErrorDialogPreview() = PreviewLayout {
    // Renders the Google error dialog with default callbacks.
    GoogleFetchUserErrorDialog(openDialog = true)
}
