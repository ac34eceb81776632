/*
 * Holds composable lambdas for a login dialog module: two centred body texts and a set of dialog
 * previews. Each lambda is created once as a private property of a singleton object and handed out
 * by a matching getter, so every call returns the same instance. The text lambdas resolve string
 * resources and theme values only when invoked, so they must run inside a composition. The
 * previews call the dialog composables with fixed arguments and share no state.
 */
package pl.melrinex.login_ui.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.formatSemiBoldedString
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.login_ui.R

// Shared dialog texts and dialog previews of LoginDialogs.kt
object ComposableSingletonsLoginDialogsKt {
    /**
     * Builds one text from two string resources: part1 goes in as the first argument and part2 is
     * spread from a one-element array into the formatter's trailing vararg. The result spans the
     * full width, is centred, and uses the normal text style with only the font size changed to 14
     * sp.
     */
    private val marketingConsentRequiredText: @Composable () -> Unit = {
        val string1 = formatSemiBoldedString(
            stringResource(R.string.label_marketing_consent_required_for_points_part1),
            *arrayOf(stringResource(R.string.label_marketing_consent_required_for_points_part2))
        )
        val style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        val textBlack = JldTheme.colors.textBlack
        JldText(
            string1,
            Modifier.fillMaxWidth(),
            textBlack,
            textAlign = TextAlign.Center,
            style = style
        )
    }

    /**
     * Same layout and style as marketingConsentRequiredText, but built from the birthdate and
     * discount resource pair, so a style change must be made in both lambdas.
     */
    private val birthdateRequiredText: @Composable () -> Unit = {
        val string1 = formatSemiBoldedString(
            stringResource(R.string.label_birthdate_required_discount_part1),
            *arrayOf(stringResource(R.string.label_birthdate_required_discount_part2))
        )
        val style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        val textBlack = JldTheme.colors.textBlack
        JldText(
            string1,
            Modifier.fillMaxWidth(),
            textBlack,
            textAlign = TextAlign.Center,
            style = style
        )
    }

    /**
     * Puts two instances of the same dialog into one composition. They differ only in the resource
     * id passed second, which lets the registration and login variants be compared side by side.
     */
    private val invalidCodeVerificationPreview: @Composable () -> Unit = {
        InvalidCodeVerificationDialog(
            true,
            R.string.label_registration
        )
        InvalidCodeVerificationDialog(
            true,
            R.string.label_logging_in
        )
    }

    private val marketingConsentPreview: @Composable () -> Unit = {
        MarketingConsentDialog(
            true
        )
    }

    private val birthdayPreview: @Composable () -> Unit = {
        BirthdayDialog(
            true
        )
    }

    /**
     * The call passes resolved strings rather than resource ids, so stringResource runs here
     * inside the lambda.
     */
    private val interruptRegistrationPreview: @Composable () -> Unit = {
        InterruptRegistrationDialog(
            true,
            stringResource(R.string.label_registration),
            stringResource(R.string.label_confirm_cancel_registration_process)
        )
    }

    /**
     * Uses the same dialog composable as the registration preview and changes only the two strings
     * passed to it.
     */
    private val interruptLoginPreview: @Composable () -> Unit = {
        InterruptRegistrationDialog(
            true,
            stringResource(R.string.label_logging_in),
            stringResource(R.string.label_confirm_cancel_login_process)
        )
    }

    private val invalidCredentialsPreview: @Composable () -> Unit = {
        InvalidCredentialsDialog(
            true
        )
    }

    private val accountDeletedPreview: @Composable () -> Unit = {
        AccountDeletedDialog(
            true
        )
    }

    /**
     * Uses the one-argument form of the dialog. The next preview supplies two sample addresses to
     * show the filled-in variant.
     */
    private val overrideEmailAddressPreview: @Composable () -> Unit = {
        OverrideEmailAddressDialog(
            true
        )
    }

    private val overrideEmailAddressWithEmailsPreview: @Composable () -> Unit = {
        OverrideEmailAddressDialog(
            true,
            "oldemail@mail.example",
            "newemail@mail.example"
        )
    }

    private val accountAlreadyExistPreview: @Composable () -> Unit = {
        AccountAlreadyExistDialog(
            true
        )
    }

    private val invalidEmailPreview: @Composable () -> Unit = {
        InvalidEmailDialog(
            true
        )
    }

    private val googleFetchUserErrorPreview: @Composable () -> Unit = {
        GoogleFetchUserErrorDialog(
            true
        )
    }

    /**
     * Every getter returns the stored property, so callers get a lambda whose identity does not
     * change between calls or recompositions.
     */
    fun getMarketingConsentRequiredText(): @Composable () -> Unit {
        return marketingConsentRequiredText
    }

    fun getBirthdateRequiredText(): @Composable () -> Unit {
        return birthdateRequiredText
    }

    fun getInvalidCodeVerificationPreview(): @Composable () -> Unit {
        return invalidCodeVerificationPreview
    }

    fun getMarketingConsentPreview(): @Composable () -> Unit {
        return marketingConsentPreview
    }

    fun getBirthdayPreview(): @Composable () -> Unit {
        return birthdayPreview
    }

    fun getInterruptRegistrationPreview(): @Composable () -> Unit {
        return interruptRegistrationPreview
    }

    fun getInterruptLoginPreview(): @Composable () -> Unit {
        return interruptLoginPreview
    }

    fun getInvalidCredentialsPreview(): @Composable () -> Unit {
        return invalidCredentialsPreview
    }

    fun getAccountDeletedPreview(): @Composable () -> Unit {
        return accountDeletedPreview
    }

    fun getOverrideEmailAddressPreview(): @Composable () -> Unit {
        return overrideEmailAddressPreview
    }

    fun getOverrideEmailAddressWithEmailsPreview(): @Composable () -> Unit {
        return overrideEmailAddressWithEmailsPreview
    }

    fun getAccountAlreadyExistPreview(): @Composable () -> Unit {
        return accountAlreadyExistPreview
    }

    fun getInvalidEmailPreview(): @Composable () -> Unit {
        return invalidEmailPreview
    }

    /**
     * Last getter, same pattern as the others.
     */
    fun getGoogleFetchUserErrorPreview(): @Composable () -> Unit {
        return googleFetchUserErrorPreview
    }
}
