/*
 * Shows one sex's services as tabs in a pager, with each tab a category list built by
 * ServiceCategoryWrapper from the parcelled arguments. A tap on a service, or the suggested
 * service once on first view, goes through handleItemClick. That method logs analytics, then
 * either starts ReservationActivity or returns the service to the host activity, depending on the
 * mode. The arguments bundle also carries a flag that records that the suggested service was
 * already handled.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.core.ext.setVisible
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.domain.ServiceSex
import pl.quanenex.ajeanlouisdavid.databinding.CustomTabBinding
import pl.quanenex.ajeanlouisdavid.databinding.FragmentServiceCategoryBinding
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationActivity
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain.BookingServiceListMode
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain.ServiceBookingType
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain.ServiceCategoryWrapper

@AndroidEntryPoint
class ServiceCategoryFragment : Hilt_ServiceCategoryFragment() {

    @Inject
    lateinit var analytics: Analytics
    private lateinit var serviceSexBinding: FragmentServiceCategoryBinding
    /**
     * Re-reads and unparcels the wrapper from the arguments on every access. It throws if the
     * arguments lack KEY_SERVICE_CATEGORY.
     */
    private val serviceSexWrapper: ServiceCategoryWrapper get() = requireArguments().getParcelable<ServiceCategoryWrapper>(KEY_SERVICE_CATEGORY)!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        serviceSexBinding = FragmentServiceCategoryBinding.inflate(layoutInflater)
        return serviceSexBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any service picked here goes through handleItemClick once, when the view first exists, so
        // analytics fire and ReservationActivity starts without a tap. RETURN_SERVICE is excluded
        // because a pick in that mode sets the result and finishes the activity.
        if (serviceSexWrapper.bookingServiceListMode != BookingServiceListMode.RETURN_SERVICE &&
            !requireArguments().getBoolean(KEY_SUGGESTED_SERVICE_HANDLED)
        ) {
            // The flag is set before the lookup, so it is set even when nothing is suggested.
            // Because it lives in the arguments, it outlasts view recreation and keeps the
            // auto-pick to one run.
            requireArguments().putBoolean(KEY_SUGGESTED_SERVICE_HANDLED, true)
            serviceSexWrapper.getSuggestedService()?.let {
                handleItemClick(it)
            }
        }
        // Any sex other than FEMALE or MALE returns here, which leaves the pager without an
        // adapter and the tabs unattached.
        val services: Map<ServiceBookingType, List<Service>> = when (serviceSexWrapper.serviceSex) {
            ServiceSex.FEMALE -> serviceSexWrapper.getWomanService()
            ServiceSex.MALE -> serviceSexWrapper.getManService()
            else -> return
        }
        // The pages are the map's value lists in insertion order. The tab titles below index the
        // keys by the same position, so page i and tab i name the same category.
        serviceSexBinding.serviceCategoryPager.adapter = ServiceTabAdapter(::handleItemClick)
            .apply { submitList(services.values.toList()) }
        TabLayoutMediator(
            serviceSexBinding.serviceCategoryTab, serviceSexBinding.serviceCategoryPager
        ) { tabSettings, position ->
            val tabLayout = CustomTabBinding.inflate(layoutInflater)
            tabLayout.icon.setVisible(false)
            tabLayout.text1.text = services.keys.toList()[position].getDisplayName(requireContext())
            tabSettings.customView = tabLayout.root
        }.attach()
    }

    private fun handleItemClick(
        serviceItem: Service
    ) {
        // This event is sent for every pick, including the auto-pick and modes that then take the
        // no-op branch.
        analytics.sendLog("rezerwacja_wybierz_usluge", Bundle().apply {
            putString("rezerwacja_usluga", serviceItem.name)
        })
        AppsFlyerAnalytics.sendChooseServiceEvent(requireContext(), serviceItem.name)
        when (serviceSexWrapper.bookingServiceListMode) {
            BookingServiceListMode.RETURN_SERVICE -> handleReturnService(serviceItem)
            BookingServiceListMode.DEFAULT,
            BookingServiceListMode.FROM_SALON -> ReservationActivity.start(
                requireContext(),
                serviceSexWrapper.cityName,
                serviceItem,
                serviceSexWrapper.salonId
            )
            else -> { /* noop */ }
        }
    }

    /**
     * Puts the service into the result intent as a Parcelable, sets RESULT_OK and finishes the
     * host activity, so this fragment closes along with it.
     */
    private fun handleReturnService(service: Service) {
        val intent = Intent().apply {
            putExtra(
                "BookingServiceListActivity:EXTRA_SERVICE",
                service as Parcelable
            )
        }
        requireActivity().setResult(RESULT_OK, intent)
        requireActivity().finish()
    }

    companion object {

        const val KEY_SERVICE_CATEGORY = "ServiceCategoryFragment:KEY_SERVICE_CATEGORY"
        private const val KEY_SUGGESTED_SERVICE_HANDLED = "ServiceCategoryFragment:KEY_SUGGESTED_SERVICE_HANDLED"

        /**
         * Only KEY_SERVICE_CATEGORY is set here. The suggested-service flag starts absent, and
         * getBoolean reads an absent flag as false.
         */
        fun newInstance(
            serviceCategory: ServiceCategoryWrapper
        ) = ServiceCategoryFragment().apply {
            arguments = bundleOf(KEY_SERVICE_CATEGORY to serviceCategory)
        }
    }
}
