/*
 * A card view that inflates the favourite-salon layout and shows a salon's name, address,
 * franchise or ownership label and favourite state. A card tap opens the salon details screen. The
 * navigate icon launches a map navigation intent, and the favourite icon toggles the favourite.
 * Logged-out users have the toggle stored locally through SalonUtil, and the icon is updated here.
 * For logged-in users the choice goes to the hosting context through OnSalonInfoListener, which is
 * held only while attached and only if the context implements it. Card and navigation taps do
 * nothing until setSalon is called.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import pl.melrinex.base.contract.SalonItemContract
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity
import pl.quanenex.ajeanlouisdavid.util.GoogleMapNavigation
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.SalonUtil

class SalonInfo : ConstraintLayout {
	private var salon: SalonWww? = null

	private var listener: OnSalonInfoListener? = null

	constructor(context: Context) : super(context) { init() }
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
			: super(context, attrs, defStyleAttr) { init() }

	private fun init() {
		inflate(context, R.layout.widget_favourite_salon, this)
		setListeners()
	}

	private fun setListeners() {
		findViewById<ImageView>(R.id.salonNavigateIcon).setOnClickListener { showNavigation(it) }
		findViewById<ImageView>(R.id.salonFavIcon).setOnClickListener { checkFavSalon(it) }

		setOnClickListener {
			salon?.let {
				context.startActivity(SalonDetailsActivity.intent(context, it.toSalonItem() as SalonItemContract))
			}
		}
	}

	/**
	 * When logged in, this passes null to the listener if the id is already a favourite, and the
	 * salon otherwise. The icon is left unchanged here, and showFavouritesIcon can refresh it.
	 */
	fun checkFavSalon(view: View) {
		if (!HawkManager.getUser().isLoggedIn) {
			checkFavLocalSalon()
		} else {
			if (SalonUtil.isFavouritesSalon(salon?.salon?.id.toString()))
				listener?.onSendFavouritesSalon(null)
			else
				listener?.onSendFavouritesSalon(salon)
		}
	}

	/**
	 * Clearing saves null and setting saves the converted preferred salon. The icon's activated
	 * state is set to match the new choice.
	 */
	private fun checkFavLocalSalon() {
		salon?.let {
			if (SalonUtil.isFavouritesSalon(it.salon.id.toString())) {
				SalonUtil.saveFavouritesSalon(null)
				findViewById<ImageView>(R.id.salonFavIcon)?.isActivated = false
			} else {
				findViewById<ImageView>(R.id.salonFavIcon)?.isActivated = true
				SalonUtil.saveFavouritesSalon(it.toPreferredSalon())
			}
		}
	}

	private fun showNavigation(view: View) {
		salon?.let {
			// This return leaves showNavigation itself, because let is inline, so no intent starts
			// without both a name and coordinates.
			if (it.salonName == null || it.salonCoordinatesLatLng == null)
				return

			view.context.startActivity(GoogleMapNavigation.getNavigationIntent(it))
		}
	}

	/**
	 * This stores the salon for the tap handlers, then fills the texts. A franchise flag of null
	 * or false shows the ownership label.
	 */
	fun setSalon(salon: SalonWww) {
		this.salon = salon
		salon.let {
			findViewById<TextView>(R.id.salonName).text = it.salon.name
			findViewById<TextView>(R.id.address).text = it.getFullAddress()
			findViewById<TextView>(R.id.salonFranchiseText).text =
					if (it.salon.isFranchise == true) context.getString(R.string.salon_franchise)
					else context.getString(R.string.salon_ownership)
			showFavouritesIcon(it.salon.id)
		}
	}

	fun getSalon(): SalonWww? = salon

	fun showFavouritesIcon(salonId: String?) {
		// A null id becomes the string "null" before the favourites lookup.
		findViewById<ImageView>(R.id.salonFavIcon).isActivated = SalonUtil.isFavouritesSalon(salonId.toString())
	}

	/**
	 * The listener is bound before super runs, and only when the context implements the interface.
	 */
	override fun onAttachedToWindow() {
		if (context is OnSalonInfoListener)
			listener = context as OnSalonInfoListener

		super.onAttachedToWindow()
	}

	override fun onDetachedFromWindow() {
		// Clearing on detach means logged-in favourite taps reach no listener until the view is
		// attached again.
		listener = null
		super.onDetachedFromWindow()
	}

	interface OnSalonInfoListener {
		fun onSendFavouritesSalon(salon: SalonWww?)
	}
}
