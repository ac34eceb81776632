/*
 * Shows the favorite-salon screen in Compose under MelriNexTheme and passes it the injected view
 * model and the navigator's navigateTo; getIntent builds the intent that opens this screen.
 */
package pl.melrinex.reservation.salon.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class FavoriteSalonActivity : Hilt_FavoriteSalonActivity() {

	override val analyticScreenName: String
		get() = "Ulubione - salon"

	/**
	 * viewModels() keeps this across configuration changes, so the load in the view model's init
	 * does not repeat on rotation.
	 */
	private val viewModel: FavoriteSalonViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			MelriNexTheme {
				FavoriteSalonScreen(
					viewModel = viewModel,
					navigateTo = navigator::navigateTo
				)
			}
		}
	}

	companion object {
		fun getIntent(context: Context) = Intent(context, FavoriteSalonActivity::class.java)
	}
}
