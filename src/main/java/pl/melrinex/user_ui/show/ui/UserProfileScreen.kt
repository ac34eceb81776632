/*
 * Builds the user profile screen in Jetpack Compose from a UserProfileViewModel and sends the
 * user's actions to a Navigator or back to the view model. UserProfileScreen collects the view
 * model's loading, error and UI state flows and passes the same UserProfileUIState to four section
 * composables, laid out in one scrolling column. The card section always shows. The personal-data
 * and consent sections return early while the state holds no user. Consent switches and the logout
 * and delete buttons send UserProfileUIEvent values through the view model's onEvent, while edits
 * to email, birthday, salon and password navigate away. Dialog visibility lives in local
 * remembered flags that each section owns.
 */
package pl.melrinex.user_ui.show.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.AgreementDiscountComponent
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldSwitchWithText
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeC
import pl.melrinex.design.redesign.composable.QRCodeImage
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.domain.withEmailConsent
import pl.melrinex.user_data.domain.withSmsConsent
import pl.melrinex.user_ui.show.UserProfileUIEvent
import pl.melrinex.user_ui.show.UserProfileUIState
import pl.melrinex.user_ui.show.UserProfileViewModel
import pl.melrinex.user_ui.show.dialog.UserProfileDialogs

/**
 * Entry composable for the screen. It wires the top bar's edit action, the profile fetch, the
 * three collected flows and the auto-scroll to the section composables below, which receive only
 * the state, the navigator and the onEvent callback.
 */
@Composable
fun UserProfileScreen(
    profileViewModel: UserProfileViewModel,
    navigator: Navigator,
) {
    // The edit label is uppercased with Locale.ROOT, so the result does not depend on the device
    // locale's case rules, such as the Turkish dotted i. The edit destination is opened for a
    // result with request code 102.
    JldScaffold(topBar = {
        JldTopAppBarTypeC(
            title = stringResource(id = R.string.label_profile),
            textAction = stringResource(id = R.string.label_edit).uppercase(Locale.ROOT),
            onClick = {
                navigator.navigateForResult(PragmatistsDestination.Profile.Edit, 102)
            }
        )
    }) { padding ->
        OnResumeEffect {
            // Calling the fetch from OnResumeEffect, not a LaunchedEffect keyed once, ties
            // reloading to that effect's trigger instead of only the first composition.
            profileViewModel.fetchUserProfile()
        }
        // This scroll state is remembered here, outside the layout lambda, so the LaunchedEffect
        // at the end of this block can drive the same column that uses it.
        val scrollState = rememberScrollState()
        // collectAsState with no initial value needs StateFlow sources. Each emission recomposes
        // the readers of these delegated values.
        val isLoading by profileViewModel.isLoading.collectAsState()
        val error by profileViewModel.error.collectAsState()
        val uiState by profileViewModel.uiState.collectAsState()
        // The dialog gets the current error on every recomposition, so the view model's error flow
        // alone decides whether it has anything to show.
        JldGenericErrorDialog(error)
        // The layout receives isLoading as showContentProgress, while the column content is still
        // composed and passed in.
        JldScreenLayoutTypeA(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPaddingValues = PaddingValues(20.dp),
            showContentProgress = isLoading,
            content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The call order sets the visual order: card, personal data, consents, buttons.
                // Without a user, only the card, with empty text, and the buttons appear.
                SectionCardData(
                    state = uiState,
                    navigator = navigator
                )
                SectionUserData(
                    state = uiState,
                    navigator = navigator,
                )
                // The consent section gets onEvent directly, so each switch change turns into an
                // UpdateUser event and is not kept as local form state.
                SectionConsents(
                    state = uiState,
                    navigator = navigator,
                    onEventInvoke = profileViewModel::onEvent
                )
                SectionButtons(
                    onEventInvoke = profileViewModel::onEvent
                )
            }
        })
        // Keyed on uiState.args, this effect restarts whenever args changes. A non-null value
        // scrolls to maxValue, the bottom of the column where the consents and buttons sit. A
        // change back to null restarts the effect, but the check stops it from doing anything.
        LaunchedEffect(uiState.args) {
            if (uiState.args != null) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}

/**
 * Shows the logo, a 200 dp QR code of the card number with an overlaid expand button, the card
 * number as text, and the points balance.
 */
@Composable
private fun SectionCardData(
    modifier: Modifier = Modifier,
    state: UserProfileUIState,
    navigator: Navigator
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MelriNexLogo(
            modifier = Modifier
                .padding(top = 20.dp)
        )
        Box(modifier = Modifier
            .padding(top = 50.dp)
            .size(200.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // With no user yet, both the QR code and the text below get an empty string instead of
            // a card number.
            QRCodeImage(
                modifier = Modifier.fillMaxSize(),
                cardNumber = state.user?.requireCardNumber ?: "",
            )
            // Box draws its children in order, so this button sits on top of the QR image, pinned
            // to the top-end corner by the Box's contentAlignment and inset 10 dp.
            IconButton(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp),
                onClick = {
                    navigator.navigateTo(PragmatistsDestination.Profile.QRCode)
                }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_expand),
                    contentDescription = null,
                    tint = JldTheme.colors.textBlack,
                )
            }
        }
        JldText(
            text = state.user?.requireCardNumber ?: "",
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // alignByBaseline on both texts lines up the 16 sp label and the 26 sp points value by
            // their first baseline. For these children it takes precedence over the Row's Bottom
            // alignment.
            JldText(
                text = stringResource(id = R.string.label_balance),
                modifier = Modifier.alignByBaseline(),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
            // count picks the plural form and the second state.points fills the format argument.
            // For example, 1 and 5 points can select different forms of template_points.
            JldText(
                text = pluralStringResource(
                    id = R.plurals.template_points,
                    count = state.points,
                    state.points
                ),
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 12.dp),
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.textBold.copy(fontSize = 26.sp)
            )
        }
    }
}

/**
 * Emits its rows straight into the caller's Column, with no container of its own, and emits
 * nothing while the state has no user.
 */
@Composable
private fun SectionUserData(
    state: UserProfileUIState,
    navigator: Navigator,
) {
    val user = state.user ?: return
    UserDataStaticText(
        modifier = Modifier
            .padding(top = 12.dp),
        hint = stringResource(id = R.string.label_firstname),
        text = user.requireFirstName,
    )
    UserDataStaticText(
        modifier = Modifier
            .padding(top = 12.dp),
        hint = stringResource(id = R.string.label_lastname),
        text = user.requireLastName,
    )
    // The raw sex value is mapped through UserSex.fromServerValue. When the mapped value has no
    // string resource, a "-" is shown instead.
    UserDataStaticText(
        modifier = Modifier
            .padding(top = 12.dp),
        hint = stringResource(id = R.string.label_sex),
        text = UserSex.fromServerValue(user.sex).stringRes?.let { stringResource(id = it) } ?: "-",
    )
    UserDataStaticTextWithIcon(
        modifier = Modifier
            .padding(top = 12.dp),
        hint = stringResource(id = R.string.label_phone_number),
        text = user.requirePhone,
        iconResId = R.drawable.icon_20_mobile_phone_default
    )
    val isEmailUnconfirmed = user.unconfirmedEmail != null
    val isEmailAvailable = user.email != null
    val isSalonAvailable = user.preferredSalon != null
    val isBirthdayAvailable = user.birthday != null
    // Because this remember comes after the early return, a user that turns null and then comes
    // back starts over with the dialog closed.
    val showDialog = remember { mutableStateOf(false) }
    // The dialog is always composed, and showDialog only toggles it. Confirming opens
    // EmailCodeWithEmail with the pending address when one exists, otherwise EmailCode. Both use
    // request code 104, the same code the add-email button uses.
    UnconfirmedEmailDialog(
        show = showDialog.value,
        email = user.email,
        onConfirm = {
            val email = user.unconfirmedEmail
            if(email == null) {
                navigator.navigateForResult(PragmatistsDestination.Profile.EmailCode(true), 104)
            } else {
                navigator.navigateForResult(PragmatistsDestination.Profile.EmailCodeWithEmail(email, true), 104)
            }
        },
        onDismissRequest = {
            showDialog.value = false
        }
    )
    // An unconfirmed email takes priority over a confirmed one. For example, a user with email a
    // and unconfirmed email b sees b with an info icon. With neither, an add-email button is
    // shown.
    if (isEmailUnconfirmed) {
        Box(
            modifier = Modifier, contentAlignment = Alignment.CenterEnd
        ) {
            UserDataStaticTextWithIcon(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 12.dp),
                hint = stringResource(id = R.string.label_email_address),
                text = user.requireUnconfirmedEmail,
                iconResId = R.drawable.icon_20_contact_default
            )
            // The info icon is the only place that sets showDialog to true.
            IconButton(onClick = { showDialog.value = true }) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_20_info_default),
                    contentDescription = null,
                    tint = JldTheme.colors.iconTan
                )
            }
        }
    } else if (isEmailAvailable) {
        UserDataStaticTextWithIcon(
            modifier = Modifier
                .padding(top = 12.dp),
            hint = stringResource(id = R.string.label_email_address),
            text = user.requireEmail,
            iconResId = R.drawable.icon_20_contact_default
        )
    } else {
        UserDataButton(
            modifier = Modifier
                .padding(top = 12.dp),
            hint = stringResource(id = R.string.label_email_address),
            text = stringResource(id = R.string.label_type_email_address),
            iconResId = R.drawable.icon_20_contact_default,
        ) {
            navigator.navigateForResult(PragmatistsDestination.Profile.EmailCode(true), 104)
        }
    }
    // The row appears only when hasPassword is true. It always shows 12 bullets, whatever the real
    // password length.
    if(user.hasPassword) {
        Box(
            modifier = Modifier, contentAlignment = Alignment.CenterEnd
        ) {
            UserDataStaticTextWithIcon(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 12.dp),
                hint = stringResource(id = R.string.label_password),
                text = "•".repeat(12),
                iconResId = R.drawable.ic_lock
            )
            // Password change navigates to ResetPassword with no result request, unlike the email
            // and birthday flows.
            JldTextButton(
                text = stringResource(id = R.string.label_change),
                onClick = {
                    navigator.navigateTo(IntegrationDestination.ResetPassword)
                }
            )
        }
    }
    // A salon row shows when preferredSalon is set. Otherwise a button opens the salon list with
    // plain navigation.
    if (isSalonAvailable) {
        UserDataStaticTextWithIcon(
            modifier = Modifier
                .padding(top = 12.dp),
            hint = stringResource(id = R.string.label_favorite_salon),
            text = user.requireFavSalonName,
            iconResId = R.drawable.icon_26_heart_unselected
        )
    } else {
        UserDataButton(
            modifier = Modifier
                .padding(top = 12.dp),
            hint = stringResource(id = R.string.label_favorite_salon),
            text = stringResource(id = R.string.label_select_favorite_salon),
            iconResId = R.drawable.icon_26_heart_unselected
        ) {
            navigator.navigateTo(IntegrationDestination.Home.Salons)
        }
    }
    // Both birthday branches add an info line below the row. The set-birthday button opens its
    // destination for a result with request code 103.
    if (isBirthdayAvailable) {
        UserDataStaticTextWithIcon(
            modifier = Modifier
                .padding(top = 12.dp),
            hint = stringResource(id = R.string.label_birthday_date),
            text = user.requireBirthdayString,
            iconResId = R.drawable.icon_20_birthday_default,
            infoContent = {
                JldText(
                    text = stringResource(id = R.string.label_birthday_bonus),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light,
                    )
                )
            }
        )
    } else {
        UserDataButton(
            modifier = Modifier
                .padding(top = 12.dp),
            hint = stringResource(id = R.string.label_birthday_date),
            text = stringResource(id = R.string.label_set_birth_date),
            iconResId = R.drawable.icon_20_birthday_default,
            infoContent = {
                JldText(
                    text = stringResource(id = R.string.label_receive_birthday),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light,
                    )
                )
            },
            onClick = {
                navigator.navigateForResult(PragmatistsDestination.Profile.Birthday, 103)
            }
        )
    }
}

/**
 * Shows the marketing-consent switches, a master switch, and the GDPR statement. Every change
 * rebuilds the user with new marketingConsents and sends it as UpdateUser.
 */
@Composable
private fun SectionConsents(
    modifier: Modifier = Modifier,
    state: UserProfileUIState,
    navigator: Navigator,
    onEventInvoke: (UserProfileUIEvent) -> Unit,
) {
    val user = state.user ?: return
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        JldText(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.label_consents),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))
        AgreementDiscountComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
        )
        Spacer(modifier = Modifier.padding(top = 4.dp))
        // Email presence is judged from the confirmed email only. A user with only an unconfirmed
        // address counts as having no email here.
        val isEmailPresent = user.email != null
        // The master switch's state is seeded from all three keys, and remember discards it
        // whenever any key changes, so fresh UI state overrides a local toggle. The handler sets
        // SMS consent to the new value and email consent to the new value AND email presence. With
        // null marketingConsents, the safe calls leave them null.
        JldSwitchWithText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.label_select_both),
            checkedState = remember(
                key1 = state.smsConsent,
                key2 = state.emailConsent,
                key3 = isEmailPresent
            ) {
                mutableStateOf(state.smsConsent && state.emailConsent && isEmailPresent)
            },
            enabled = isEmailPresent,
            onCheckedChange = {
                onEventInvoke(UserProfileUIEvent.UpdateUser(user.copy(
                    marketingConsents = user.marketingConsents?.withSmsConsent(it)?.withEmailConsent(it && isEmailPresent)
                )))
            }
        )
        Column(
            modifier = Modifier
                .padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The SMS switch has no enabled condition. Its state is re-seeded only when smsConsent
            // changes.
            JldSwitchWithText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_sms_mms),
                checkedState = remember(state.smsConsent) {
                    mutableStateOf(state.smsConsent)
                },
                onCheckedChange = {
                    onEventInvoke(UserProfileUIEvent.UpdateUser(user.copy(
                        marketingConsents = user.marketingConsents?.withSmsConsent(it)
                    )))
                }
            )
            JldText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_phone_marketing_consent),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
            )
            // Without an email, this switch is disabled and shows unchecked even when emailConsent
            // is stored as true, because the seed is smsConsent-independent emailConsent &&
            // isEmailPresent.
            JldSwitchWithText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_email),
                checkedState = remember(state.emailConsent, isEmailPresent) {
                    mutableStateOf(state.emailConsent && isEmailPresent)
                },
                enabled = isEmailPresent,
                onCheckedChange = {
                    onEventInvoke(UserProfileUIEvent.UpdateUser(user.copy(
                        marketingConsents = user.marketingConsents?.withEmailConsent(it)
                    )))
                }
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The red hint appears only when there is no confirmed email, which explains why
                // the email and master switches are disabled.
                if(!isEmailPresent) {
                    JldText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.label_add_verify_email_to_give_consent),
                        color = JldTheme.colors.textRed,
                        style = JldTheme.typography.textMedium.copy(fontSize = 13.sp)
                    )
                }
                JldText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.label_email_marketing_consent),
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
                )
            }
        }
        // Links in the GDPR statement open through the navigator as WebDestination.Uri with the
        // clicked link's value.
        JldText(
            text = GDPR.statementProfile(
                onUrlClick = {
                    navigator.navigateTo(WebDestination.Uri(it))
                }
            ),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * A stateless wrapper. The caller owns visibility through show and reacts through the two
 * callbacks, which default to no-ops.
 */
@Composable
private fun UnconfirmedEmailDialog(
    show: Boolean,
    email: String?,
    onConfirm :() -> Unit = {  },
    onDismissRequest: () -> Unit = {  },
) {
      // The body text formats the warning with the email when it is non-null and falls back to the
      // verify-with-code text otherwise. The primary button forwards to onConfirm and dismissal
      // forwards to onDismissRequest.
      JldDialogTypeB(
            openDialog = show,
            title = stringResource(id = R.string.label_email_unconfirmed),
            content = {
                JldText(
                    modifier = Modifier.fillMaxWidth(),
                    text = email?.let { stringResource(id = R.string.label_email_not_confirmed_warning, it) }
                        ?: stringResource(id = R.string.label_verify_email_with_code),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                    textAlign = TextAlign.Center,
                )
            },
            primaryText = stringResource(id = R.string.label_type_verification_code),
            secondaryText = stringResource(id = R.string.label_return),
            onPrimaryClick = {
                onConfirm()
            },
            onDismiss = {
                onDismissRequest()
            }
        )
}

/**
 * Holds the logout and delete-account buttons. Each button only opens its confirmation dialog, and
 * the event is sent only from that dialog's primary action.
 */
@Composable
private fun SectionButtons(
    modifier: Modifier = Modifier,
    onEventInvoke: (UserProfileUIEvent) -> Unit
) {
    Column(
        modifier = modifier
            .padding(start = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        val logoutDialogShow = remember { mutableStateOf(false) }
        // Confirming sends Logout; the dialog's dismiss (after either button) resets the flag.
        UserProfileDialogs.LogoutDialog(
            openDialog = logoutDialogShow.value,
            onPrimaryClick = {
                onEventInvoke(UserProfileUIEvent.Logout)
            },
            onDismiss = {
                logoutDialogShow.value = false
            }
        )
        // Clicking logout only raises the flag. No event is sent until the dialog above is
        // confirmed.
        JldPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            text = stringResource(id = R.string.label_logout_full),
            onClick = {
                logoutDialogShow.value = true
            }
        )
        val deleteAccountDialogShow = remember { mutableStateOf(false) }
        // Same pattern as logout: confirming sends DeleteAccount, and the dismiss closes the
        // dialog.
        UserProfileDialogs.DeleteAccountDialog(
            openDialog = deleteAccountDialogShow.value,
            onPrimaryClick = {
                onEventInvoke(UserProfileUIEvent.DeleteAccount)
            },
            onDismiss = {
                deleteAccountDialogShow.value = false
            }
        )
        // The secondary button mirrors logout, so DeleteAccount needs an explicit confirmation in
        // its dialog.
        JldSecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = stringResource(id = R.string.label_delete_profile),
            onClick = {
                deleteAccountDialogShow.value = true
            }
        )
    }
}
