/*
 * Shows a form for adding or editing an invoice address and sends the result to the checkout view
 * model. The public composable collects three flows from CheckoutViewModel and bundles their
 * current values with callbacks into a ModifyInvoiceResource. That resource is passed down through
 * the scaffold, the progress column and the form. The form fills its fields from the invoice being
 * edited and enables saving only when every field passes its check. On save it sends AddInvoice or
 * EditInvoice params to modifyAddress, and an effect calls the caller's onSaveClick once the
 * modify state reports success.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.ext.validPostal
import pl.melrinex.core.ext.validTax
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldContentProgressColumn
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp

@Composable
internal fun ModifyInvoiceScreen(
    checkoutViewModel: CheckoutViewModel,
    onNavigate: (NavDestination) -> Unit,
    onCloseClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // Each collectAsState recomposes on every emission, so the resource built below always holds
    // the latest checkout, address and modify values.
    val checkoutState by checkoutViewModel.checkoutFlow.collectAsState()
    val addressResultState by checkoutViewModel.addressResultFlow.collectAsState()
    val modifyAddressState by checkoutViewModel.modifyAddressFlow.collectAsState()

    val resource = ModifyInvoiceResource(
        checkoutResult = checkoutState.maybeData,
        addressResult = addressResultState.maybeData,
        editableInvoice = checkoutViewModel.invoiceToEdit,
        modifyAddress = modifyAddressState,
        onNavigate = onNavigate,
        onSaveClick = checkoutViewModel::modifyAddress,
        onCloseClick = onCloseClick,
    )

    // The effect is keyed on modifyAddressState, so it restarts on each new modify state and calls
    // onSaveClick for any new state value whose isSuccess is true.
    LaunchedEffect(modifyAddressState) {
        if (resource.modifyAddress.isSuccess) {
            onSaveClick()
        }
    }

    ModifyInvoiceScreen(resource)
}

@Composable
@Suppress("LongMethod")
private fun ModifyInvoiceScreen(resource: ModifyInvoiceResource) {
    // The close icon in the top bar calls onCloseClick directly, and the title comes from the
    // resource's titleResId.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(resource.titleResId),
                iconRes = R.drawable.icon_20_close_white,
                onClick = resource.onCloseClick,
            )
        },
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
        content = { paddingValues ->
            ModifyInvoiceContent(
                modifier = Modifier.padding(paddingValues),
                resource = resource,
            )
        },
    )
}

@Composable
private fun ModifyInvoiceContent(
    resource: ModifyInvoiceResource,
    modifier: Modifier,
) {
    // The loading flag follows the modify-address state, so it tracks the save request rather than
    // the checkout or address loads.
    JldContentProgressColumn(
        isLoading = resource.modifyAddress.isLoading,
        modifier = modifier
            .padding(dimen20dp)
            .fillMaxSize(),
    ) {
        ModifyInvoicePersonalForm(resource = resource)
    }
}

@Composable
@Suppress("LongMethod")
private fun ModifyInvoicePersonalForm(resource: ModifyInvoiceResource) {
    // The form renders nothing until both checkout and address results carry data, since maybeData
    // is null before then.
    if (resource.checkoutResult == null) return
    if (resource.addressResult == null) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps typed text across recomposition and configuration change. Each
        // field reads editableInvoice only on first composition, so a later change to
        // invoiceToEdit does not reset it. A null invoice gives empty fields, which is add mode.
        var company by rememberSaveable { mutableStateOf(resource.editableInvoice?.company ?: "") }
        var vat by rememberSaveable { mutableStateOf(resource.editableInvoice?.vatNumber ?: "") }
        var street by rememberSaveable { mutableStateOf(resource.editableInvoice?.address1 ?: "") }
        var city by rememberSaveable { mutableStateOf(resource.editableInvoice?.city ?: "") }
        var postcode by rememberSaveable { mutableStateOf(resource.editableInvoice?.postcode ?: "") }

        // weight(1f) gives the scrolling fields the remaining height, which keeps the save button
        // below them at the bottom of the outer column.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            JldStandardTextField(
                description = stringResource(R.string.label_company),
                value = company,
                onValueChange = { company = it },
                placeholderValue = stringResource(R.string.label_type_company_name),
            )

            Spacer(Modifier.padding(vertical = dimen8dp))

            JldStandardTextField(
                description = stringResource(R.string.label_vat),
                value = vat,
                onValueChange = { vat = it },
                placeholderValue = stringResource(R.string.label_type_vat),
            )

            Spacer(Modifier.padding(vertical = dimen8dp))

            JldStandardTextField(
                description = stringResource(R.string.label_street_and_apartment),
                value = street,
                onValueChange = { street = it },
                placeholderValue = stringResource(R.string.label_type_street_and_apartment),
            )

            Spacer(Modifier.padding(vertical = dimen8dp))

            JldStandardTextField(
                description = stringResource(R.string.label_town),
                value = city,
                onValueChange = { city = it },
                placeholderValue = stringResource(R.string.label_type_town_name),
            )

            Spacer(Modifier.padding(vertical = dimen8dp))

            JldStandardTextField(
                description = stringResource(R.string.label_postal_code),
                value = postcode,
                onValueChange = { if (it.length <= "00-000".length) postcode = it },
                placeholderValue = stringResource(R.string.label_type_postal_code),
            )

            Spacer(Modifier.padding(vertical = dimen8dp))

            // The country is fixed display text. It is disabled, read-only and not included in
            // either params type.
            JldStandardTextField(
                description = stringResource(R.string.label_country),
                value = stringResource(R.string.label_poland),
                onValueChange = { /* Do nothing. This field is disabled */ },
                placeholderValue = "",
                enabled = false,
                readOnly = true,
            )

            Spacer(Modifier.padding(vertical = dimen8dp))

            // Links in the statement are sent to onNavigate as web destinations.
            JldText(
                text = GDPR.statementShipments(onUrlClick = { resource.onNavigate(WebDestination.Uri(it)) }),
                modifier = Modifier.padding(top = dimen16dp),
            )
        }

        // Save is enabled only when all five checks pass: company, street and city must be
        // non-blank, vat must pass validTax and postcode must pass validPostal. For example, a
        // blank city keeps the button disabled even if the other four checks pass.
        val enabled = listOf(
            company.isNotBlank(),
            vat.validTax,
            street.isNotBlank(),
            city.isNotBlank(),
            postcode.validPostal,
        ).all { it }

        Column(
            modifier = Modifier
                .padding(start = dimen20dp, top = dimen20dp, end = dimen20dp),
        ) {
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_save),
                enabled = enabled,
                onClick = {
                    val modifyParams = when (resource.editableInvoice) {
                        // When no invoice is being edited, a new one is added. Otherwise the
                        // edited invoice's id becomes addressId, so the existing entry is updated
                        // with the current field values.
                        null -> ModifyAddressUseCase.Params.AddInvoice(
                            address1 = street,
                            city = city,
                            company = company,
                            postcode = postcode,
                            vatNumber = vat,
                        )

                        else -> ModifyAddressUseCase.Params.EditInvoice(
                            addressId = resource.editableInvoice.id,
                            address1 = street,
                            city = city,
                            company = company,
                            postcode = postcode,
                            vatNumber = vat,
                        )
                    }

                    resource.onSaveClick(modifyParams)
                },
            )
        }
    }
}
