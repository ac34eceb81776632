/*
 * Renders the favourites screen for one salon or for none. A null salon shows the two empty
 * containers and hides the favourites container and SalonInfo; a non-null salon does the reverse
 * and fills SalonInfo with it.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import android.widget.LinearLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity
import pl.quanenex.ajeanlouisdavid.ui.favourites.widget.SalonInfo

class ShowFavouritesState(private val favSalon: SalonWww?) :
    AbstractFavouritesActivityState() {

    override fun onAppliedState(stateContext: FavouritesActivity) {
        super.onAppliedState(stateContext)
        // Visibilities are set before the views are filled, so the target widget is already
        // visible when it is populated.
        setupVisibilities()
        populateViews()
    }

    /**
     * Each toggle depends only on whether favSalon is null. An empty SalonWww counts as present.
     */
    private fun setupVisibilities() {
        stateContext.findViewById<LinearLayout>(R.id.emptyFavouritesContainer)
            .setVisible(favSalon == null)
        stateContext.findViewById<LinearLayout>(R.id.favouritesContainer).setVisible(favSalon != null)
        stateContext.findViewById<LinearLayout>(R.id.emptyFavSalonContainer).setVisible(favSalon == null)
        stateContext.findViewById<SalonInfo>(R.id.favSalonInfoView).setVisible(favSalon != null)
    }

    private fun populateViews() {
        favSalon?.let {
            stateContext.findViewById<SalonInfo>(R.id.favSalonInfoView).setSalon(it)
        }
    }

}
