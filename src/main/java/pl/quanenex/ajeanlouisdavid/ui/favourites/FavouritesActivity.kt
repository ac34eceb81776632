/*
 * Favourites screen whose loading and refreshing are run by state objects handed to setState,
 * starting with FetchFavouritesState in onCreate. Both the empty-list button and the show-salons
 * button send the user to the salons destination through the injected Navigator. The SalonInfo
 * callback switches to SendFavouritesSalonState with the chosen salon. When a result returns with
 * RC_SALONS_LIST the salon is refreshed, with RC_PRODUCTS_LIST favourites are fetched again, and
 * other request codes go to the base class.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.ui.favourites.state.FetchFavouritesState
import pl.quanenex.ajeanlouisdavid.ui.favourites.state.RefreshSalonState
import pl.quanenex.ajeanlouisdavid.ui.favourites.state.SendFavouritesSalonState
import pl.quanenex.ajeanlouisdavid.ui.favourites.widget.SalonInfo

@AndroidEntryPoint
class FavouritesActivity : Hilt_FavouritesActivity(), SalonInfo.OnSalonInfoListener {

  @Inject lateinit var navigator: Navigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setListeners()
    setState(FetchFavouritesState())
  }

  override fun onToolbarCreated(toolbar: JldToolbar) {
    toolbar.setTitle(R.string.header_fav_spot)
  }

  override fun specifyContentLayoutResId(): Int {
    return R.layout.activity_favourites
  }

  private fun setListeners() {
    findViewById<Button>(R.id.emptyFavSalonSelectNew).setOnClickListener { selectSalon(it) }
    findViewById<Button>(R.id.showSalonsButton).setOnClickListener { selectSalon(it) }
  }

  private fun selectSalon(view: View) {
    navigator.navigateTo(IntegrationDestination.Home.Salons)
  }

  override fun onSendFavouritesSalon(salon: SalonWww?) {
    setState(SendFavouritesSalonState(salon))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Either known request code reloads regardless of resultCode or data, so a cancelled return
    // still triggers a reload.
    when (requestCode) {
      RC_SALONS_LIST -> setState(RefreshSalonState())
      RC_PRODUCTS_LIST -> setState(FetchFavouritesState())
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun provideScreenNameForAnalytics(): String {
    return "Ulubione - salon"
  }

  companion object {

    /**
     * Results carrying these codes are consumed here and never reach the base class's
     * onActivityResult.
     */
    const val RC_SALONS_LIST = 141
    const val RC_PRODUCTS_LIST = 142

    @JvmStatic
    fun intent(context: Context): Intent {
      return Intent(context, FavouritesActivity::class.java)
    }
  }
}
