/*
 * Activity that shows an always-open dialog inside MelriNexTheme, with the app image and a message
 * about saved items. It offers two choices: log in, or continue as a guest. Callers start it with
 * the Intent from intent(context). The dialog never closes itself, so the activity ends only when
 * a button finishes it or navigates away with finishCurrent set.
 */
package pl.melrinex.login_ui.prompt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.design.redesign.composable.JldBaseDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.login_ui.R

/**
 * Hilt entry point, so injected members are ready once super.onCreate returns.
 */
@AndroidEntryPoint
class LoginPromptActivity : Hilt_LoginPromptActivity() {
    companion object {
        /**
         * Builds an explicit Intent with no extras or flags, and the caller must start it.
         */
        fun intent(context: Context): Intent {
            return Intent(context, LoginPromptActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContent, so Hilt injection and base setup finish before any button
        // callback can fire.
        super.onCreate(savedInstanceState)

        setContent {
            MelriNexTheme {
                // openDialog is fixed at true and no state ever changes it, so the dialog stays
                // visible for the activity's whole life.
                PromptDialog(openDialog = true)
            }
        }
    }

    /**
     * openDialog decides whether JldBaseDialog shows anything at all, and modifier goes to the
     * dialog rather than to its buttons.
     */
    @Composable
    fun PromptDialog(openDialog: Boolean, modifier: Modifier = Modifier) {
        // Dismiss requests are ignored here, so the buttons are the only exits. Login navigates to
        // IntegrationDestination.Login.Refresh with finishCurrent = true, and guest just finishes
        // this activity.
        JldBaseDialog(
            openDialog = openDialog,
            modifier = modifier,
            onDismiss = {},
            title = {
                Image(painter = painterResource(R.drawable.app), contentDescription = null)
            },
            message = {
                Text(text = stringResource(R.string.label_for_saved_items))
            },
            buttons = {
                JldPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.label_user_login),
                    onClick = {
                        navigator.navigateTo(IntegrationDestination.Login.Refresh, finishCurrent = true)
                    },
                )
                Spacer(modifier = Modifier.padding(top = dimen8dp))
                JldSecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.label_continue_as_guest),
                    onClick = {
                        finish()
                    },
                )
            },
        )
    }

    // No orientation request for this dialog activity.
    override fun requestPortraitOrientation() {}
}
