/*
 * Shows the services that can be booked for a city, and optionally for one salon, filtered by
 * client sex, as one step of the reservation flow. The launch extras set the city, salon, mode and
 * whether changing the city goes through a picker. onCreate reads those extras, wires the views
 * and observers, then asks the view model to fetch services. Each time services arrive or the sex
 * switch changes, the category fragment in the container is replaced with a new one built from the
 * latest loaded data. A broadcast with the close-reservation action finishes the screen.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.contract.SalonWWWContract
import pl.melrinex.base.ipc.Broadcast
import pl.melrinex.core.datastate.DataStateProcessor
import pl.melrinex.core.ext.nullOnBlank
import pl.melrinex.core.ext.setVisible
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.melrinex.reservation_data.salon.details.domain.ServiceSex
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.databinding.ActivityBookingServiceListBinding
import pl.quanenex.ajeanlouisdavid.feature.userform.dialog.UserFormDialog
import pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingActivity
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain.BookingServiceListMode
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain.ServiceCategoryWrapper
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment.ServiceCategoryFragment

@AndroidEntryPoint
class BookingServiceListActivity : Hilt_BookingServiceListActivity() {

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityBookingServiceListBinding
    private val bookingServiceListViewModel by viewModels<BookingServiceListViewModel>()
    private lateinit var mode: BookingServiceListMode

    private lateinit var cityName: String
    /**
     * Starts as FEMALE until the sex switch reports a choice, and is passed into every category
     * fragment that is built.
     */
    private var selectedSex: ServiceSex = ServiceSex.FEMALE
    private lateinit var salonId: String
    private lateinit var salonName: String
    /**
     * True only when the screen is started through getSkipCityListIntent. It makes the city row
     * open the city picker for a result instead of finishing.
     */
    private var skipCityList = false

    /**
     * Finishes the screen on any broadcast matching the filter registered in onCreate, whatever
     * the intent carries.
     */
    private val closeReservationActionReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingServiceListBinding.inflate(
            layoutInflater,
            jldRootContainer as ViewGroup,
            true
        )
        // The order matters: the lateinit fields are set here, and setupView and fetchServices
        // read them, so calling either one first would throw UninitializedPropertyAccessException.
        setupDataFromArgs()
        setupView()
        setupObservers()
        bookingServiceListViewModel.fetchServices(cityName, salonId)
        registerReceiver(
            closeReservationActionReceiver,
            IntentFilter("Reservation:ACTION_CLOSE_RESERVATION")
        )
        analytics.sendScreenNameEvent(this, "Rezerwacja - wybierz usługę")
    }

    private fun setupDataFromArgs() {
        // A missing string extra becomes an empty string. getFromCityListIntent puts no salon id
        // or name, for example, so both fields end up empty.
        cityName = intent.extras?.getString(EXTRA_CITY_NAME) ?: ""
        salonId = intent.extras?.getString(EXTRA_SALON_ID) ?: ""
        salonName = intent.extras?.getString(EXTRA_SALON_NAME) ?: ""
        // Every factory below puts a mode. A launch without extras, or without a mode, throws here
        // instead of falling back to a default.
        mode = intent.extras!!.getSerializable(EXTRA_MODE) as BookingServiceListMode
        skipCityList = intent.extras?.getBoolean(SKIP_CITY_LIST) ?: false
    }

    private fun setupView() {
        binding.activityBookingServiceListSexSwitch.onSexSelectionLister = { isFemale ->
            selectedSex = if (isFemale) ServiceSex.FEMALE else ServiceSex.MALE
            maybeFeedServicesByCategoryTabs()
        }
        // A blank or missing salon name shows the generic "all" label instead.
        binding.textSalonValue.text = salonName.nullOnBlank ?: getString(R.string.label_all)

        binding.textCityValueDisabled.text = cityName
        // Exactly one of the two city labels is visible: the active one only in FROM_SALON mode,
        // and the disabled one in every other mode.
        binding.textCityValueDisabled.setVisible(mode != BookingServiceListMode.FROM_SALON)

        binding.textCityValueActive.text = cityName
        binding.textCityValueActive.setVisible(mode == BookingServiceListMode.FROM_SALON)

        // Clicks do something only in DEFAULT mode. With skipCityList set, the picker opens and
        // its result comes back through onActivityResult. Otherwise the screen finishes.
        binding.reservationCity.setOnClickListener {
            if (mode == BookingServiceListMode.DEFAULT) {
                if (skipCityList) {
                    CityListBookingActivity.startForResult(this)
                } else {
                    finish()
                }
            }
        }
    }

    private fun setupObservers() {
        // Collection pauses while the activity is stopped. collectLatest cancels the handling of
        // an older state as soon as a newer one is emitted.
        lifecycleScope.launchWhenStarted {
            bookingServiceListViewModel.serviceListFlow.collectLatest { state ->
                DataStateProcessor.process(state, {
                    lock(R.string.please_wait)
                }, {
                    unlock()
                }, {
                    maybeFeedServicesByCategoryTabs()
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CityListBookingActivity.RC_CITY_LIST && resultCode == Activity.RESULT_OK) {
            // The city is read under a key named after another activity, so it must match what the
            // picker puts in its result.
            cityName = data?.getStringExtra("BookingSalonListActivity:EXTRA_CITY_NAME") ?: ""

            binding.textCityValueDisabled.text = cityName
            binding.textCityValueActive.text = cityName

            // Fetches again with the new city. When the data arrives, the observer rebuilds the
            // tabs, so the fragment is not replaced here.
            bookingServiceListViewModel.fetchServices(cityName, salonId)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun maybeFeedServicesByCategoryTabs() {
        // Reads the current value of the flow, so the method does nothing until data has loaded. A
        // sex toggle made during loading is applied once the success callback calls this method
        // again.
        val serviceList = bookingServiceListViewModel.serviceListFlow.value.maybeData ?: return

        val serviceCategoryWrapper = ServiceCategoryWrapper(
            salonId,
            cityName,
            selectedSex,
            mode,
            serviceList
        )

        // Uses replace so the container holds a single category fragment that reflects the latest
        // sex and service list.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.salon_details_container,
                ServiceCategoryFragment.newInstance(serviceCategoryWrapper)
            )
            .commit()
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(getString(R.string.booking))
        toolbar.optionsMenu = R.menu.booking_service_list_menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // The close broadcast goes out only if the user confirms the dialog. Either way
                // the click counts as handled.
                UserFormDialog.createBookingCancelDialog(this) {
                    Broadcast.sendCloseReservation(this)
                }.show()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    companion object {

        private const val EXTRA_CITY_NAME = "BookingServiceListActivity:EXTRA_CITY_NAME"
        private const val EXTRA_SALON_ID = "BookingServiceListActivity:EXTRA_SALON_ID"
        private const val EXTRA_SALON_NAME = "BookingServiceListActivity:EXTRA_SALON_NAME"
        private const val EXTRA_MODE = "BookingServiceListActivity:EXTRA_MODE"
        private const val SKIP_CITY_LIST = "BookingServiceListActivity:SKIP_CITY_LIST"
        /**
         * Public, unlike the other keys, so other classes can use it.
         */
        const val EXTRA_SERVICE = "BookingServiceListActivity:EXTRA_SERVICE"

        /**
         * Accepts a nullable context and city name. It differs from getFromCityListIntent only by
         * setting the flag that routes city clicks to the picker.
         */
        fun getSkipCityListIntent(context: Context?, cityName: String?) =
            Intent(context, BookingServiceListActivity::class.java).apply {
                putExtra(EXTRA_CITY_NAME, cityName)
                putExtra(EXTRA_MODE, BookingServiceListMode.DEFAULT)
                putExtra(SKIP_CITY_LIST, true)
            }

        fun getFromCityListIntent(context: Context, cityName: String) =
            Intent(context, BookingServiceListActivity::class.java).apply {
                putExtra(EXTRA_CITY_NAME, cityName)
                putExtra(EXTRA_MODE, BookingServiceListMode.DEFAULT)
            }

        /**
         * Unpacks the salon contract and delegates to the overload below, which uses FROM_SALON
         * mode.
         */
        fun getFromSalonsIntent(context: Context, salonItem: SalonWWWContract) =
            getFromSalonsIntent(
                context,
                salonItem.contractCityName,
                salonItem.contractSalonId,
                salonItem.contractSalonName
            )

        fun getFromSalonsIntent(
            context: Context,
            cityName: String,
            salonId: String,
            salonName: String,
        ) = Intent(context, BookingServiceListActivity::class.java).apply {
            putExtra(EXTRA_CITY_NAME, cityName)
            putExtra(EXTRA_SALON_ID, salonId)
            putExtra(EXTRA_SALON_NAME, salonName)
            putExtra(EXTRA_MODE, BookingServiceListMode.FROM_SALON)
        }

        /**
         * Puts a salon name but no salon id, so fetchServices receives an empty salon id. The city
         * row ignores clicks because the mode is not DEFAULT.
         */
        fun getFromReservationIntent(context: Context, cityName: String, salonName: String) =
            Intent(context, BookingServiceListActivity::class.java).apply {
                putExtra(EXTRA_CITY_NAME, cityName)
                putExtra(EXTRA_SALON_NAME, salonName)
                putExtra(EXTRA_MODE, BookingServiceListMode.RETURN_SERVICE)
            }
    }
}
