/*
 * Shows the details of one salon on a Compose screen. onCreate builds a themed scaffold with a
 * "Salon" top bar and passes the view model, navigator, analytics and the scaffold padding to
 * SalonDetailsContent. It then reads the salon arguments from the launching intent and gives them
 * to the view model. The companion's intent builder stores those arguments under a private key, so
 * callers should launch the screen through it.
 */
package pl.melrinex.reservation.salon.details.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.composable.JldCenterTopAppBar
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.design.redesign.theme.JldTheme

@AndroidEntryPoint
class SalonDetailsActivity : Hilt_SalonDetailsActivity() {

    /**
     * The viewModels delegate creates this lazily and scopes it to the activity, so it survives
     * configuration changes.
     */
    private val salonDetailsViewModel by viewModels<SalonDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MelriNexTheme {
                JldScaffold(
                    contentColor = JldTheme.colors.content,
                    containerColor = JldTheme.colors.container,
                    topBar = {
                        JldCenterTopAppBar(
                            title = { JldText(color = JldTheme.colors.content, text = "Salon") }
                        )
                    },
                ) {
                    SalonDetailsContent(
                        salonDetailsViewModel = salonDetailsViewModel,
                        navigator = navigator,
                        analytics = analytics,
                        modifier = Modifier.padding(it)
                    )
                }
            }
        }

        // Either !! throws if the activity was started without the extra. This runs on every
        // onCreate, including recreation.
        val args = intent.extras!!.getParcelable<SalonDetailsArgs>(SALON_ITEM_EXTRA)!!
        salonDetailsViewModel.initWithArgs(args)
    }

    companion object {
        private const val SALON_ITEM_EXTRA = "SalonDetailsActivity:SALON_ITEM_EXTRA"

        /**
         * For example, intent(ctx, "42") carries SalonDetailsArgs("42", 0).
         */
        fun intent(context: Context, salonId: String, startTab: Int = 0): Intent {
            return Intent(context, SalonDetailsActivity::class.java).also {
                it.putExtra(SALON_ITEM_EXTRA, SalonDetailsArgs(salonId, startTab))
            }
        }
    }

}
