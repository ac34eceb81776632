/*
 * Shows the details screen for a single salon passed in through the launch Intent. Callers build
 * that Intent with the companion's intent(), which stores the salon as a Parcelable extra. The
 * activity sets up its Compose content, then reads the salon back lazily and hands it to the view
 * model. The injected analytics and navigator are passed into the content composable along with
 * the view model.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.contract.SalonItemContract
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class SalonDetailsActivity : Hilt_SalonDetailsActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    private val salonDetailsViewModel: SalonDetailsViewModel by viewModels()

    private val salonItemContract: SalonItemContract by lazy{
        // Both !! operators throw if the activity starts without this extra, so it must be
        // launched through intent(). The cast fails if the stored Parcelable does not implement
        // SalonItemContract.
        intent.extras!!.getParcelable<Parcelable>(SALON_ITEM_EXTRA)!! as SalonItemContract
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                Scaffold(
                    topBar = ComposableSingletonsSalonDetailsActivityKt.lambda_1
                ) {
                    SalonDetailsContent(
                        salonDetailsViewModel = salonDetailsViewModel,
                        navigator = navigator,
                        analytics = analytics
                    )
                }
            }
        }
        // This runs on every onCreate, including recreation, so the view model receives the salon
        // again each time.
        salonDetailsViewModel.initWithSalonItem(
            salonItemContract = salonItemContract
        )
    }

    companion object{

        private const val SALON_ITEM_EXTRA = "SalonDetailsActivity:SALON_ITEM_EXTRA"

        fun intent(
            context: Context,
            salonItem: SalonItemContract
        ): Intent{
            val intent = Intent(
                context,
                SalonDetailsActivity::class.java
            )
            intent.putExtra(SALON_ITEM_EXTRA, salonItem)
            return intent
        }
    }
}
