/*
 * Renders a checkout screen, built with Jetpack Compose, for adding a new delivery address or
 * editing an existing one. The public ModifyAddressScreen collects three flows from
 * CheckoutViewModel and packs their current values, the address to edit and the callbacks into one
 * ModifyAddressResource. That resource is passed down through the scaffold, the content column and
 * the form. The form keeps each field in saveable state and turns the fields into add or edit
 * parameters when Save is pressed. An effect watches the modify state and closes the screen once
 * the save succeeds.
 */
package pl.melrinex.checkout_ui.screen.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.ext.nullOnBlank
import pl.melrinex.core.ext.validPostal
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldContentProgressColumn
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp

@Composable
fun ModifyAddressScreen(
    checkoutViewModel: CheckoutViewModel,
    onNavigate: (NavDestination) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Observe
    val checkoutState = checkoutViewModel.checkoutFlow.collectAsState()
    // Each collectAsState read below subscribes this composable, so any new emission rebuilds the
    // resource and recomposes the whole screen.
    val maybeAddressState = checkoutViewModel.addressResultFlow.collectAsState()
    val modifyAddressState = checkoutViewModel.modifyAddressFlow.collectAsState()
    // Extract data for SUCCESS States
    val resource = ModifyAddressResource(
        checkoutState.value.maybeData,
        maybeAddressState.value.maybeData,
        checkoutViewModel.addressToEdit,
        modifyAddressState.value,
        onNavigate,
        checkoutViewModel::modifyAddress,
        onCloseClick,
    )
    // Called after success, closes dialog
    LaunchedEffect(modifyAddressState.value) {
        // The effect is keyed on the modify state value, so it restarts on every new emission and
        // checks the freshly built resource; loading or failed states leave the screen open.
        if (resource.modifyAddress.isSuccess) {
            // Closing reuses the same callback as the top bar's close icon.
            resource.onCloseClick()
        }
    }

    // UI
    ModifyAddressScreen(resource)
}

@Composable
private fun ModifyAddressScreen(resource: ModifyAddressResource) {
    // The top bar title comes from the resource, so the one screen can show different titles for
    // adding and for editing.
    JldScaffold(
        contentColor = JldTheme.colors.content,
        containerColor = JldTheme.colors.container,
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(resource.titleResId),
                iconRes = R.drawable.icon_20_close_white,
                onClick = resource.onCloseClick
            )
        },
        content = {
            ModifyAddressContent(resource, Modifier.padding(it))
        },
    )
}

@Composable
private fun ModifyAddressContent(
    resource: ModifyAddressResource,
    modifier: Modifier
) {
    // The save request's loading flag drives the progress column, so a running request shows
    // progress over the form.
    JldContentProgressColumn(
        isLoading = resource.modifyAddress.isLoading,
        modifier = modifier
            .padding(dimen20dp)
            .fillMaxSize()
    ) {
        ModifyAddressPersonalForm(resource)
    }
}

@Composable
private fun ModifyAddressPersonalForm(
    resource: ModifyAddressResource,
) {
    // Nothing is shown until both checkout and address data are available
    resource.checkoutResult ?: return
    // After both early returns these properties are smart-cast to non-null, which lets the save
    // handler read addressResult.hasDeliveryAddress without a null check.
    resource.addressResult ?: return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // rememberSaveable has no keys, so initial values are read only once and survive
        // recreation; later changes in the resource do not reset what the user typed.
        val firstName = rememberSaveable { mutableStateOf(resource.firstNameInitial) }
        val lastName = rememberSaveable { mutableStateOf(resource.lastNameInitial) }
        // With no address to edit, every address field starts empty, and the form behaves as an
        // add form.
        val addressLine = rememberSaveable { mutableStateOf(resource.editableAddress?.address1 ?: "") }
        val complement = rememberSaveable { mutableStateOf(resource.editableAddress?.company ?: "") }
        val city = rememberSaveable { mutableStateOf(resource.editableAddress?.city ?: "") }
        val postal = rememberSaveable { mutableStateOf(resource.editableAddress?.postcode ?: "") }
        val phoneToEditPair = resource.phoneToEditPair
        // Area code and national number are kept in one state object, so each callback from the
        // phone field replaces both together.
        val areaCodeAndValue = rememberSaveable { mutableStateOf(Pair(phoneToEditPair?.first ?: "", phoneToEditPair?.second ?: "")) }
        val phone = areaCodeAndValue.value.second
        val areaCode = areaCodeAndValue.value.first

        // weight(1f) gives the scrollable fields all leftover height, which keeps the Save column
        // below pinned at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            JldStandardTextField(
                description = stringResource(R.string.label_firstname),
                value = firstName.value,
                onValueChange = { firstName.value = it },
                placeholderValue = stringResource(R.string.label_your_firstname)
            )
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            JldStandardTextField(
                description = stringResource(R.string.label_lastname),
                value = lastName.value,
                onValueChange = { lastName.value = it },
                placeholderValue = stringResource(R.string.label_your_lastname)
            )
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            JldStandardTextField(
                description = stringResource(R.string.label_street_and_apartment),
                value = addressLine.value,
                onValueChange = { addressLine.value = it },
                placeholderValue = stringResource(R.string.label_type_street_and_apartment),
            )
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            JldStandardTextField(
                description = stringResource(R.string.label_additional_info_example),
                value = complement.value,
                onValueChange = { complement.value = it },
                placeholderValue = stringResource(R.string.label_additional_info_optional)
            )
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            JldStandardTextField(
                description = stringResource(R.string.label_town),
                value = city.value,
                onValueChange = { city.value = it },
                placeholderValue = stringResource(R.string.label_type_town_name)
            )
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            JldInputSection(
                sectionNameRes = R.string.label_postal_code,
            ) {
                // The cursor is forced to the end on every recomposition because the onValueChange
                // handler may rewrite the text and change its length.
                JldTextFieldBordered(
                    value = TextFieldValue(postal.value, TextRange(postal.value.length)),
                    onValueChange = {
                        if(it.text.length <= 6) {
                            // Input longer than six characters is dropped, six being the length of
                            // the XX-XXX form including the dash.
                            postal.value = it.text
                        }
                        // Inserts the dash after the first two digits (XX-XXX)
                        if(it.text.length >= 3 && !it.text.contains("-")) {
                            // Example: the field holds "12" and the user types "3", so "123" is
                            // stored and then rewritten to "12-3"; typing on gives "12-34" and
                            // "12-345". Once a dash is present the text is no longer rewritten.
                            postal.value = "${postal.value.take(2)}-${postal.value.drop(2).take(3)}"
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholderValue = stringResource(R.string.label_type_postal_code),
                )
            }
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            // The country is fixed and disabled, and its change handler does nothing, so it is
            // display-only and never reaches the save parameters.
            JldStandardTextField(
                description = stringResource(R.string.label_country),
                value = stringResource(R.string.label_poland),
                onValueChange = { },
                placeholderValue = "",
                enabled = false
            )
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            JldInputSection(
                sectionNameRes = R.string.label_phone_delivery,
            ) {
                // Both the area code and the number come from the paired state, so they are always
                // shown as one consistent pair.
                JldPhoneNumberField(
                    countryCodeList = PhoneUtil.getAreaCodeWithCountryList(),
                    countryCode = areaCode,
                    nationalNumber = phone,
                    onPhoneNumber = { newPhoneAreaCode: String, newPhone: String ->
                        areaCodeAndValue.value = Pair(newPhoneAreaCode, newPhone)
                    }
                )
            }
            Spacer(modifier = Modifier.padding(vertical = dimen8dp))
            // Links in the shipment data statement open through the screen's navigation callback
            // as web destinations.
            JldText(
                text = GDPR.statementShipments(
                    onUrlClick = { resource.onNavigate(WebDestination.Uri(it)) },
                ),
                modifier = Modifier
                    .padding(top = dimen16dp),
            )
        }
        // This column sits outside the scrolling column, so the Save button stays visible however
        // long the form grows.
        Column(
            modifier = Modifier
                .padding(
                    start = dimen20dp,
                    top = dimen20dp,
                    end = dimen20dp
                )
        ) {
            val text = stringResource(R.string.label_save)
            // The complement field is the only field that is not required. The postal code must
            // pass validPostal, and both parts of the phone number must be non-blank.
            val enabled = listOf(
                firstName.value.isNotBlank(),
                lastName.value.isNotBlank(),
                addressLine.value.isNotBlank(),
                city.value.isNotBlank(),
                postal.value.validPostal,
                areaCode.isNotBlank(),
                phone.isNotBlank()
            ).all { it }
            // With no editableAddress, Save builds an add request; otherwise it builds an edit
            // request. In both cases the phone is the area code and number joined with nothing
            // between them, and the complement goes through nullOnBlank.
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                enabled = enabled,
                onClick = {
                    val params = if (resource.editableAddress == null) {
                        (ModifyAddressUseCase.Params.AddAddress(
                            firstName.value,
                            lastName.value,
                            addressLine.value,
                            city.value,
                            postal.value,
                            areaCode + phone,
                            complement.value.nullOnBlank
                        )).run {
                            // If the user already has a delivery address, the plain add request is
                            // sent. Otherwise the same parameters are wrapped in
                            // AddAddressAndSetCheckoutAddress.
                            if (resource.addressResult.hasDeliveryAddress) {
                                this
                            } else {
                                ModifyAddressUseCase.Params.AddAddressAndSetCheckoutAddress(this)
                            }
                        }
                    } else {
                        // The edit request carries the id of the address being edited;
                        // editableAddress is smart-cast to non-null in this branch.
                        ModifyAddressUseCase.Params.EditAddress(
                            resource.editableAddress.id,
                            firstName.value,
                            lastName.value,
                            addressLine.value,
                            city.value,
                            postal.value,
                            areaCode + phone,
                            complement.value.nullOnBlank
                        )

                    }
                    resource.onSaveClick(params)
                },
            )
        }
    }
}
