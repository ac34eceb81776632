/*
 * Shows or hides the scaffold's bottom sheet based on whether modal sheet data is present. Null
 * hides the sheet, and any value expands it. The function suspends while the sheet state changes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.melrinex.checkout_ui.screen.address

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

internal suspend fun toggleAddressSheet(
    scaffoldState: BottomSheetScaffoldState,
    modalSheetData: MutableState<ModalSheetData?>
) {
    if (modalSheetData.value == null) scaffoldState.bottomSheetState.hide()
    else scaffoldState.bottomSheetState.expand()
}
