/*
 * Shows a tutorial step where the user picks a birthday day and month and submits it to the view
 * model. TutorialBirthdayContent keeps the picked values in local state, opens a picker dialog to
 * fill them, and checks them on the Next button. Only a valid pair is passed to updateBirthday.
 * TutorialBirthdayScreen observes the view model's updateBirthday LiveData and reacts to its
 * result: Data runs positiveCallback, Error goes to errorHandler, and Loading shows a progress
 * indicator.
 */
package pl.melrinex.tutorial.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.melrinex.base.R
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.eventDataStateEmpty
import pl.melrinex.design.common.datetime.DateTimeDialogs
import pl.melrinex.design.redesign.composable.BirthdayComponent
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.tutorial.TutorialViewModel
import pl.melrinex.tutorial.dialog.TutorialDialogs

@Composable
fun TutorialBirthdayScreen(
    tutorialViewModel: TutorialViewModel,
    errorHandler: ErrorHandler,
    modifier: Modifier = Modifier,
    positiveCallback: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The content is drawn first in the Box, so a loading indicator from the branch below
            // is drawn on top of it and centred.
            TutorialBirthdayContent(model = tutorialViewModel)
            // eventDataStateEmpty is the initial value, so there is an event to read before the
            // LiveData first emits.
            val updateBirthdayEvent = tutorialViewModel.updateBirthday.observeAsState(eventDataStateEmpty)
            // The branch is chosen from contentIfNotHandled; any other result, null included,
            // draws and calls nothing.
            when (val event = updateBirthdayEvent.value.contentIfNotHandled) {
                is DataState.Data -> positiveCallback()
                is DataState.Error -> errorHandler.handle(event.throwable)
                is DataState.Loading -> JldContentProgress()
                else -> Unit
            }
        }
    }
}

@Composable
private fun TutorialBirthdayContent(
    model: TutorialViewModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        val context = LocalContext.current
        // The values are remembered across recompositions, and null means not yet picked;
        // BirthdayComponent receives them as they are.
        val dayOfMonthState = remember { mutableStateOf<Int?>(null) }
        val monthState = remember { mutableStateOf<Int?>(null) }
        Image(
            painter = painterResource(id = R.drawable.icon_72_birthday_default),
            contentDescription = "Jld logo",
            modifier = Modifier
                .padding(top = 40.dp)
                .size(72.dp),
        )
        Text(
            text = stringResource(id = R.string.birthday_month_promo),
            modifier = Modifier.padding(top = 30.dp),
            textAlign = TextAlign.Center,
        )
        BirthdayComponent(
            day = dayOfMonthState.value,
            month = monthState.value,
            modifier = Modifier.padding(top = 44.dp),
            onClick = {
                DateTimeDialogs.createBirthdayDialog(context) { day, month ->
                    dayOfMonthState.value = day
                    // Both values are written from the dialog's result, which recomposes
                    // BirthdayComponent with the new date.
                    monthState.value = month
                }.show()
            },
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The button is always enabled, so an incomplete date is caught by the check in
            // onClick rather than by disabling the button.
            JldPrimaryButton(
                text = stringResource(id = R.string.button_next),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                enabled = true,
                onClick = {
                    val dayOfMonth = dayOfMonthState.value ?: 0
                    val month = monthState.value ?: 0
                    if (listOf(dayOfMonth, month).all { it > 0 }) {
                        // The outcome of this call comes back through the updateBirthday LiveData
                        // that TutorialBirthdayScreen observes.
                        model.updateBirthday(day = dayOfMonth, month = month)
                    } else {
                        // The check above maps an unset value to 0, so it fails here. For example,
                        // day 14 with no month gives (14, 0), which shows this dialog instead of
                        // updating.
                        TutorialDialogs.createNonBirthdayFormatDialog(context).show()
                    }
                },
            )
        }
    }
}
