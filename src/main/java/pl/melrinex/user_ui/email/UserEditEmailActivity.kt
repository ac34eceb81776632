/*
 * Shows the edit-email screen and hands it the objects it works with. onCreate sets Compose
 * content inside MelriNexTheme: a top-aligned column with a top app bar, titled from a string
 * resource, above UserEditEmailScreen. That screen receives the activity-scoped view model, the
 * injected errorHandler and a navigator, so saving and error display happen inside the screen.
 * Other code opens this activity by starting the Intent built by the companion's intent().
 */
package pl.melrinex.user_ui.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.user_ui.R
import pl.melrinex.user_ui.email.ui.UserEditEmailScreen

@AndroidEntryPoint
class UserEditEmailActivity : Hilt_UserEditEmailActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val userEditEmailViewModel: UserEditEmailViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorHandler

    @ExperimentalFoundationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: Hilt's generated base class performs field injection here, and reading
        // errorHandler before that throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        setContent {

            MelriNexTheme {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    JldTopAppBarTypeA(
                        title = stringResource(id = R.string.switch_text_email)
                    )
                    UserEditEmailScreen(
                        userEditEmailViewModel = userEditEmailViewModel,
                        errorHandler = errorHandler,
                        navigator = navigator,
                        modifier = Modifier,
                    )
                }
            }
        }
    }

    override val analyticScreenName = "Edytuj email"


    companion object {
        /**
         * Builds an explicit Intent with no extras; the caller is responsible for starting it.
         */
        fun intent(context: Context) = Intent(context, UserEditEmailActivity::class.java)
    }

}
