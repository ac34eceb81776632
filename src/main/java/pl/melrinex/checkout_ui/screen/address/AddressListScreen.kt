/*
 * Shows the checkout's delivery address list with a radio pick per address, an optional invoice
 * section, and a bottom sheet of per-address actions. The public composable collects the view
 * model's checkout, address and modify-address flows, fetches addresses when the result is empty,
 * and bundles data and callbacks into an AddressListResource. The private screen keeps the
 * open-sheet state and passes the resource to the content, which tracks the user's pick separately
 * from the checkout's current address. Every change goes through onModifyAddress, and the modify
 * result decides whether the screen closes or the list is fetched again.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.melrinex.checkout_ui.screen.address

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_ui.CheckoutNav
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldBottomSheetScaffold
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldRadioButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.roundedTanBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen40dp

@Composable
fun AddressListScreen(
    checkoutViewModel: CheckoutViewModel,
    onCheckoutNavigate: (CheckoutNav) -> Unit,
    onCloseClick: () -> Unit
) {
    val checkoutState = checkoutViewModel.checkoutFlow.collectAsState()
    val addressState = checkoutViewModel.addressResultFlow.collectAsState()
    val modifyAddressState = checkoutViewModel.modifyAddressFlow.collectAsState()

    val addressData = addressState.value
    // Runs again whenever the address result changes and asks the view model for addresses only
    // while that result reports it is empty, so a loaded list is not fetched twice.
    LaunchedEffect(addressData) {
        if (addressState.value.isEmpty) {
            checkoutViewModel.fetchAddress()
        }
    }
    val modifyAddressData = modifyAddressState.value
    // Reacts to each new modify result: a SetCheckoutAddress result closes the screen, while any
    // other params, such as DeleteAddress, fetch the list again so the rows show the change.
    LaunchedEffect(modifyAddressData) {
        val result = modifyAddressData.maybeData

        result?.let {
            when (it) {
                is ModifyAddressUseCase.Params.SetCheckoutAddress -> onCloseClick()
                else -> checkoutViewModel.fetchAddress()
            }
        }
    }

    // Locks the screen behind progress while either the address fetch or an address modification
    // is loading.
    JldLockableProgress(
        addressData.isLoading || modifyAddressData.isLoading
    )

    val resource = AddressListResource(
        checkoutResult = checkoutState.value.maybeData,
        addressResult = addressData.maybeData,
        modifyAddressData,
        onModifyAddress = checkoutViewModel::modifyAddress,
        onAddNewAddress = { onCheckoutNavigate(CheckoutNav.ModifyAddress) },
        onAddInvoice = { onCheckoutNavigate(CheckoutNav.ModifyInvoice) },
        onEditAddress = {
            if (it.isInvoice) {
                checkoutViewModel.invoiceToEdit = it
                onCheckoutNavigate(CheckoutNav.ModifyInvoice)
            } else {
                checkoutViewModel.addressToEdit = it
                onCheckoutNavigate(CheckoutNav.ModifyAddress)
            }
        },
        onCloseClick = onCloseClick,
        addingInvoice = checkoutViewModel.addingInvoice,
    )

    AddressListScreen(resource)
}

@Composable
private fun AddressListScreen(
    resource: AddressListResource,
) {
    // The sheet starts hidden, and skipHiddenState is false so hide() below can move it back to
    // Hidden.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    // A non-null value means the action sheet is open for that address; null means closed. It is
    // remembered but not saved, so recreation starts with the sheet closed.
    val modalSheetData = remember { mutableStateOf<ModalSheetData?>(null) }
    val modalSaver = rememberCoroutineScope()

    // Expands the sheet when there is data to show, hides it otherwise
    LaunchedEffect(key1 = modalSheetData.value) {
        // The animation runs in the composition scope rather than the effect's own scope, so a new
        // key does not cancel a hide or expand that is already running.
        modalSaver.launch {
            if (modalSheetData.value == null) {
                sheetState.bottomSheetState.hide()
            } else {
                sheetState.bottomSheetState.expand()
            }
        }
    }

    // Swiping is disabled, so the sheet closes only when modalSheetData becomes null, which keeps
    // the sheet position and that state in step.
    JldBottomSheetScaffold(
        scaffoldState = sheetState,
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
        sheetContainerColor = JldTheme.colors.container,
        sheetContentColor = JldTheme.colors.content,
        sheetSwipeEnabled = false,
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(R.string.label_select_delivery_address),
                iconRes = R.drawable.icon_20_close_white,
                onClick = resource.onCloseClick
            )
        },
        sheetContent = {
            MoreBottomSheet(
                modalData = modalSheetData.value,
                onDelete = {
                    resource.onModifyAddress(
                        ModifyAddressUseCase.Params.DeleteAddress(addressId = it.id)
                    )

                    cleanMoreAndCloseModal(modalSheetData = modalSheetData)
                },
                onEdit = {
                    resource.onEditAddress(it)

                    cleanMoreAndCloseModal(modalSheetData = modalSheetData)
                },
                onCancel = {
                    cleanMoreAndCloseModal(modalSheetData = modalSheetData)
                },
            )
        }
    ) {
        AddressListContent(
            resource = resource,
            onMoreClick = {
                modalSheetData.value = it
            }
        )
    }
}

/**
 * Clearing the data both hides the sheet through the effect above and makes MoreBottomSheet render
 * nothing.
 */
private fun cleanMoreAndCloseModal(modalSheetData: MutableState<ModalSheetData?>) {
    modalSheetData.value = null
}

@Composable
private fun AddressListContent(
    resource: AddressListResource,
    onMoreClick: (ModalSheetData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn until both the checkout and the address results are present.
    if (resource.checkoutResult == null) return
    if (resource.addressResult == null) return

    val list = resource.addressResult.deliveryAddressList
    val invoice = resource.addressResult.invoiceAddress

    // indexOf compares by equality and gives -1 when the checkout's address is not in the list, so
    // no row gets the tan border.
    val selectedIndex = list.indexOf(resource.checkoutResult.checkoutAddressDelivery)

    // Holds the user's pick across recomposition and recreation. It is seeded from
    // selectedIndex only once, so a later change to the checkout address does not reseed it.
    // When the list changes, the index is moved to the same address in the new list, or to -1
    // if that address is gone; the Continue check below covers that.
    val selectedIndexState = rememberSaveable {
        mutableStateOf(selectedIndex)
    }
    // Keeps the list last drawn, so a newly fetched list can be compared with it during
    // composition.
    val shownListState = remember { mutableStateOf(list) }
    // Example: with [A, B, C] and B picked (index 1), deleting A gives [B, C]; pickedId is B's id,
    // so the index becomes 0. If B itself is deleted, indexOfFirst gives -1.
    if (shownListState.value != list) {
        val pickedId = shownListState.value.getOrNull(selectedIndexState.value)?.id
        selectedIndexState.value = list.indexOfFirst { it.id == pickedId }
        shownListState.value = list
    }

    // Recreated when hasInvoice or addingInvoice changes, so the toggle resets to their value
    // then; otherwise the user's toggle is kept.
    val invoiceVisibilityState = remember(resource.checkoutResult.hasInvoice, resource.addingInvoice) {
        mutableStateOf(
            resource.checkoutResult.hasInvoice || resource.addingInvoice
        )
    }

    Column(
        modifier = modifier
            .padding(dimen20dp),
    ) {
        // Weight 1f makes this scrolling part take the leftover height, so the button column below
        // stays at the bottom.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimen24dp)
        ) {
            // The immutable index is the checkout's current address, used for the border and the
            // delete guard; the mutable index is the user's pick, used for the radio.
            AddressListSection(
                list = list,
                immutableSelectedIndex = selectedIndex,
                mutableSelectedIndex = selectedIndexState.value,
                onSelectedIndex = {
                    selectedIndexState.value = it
                },
                onMoreClick = onMoreClick,
            )

            JldDivider()

            InvoiceSection(
                invoiceChecked = invoiceVisibilityState.value,
                onInvoiceCheckChanged = {
                    if (invoice != null) {
                        invoiceVisibilityState.value = it
                    } else {
                        resource.onAddInvoice()
                    }
                },
                invoice = invoice,
                onMoreClick = onMoreClick,
            )
        }

        Column(
            modifier = Modifier.padding(start = dimen20dp, end = dimen20dp, top = dimen20dp),
        ) {
            JldSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.label_add_delivery_address),
                iconRes = R.drawable.ic_plus,
                onClick = resource.onAddNewAddress,
            )

            Spacer(modifier = Modifier.padding(top = dimen20dp))

            // Enabled only for an index inside the list, which guards list[...] in onClick.
            // Example: a pick of -1 after its address was deleted keeps Continue disabled.
            val buttonEnabled = listOf(
               (selectedIndexState.value >= 0) && (selectedIndexState.value < list.size)
            ).all { it }

            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.label_continue),
                enabled = buttonEnabled,
                onClick = {
                    resource.onModifyAddress(
                        ModifyAddressUseCase.Params.SetCheckoutAddress(
                            addressId = list[selectedIndexState.value].id,
                            invoiceId = if (invoiceVisibilityState.value) {
                                invoice?.id
                            } else {
                                null
                            }
                        )
                    )
                }
            )
        }
    }
}

@Composable
private fun AddressListSection(
    list: List<CheckoutAddressDelivery>,
    immutableSelectedIndex: Int,
    mutableSelectedIndex: Int,
    onSelectedIndex: (Int) -> Unit,
    onMoreClick: (ModalSheetData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimen24dp)
    ) {
        JldText(
            text = stringResource(id = R.string.label_receiver_data),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textBold.copy(
                fontSize = 18.sp
            )
        )

        // Each row is clickable as a whole; the radio button has a null onClick, so taps anywhere
        // on the row reach onSelectedIndex.
        list.forEachIndexed { index, delivery ->
            ConstraintLayout(
                modifier = Modifier
                    .then(
                        if (index == immutableSelectedIndex) {
                            Modifier.roundedTanBorder5dp()
                        } else {
                            Modifier.roundedGrayBorder5dp()
                        }
                    )
                    .padding(dimen20dp)
                    .fillMaxWidth()
                    .clickableNoInteraction {
                        onSelectedIndex(index)
                    }
            ) {
                // The references tie the radio, text and more button into one row: radio at the
                // start, text after it, button at the end, all centred vertically.
                val (rbGroup, txtTitle, btnMore) = createRefs()

                JldRadioButton(
                    selected = index == mutableSelectedIndex,
                    onClick = null,
                    modifier = Modifier
                        .constrainAs(rbGroup) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                )

                JldText(
                    text = delivery.displayText,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(
                        fontSize = 16.sp
                    ),
                    modifier = Modifier
                        .constrainAs(txtTitle) {
                            start.linkTo(rbGroup.end)
                            centerVerticallyTo(parent)
                        }
                        .padding(start = dimen20dp)
                )

                JldIconButton(
                    modifier = Modifier
                        .constrainAs(btnMore) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        },
                    onClick = {
                        // The address currently set on the checkout cannot be deleted
                        onMoreClick(
                            ModalSheetData(
                                addressDelivery = delivery,
                                isAddressSelected = index == immutableSelectedIndex,
                            )
                        )
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Composable
private fun MoreBottomSheet(
    modalData: ModalSheetData?,
    onDelete: (CheckoutAddressDelivery) -> Unit,
    onEdit: (CheckoutAddressDelivery) -> Unit,
    onCancel: () -> Unit,
) {
    // Returning before remember drops the dialog state while the sheet has no data, so each newly
    // opened sheet starts with the dialog closed.
    if (modalData == null) return
    val deleteDialogVisibility = remember { mutableStateOf(false) }

    // Confirming calls onDelete, which in the screen sends DeleteAddress and clears the sheet
    // data; that removes this composable and its dialog together.
    JldDialogTypeB(
        openDialog = deleteDialogVisibility.value,
        title = stringResource(id = R.string.label_delete_delivery_address),
        content = {
            JldText(text = stringResource(id = R.string.label_delete_delivery_address_message))
        },
        primaryText = stringResource(id = R.string.label_yes),
        onPrimaryClick = {
            onDelete(modalData.addressDelivery)
        },
        secondaryText = stringResource(id = R.string.label_cancel),
        onDismiss = {
            deleteDialogVisibility.value = false
        }
    )

    Column(
        modifier = Modifier
            .padding(
                horizontal = dimen40dp,
                vertical = dimen20dp,
            ),
        verticalArrangement = Arrangement.spacedBy(dimen20dp),
    ) {
        // The delete button shows only when the sheet data allows deletion; edit and cancel always
        // show.
        if (modalData.canDeleteAddress) {
            JldSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_delete_address),
                onClick = {
                    deleteDialogVisibility.value = true
                }
            )
        }

        // Hands the address to the edit callback first, then closes the sheet through onCancel.
        JldSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.label_edit_address),
            onClick = {
                onEdit(modalData.addressDelivery)
                onCancel()
            }
        )

        // Cancel only closes the sheet; no address is changed.
        JldPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.label_cancel),
            onClick = onCancel,
        )
    }
}
