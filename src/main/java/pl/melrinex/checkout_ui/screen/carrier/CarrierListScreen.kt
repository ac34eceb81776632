/*
 * Renders the checkout step where the user picks a delivery carrier and, for a parcel-locker
 * carrier, a locker. The public CarrierListScreen collects three view model flows and bundles them
 * with callbacks into a CarrierListResource. It passes that resource to a private overload, which
 * draws the scaffold, the list and a progress overlay. CarrierListContent keeps the chosen row
 * index in saveable state and draws one CarrierListItem card per carrier. On continue it sends the
 * chosen carrier id and locker name to the view model's modifyCarrier, and the screen closes once
 * the modify state reports success.
 */
package pl.melrinex.checkout_ui.screen.carrier

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.checkout_data.domain.Carrier
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCase
import pl.melrinex.checkout_ui.CheckoutNav
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldRadioButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize16sp

/**
 * Public entry point that connects the view model to the stateless overload below; navigation and
 * closing are left to the caller's callbacks.
 */
@Composable
fun CarrierListScreen(
    checkoutViewModel: CheckoutViewModel,
    onCheckoutNavigate: (CheckoutNav) -> Unit,
    onCloseClick: () -> Unit,
) {
    val checkoutViewState by checkoutViewModel.checkoutFlow.collectAsState()
    val carrierResultState by checkoutViewModel.carrierResultFlow.collectAsState()
    // Read with .value instead of a delegate so the current state object can serve as the
    // LaunchedEffect key below.
    val modifyCarrierState = checkoutViewModel.modifyCarrierFlow.collectAsState().value

    // The effect restarts whenever a different modify state arrives, so the screen closes once per
    // successful carrier change rather than on every recomposition.
    LaunchedEffect(modifyCarrierState) {
        if (modifyCarrierState.isSuccess) onCloseClick.invoke()
    }

    val context = LocalContext.current
    // Opens the parcel locker picker whether or not the permission was granted
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        onCheckoutNavigate.invoke(CheckoutNav.ParcelLocker)
    }

    // The permission check in onChooseParcelLocker runs at click time. If fine location is already
    // granted it navigates at once. Otherwise it launches the request, and the launcher above
    // navigates once the dialog returns.
    CarrierListScreen(
        CarrierListResource(
            currentParcelLocker = checkoutViewState.maybeData?.checkoutCarrier?.parcelLocker,
            selectedParcelLocker = checkoutViewModel.parcelToEdit,
            checkoutResult = checkoutViewState.maybeData,
            carrierResult = carrierResultState,
            modifyCarrierResult = modifyCarrierState,
            onCloseClick = onCloseClick,
            onModifyCarrier = checkoutViewModel::modifyCarrier,
            onChooseParcelLocker = {
                val isPermissionGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                if (isPermissionGranted)
                    onCheckoutNavigate.invoke(CheckoutNav.ParcelLocker)
                else
                    launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            },
        )
    )
}

/**
 * Stateless layout. The top bar's close icon uses the same onCloseClick that the success effect
 * calls.
 */
@Composable
private fun CarrierListScreen(
    resource: CarrierListResource,
) {
    JldScaffold(topBar = {
        JldTopAppBarTypeE(
            title = stringResource(id = R.string.label_select_delivery_method),
            iconRes = R.drawable.icon_20_close_white,
            onClick = resource.onCloseClick
        )
    }) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            contentAlignment = Alignment.Center
        ) {
            // Drawn first so that the progress indicator, added next in the same centered Box, is
            // layered over the list.
            CarrierListContent(resource)
            JldContentProgress(isLoading = resource.isLoading)
        }
    }
}

@Composable
private fun CarrierListContent(
    resource: CarrierListResource,
) {
    // Renders no list until both checkout data and a carrier list exist, while the progress
    // overlay from the caller can still show.
    val checkoutResult = resource.checkoutResult ?: return
    val carrierList = resource.carrierResult.maybeData?.carrierList ?: return
    // Preselects the carrier already on the checkout. For example, with carrier ids [A, B, C] and
    // checkout carrier B this gives 1, and it gives -1 when no carrier in the list has that id.
    val initialIndex = carrierList.indexOfFirst { it.id == checkoutResult.checkoutCarrier?.id }
    // Survives configuration changes. Because it has no keys, initialIndex only seeds the first
    // composition, and later changes to the checkout carrier do not move the selection.
    var selectedIndex by rememberSaveable {
        mutableStateOf(initialIndex)
    }

    Column(
        modifier = Modifier.padding(dimen20dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height left over, which pins the continue button's
        // column to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each card learns whether it is selected by comparing its position with
            // selectedIndex, so at most one radio button is on at a time.
            carrierList.forEachIndexed { index, carrier ->
                CarrierListItem(
                    resource,
                    carrier,
                    index == selectedIndex,
                    onChooseParcelLocker = resource.onChooseParcelLocker
                ) {
                    // Updating the saved index recomposes every card. This also reveals the locker
                    // section when the new row is a parcel-locker carrier.
                    selectedIndex = index
                }
            }
        }

        Column(
            modifier = Modifier.padding(dimen20dp, dimen20dp, dimen20dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Enabled only when a row is selected, which keeps carrierList[selectedIndex] in
            // onClick from being read with -1. paczkomatName is null when resource.parcelLocker is
            // null.
            JldPrimaryButton(
                text = stringResource(id = R.string.label_continue),
                enabled = selectedIndex != -1,
                onClick = {
                    resource.onModifyCarrier(
                        ModifyCarrierUseCase.Params(
                            idCarrier = carrierList[selectedIndex].id,
                            paczkomatName = resource.parcelLocker?.name
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * One carrier card. A tap anywhere on it selects the row, and its lower part can show locker
 * selection.
 */
@Composable
private fun CarrierListItem(
    resource: CarrierListResource,
    carrier: Carrier,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onChooseParcelLocker: () -> Unit,
    onSelectedIndex: () -> Unit,
) {
    // The clickable sits on the outer column, so both the header row and the locker section report
    // the tap as a selection.
    Column(
        modifier = modifier
            .roundedGrayBorder5dp()
            .clickable { onSelectedIndex.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimen16dp),
            horizontalArrangement = Arrangement.spacedBy(dimen8dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows only the isSelected flag passed in. Selection changes come from the card's
            // clickable, not from this control.
            JldRadioButton(
                isSelected,
                null,
                modifier,
            )
            // weight(1f) lets the name and ETA column take the width between the radio button and
            // the price, keeping the price at the trailing edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    JldText(
                        text = carrier.name,
                        style = JldTheme.typography.headerBold.copy(fontSize = fontSize16sp),
                        color = JldTheme.colors.textBlack
                    )
                }
                // A Spacer with top padding adds an 8dp gap between the carrier name and the ETA
                // label.
                Spacer(modifier = Modifier.padding(top = dimen8dp))
                JldText(
                    text = stringResource(id = R.string.label_shipment_eta),
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                    color = JldTheme.colors.textGrayWarmGray,
                )
                JldText(
                    text = carrier.delay,
                    style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textTan,
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // MoneyUtil.getPln can return null, in which case the price slot shows an empty
                // string rather than failing.
                JldText(
                    text = MoneyUtil.getPln(carrier.priceWithTax) ?: "",
                    style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textBlack
                )
            }
        }
        // The locker section appears only when this card is both a parcel-locker carrier and the
        // selected row. Selecting a different carrier hides it again.
        if (carrier.isPaczkomat && isSelected) {
            Column(
                modifier = Modifier.padding(dimen16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                JldText(
                    text = stringResource(id = R.string.label_selected_parcel_locker_required),
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                    color = JldTheme.colors.textGrayWarmGray,
                )
                val parcelLocker = resource.parcelLocker
                // With no locker yet, the card shows a button to pick one. Once a locker is set,
                // it shows the locker's display name with an icon button to change it. Both paths
                // call onChooseParcelLocker, so both go through the same permission check.
                if (parcelLocker == null)
                    JldSecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimen4dp),
                        text = stringResource(id = R.string.label_select_parcel_locker),
                        iconRes = R.drawable.icon_20_city_tan,
                        onClick = onChooseParcelLocker
                    )
                else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimen4dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        JldText(
                            text = parcelLocker.displayName,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                            color = JldTheme.colors.textBlack,
                            modifier = Modifier.weight(1f)
                        )
                        // A tan circular background sized to 32dp holds the white location icon.
                        // The icon has no content description.
                        JldIconButton(
                            onClick = onChooseParcelLocker,
                            modifier = Modifier
                                .size(dimen32dp)
                                .background(
                                    color = JldTheme.colors.iconTan,
                                    shape = CircleShape
                                ),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.location),
                                contentDescription = null,
                                tint = JldTheme.colors.iconWhite
                            )
                        }
                    }
                }
            }
        }
    }
}
