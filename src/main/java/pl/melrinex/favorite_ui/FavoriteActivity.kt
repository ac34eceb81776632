/*
 * Activity for the favourites list. Hilt injects its fields, it shows FavoriteScreen inside
 * MelriNexTheme backed by FavoriteViewModel, and it reloads the list whenever it resumes.
 */
package pl.melrinex.favorite_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.favorite_ui.screen.FavoriteScreen

@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity() {
    @Inject
    lateinit var userPresence: UserPresence

    /**
     * Created lazily on first access inside setContent, through the Hilt-aware factory of
     * Hilt_FavoriteActivity, and kept across configuration changes.
     */
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                FavoriteScreen(favoriteViewModel, navigator)
            }
        }
    }

    /**
     * onResume also follows the first onCreate, so the first fetch also happens here.
     */
    override fun onResume() {
        super.onResume()
        // The list reloads each time this screen returns, so hearts changed elsewhere show here.
        favoriteViewModel.fetchFavProductList()
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, FavoriteActivity::class.java)
    }
}
