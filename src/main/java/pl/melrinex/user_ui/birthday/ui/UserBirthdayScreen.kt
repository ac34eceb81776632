/*
 * Shows a birthday entry screen where the user picks a day and month in a bottom-sheet carousel,
 * and a save button passes the pair to the view model. The chosen day and month live in two
 * remembered states, which the summary component, the picker and the save section all read. The
 * view model's isLoading flag shows progress over the content. Once its uiState becomes non-null,
 * positiveCallback runs.
 */
package pl.melrinex.user_ui.birthday.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.melrinex.base.R
import pl.melrinex.design.redesign.composable.BirthdayComponent
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.BirthdayVerticalCarouselPicker
import pl.melrinex.design.redesign.composable.bottomsheet.BirthdayBottomSheetScaffold
import pl.melrinex.design.redesign.composable.bottomsheet.LocalBottomSheetScaffoldController
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_ui.birthday.UserBirthdayViewModel

@Composable
fun UserBirthdayScreen(
    userBirthdayViewModel: UserBirthdayViewModel,
    modifier: Modifier = Modifier,
    positiveCallback: () -> Unit
) {

    // Each emission of uiState recomposes the screen and gives the effect below a new key.
    val uiState = userBirthdayViewModel.uiState.collectAsState().value

    // The effect restarts whenever uiState changes. A null value does nothing, and each new
    // non-null value calls positiveCallback once.
    LaunchedEffect(uiState) {
        if (uiState != null) {
            positiveCallback()
        }
    }
    val isLoading = userBirthdayViewModel.isLoading.collectAsState().value

    // Both start as null, meaning nothing is chosen yet. They survive recomposition, but not the
    // screen leaving composition.
    val dayState = remember {  mutableStateOf<Int?>(null) }
    val monthState = remember {  mutableStateOf<Int?>(null) }

    BirthdayBottomSheetScaffold(
        topBar = birthdayTopAppBar,
        content = {
            JldScreenLayoutTypeA(
                content = {
                    Column(
                        modifier = modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(
                                id = R.drawable.icon_72_birthday_default
                            ),
                            contentDescription = "Jld logo",
                            modifier = Modifier.size(72.dp)
                        )

                        JldText(
                            text = stringResource(R.string.label_birthday_discount_offer),
                            textAlign = TextAlign.Center
                        )

                        // The controller is read here, in composable scope, because the plain
                        // onClick lambda below cannot read a CompositionLocal.
                        val controller = LocalBottomSheetScaffoldController.current
                        BirthdayComponent(
                            day = dayState.value,
                            month = monthState.value,
                            onClick = remember(controller) {
                                {
                                    // The picker gets the current values, so it reopens on the
                                    // last selection or on nothing if none was made.
                                    controller.show {
                                        BirthdayVerticalCarouselPicker(
                                            day = dayState.value,
                                            month = monthState.value,
                                            onBirthdaySelect = remember(controller) {
                                                { day: Int?, month: Int? ->
                                                    dayState.value = day
                                                    // Writing both states recomposes BirthdayComponent
                                                    // and rebuilds data in the bottom section. The sheet
                                                    // is closed only after both are set.
                                                    monthState.value = month
                                                    controller.hide()
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        )
                    }
                },
                hasContentVerticalScroll = false,
                contentPaddingValues = PaddingValues(20.dp),
                showContentProgress = isLoading,
                bottomSection = {
                    val data = UserBirthday(
                        day = dayState.value ?: 0,
                        month = monthState.value ?: 0
                    )

                    JldBottomContentTypeA {

                        // An unpicked day or month reaches isValid as 0. For example, day 15 with
                        // no month becomes UserBirthday(15, 0), so whether saving is allowed
                        // depends entirely on UserBirthday.isValid.
                        val enabled = data.isValid()

                        // The click lambda is remembered with data as a key, so a changed
                        // selection yields a new lambda that saves the latest values. Navigation
                        // away happens only through the uiState effect, not here.
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.label_save),
                            onClick = remember(userBirthdayViewModel, data) {
                                { userBirthdayViewModel.updateBirthday(data) }
                            },
                            enabled = enabled
                        )
                    }
                }
            )
        }
    )
}
