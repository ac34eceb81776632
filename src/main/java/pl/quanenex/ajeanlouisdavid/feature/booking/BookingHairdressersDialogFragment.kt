/*
 * Shows, as a bottom sheet, which hairdressers can take a booking for a chosen salon, date and
 * service, along with which ones lack the service or free slots. The booking data reaches it as a
 * Parcelable in the fragment arguments, put there by newInstance. When the view is created,
 * setupUi fills the header, switches the two "no service" and "no slots" sections on or off, and
 * loads the hairdresser list. Picking an hour in the list turns the wrapper's date and that hour
 * into a start time, opens the user form with it, and closes the dialog.
 */
package pl.quanenex.ajeanlouisdavid.feature.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.joda.time.DateTime
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.booking.domain.BookingHairdresserWrapper
import pl.quanenex.ajeanlouisdavid.feature.booking.list.BookingHairdresserListAdapter
import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

/**
 * Dialog showing what hairdressers are available
 */
class BookingHairdressersDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read once from the arguments on first use and then cached. It is null when the fragment was
     * not built through newInstance.
     */
    private val bookingHairdresserWrapper: BookingHairdresserWrapper? by lazy {
        arguments?.getParcelable(
            KEY_HAIRDRESSER_WRAPPER
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.dialog_booking_hairdressers,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no wrapper, setupUi is skipped and the layout keeps its inflated defaults.
        bookingHairdresserWrapper?.let(::setupUi)
    }

    private fun setupUi(bookingHairdresserWrapper: BookingHairdresserWrapper) {
        with(requireView()) {
            // Each flag drives four views together (title, separator, names, message), so a
            // section is shown or hidden as one block.
            val noServiceVisible = bookingHairdresserWrapper.hasHairdresserNoServices
            findViewById<View>(R.id.dialog_booking_hairdressers_no_service_title).setVisible(
                noServiceVisible
            )
            findViewById<View>(R.id.dialog_booking_hairdressers_no_service_separator).setVisible(
                noServiceVisible
            )
            findViewById<View>(R.id.dialog_booking_hairdressers_no_service_names).setVisible(
                noServiceVisible
            )
            findViewById<View>(R.id.dialog_booking_hairdressers_no_service_message).setVisible(
                noServiceVisible
            )
            val noSlotsVisible = bookingHairdresserWrapper.hasHairdresserNoSlots
            findViewById<View>(R.id.dialog_booking_hairdressers_no_slots_title).setVisible(
                noSlotsVisible
            )
            findViewById<View>(R.id.dialog_booking_hairdressers_no_slots_separator).setVisible(
                noSlotsVisible
            )
            findViewById<View>(R.id.dialog_booking_hairdressers_no_slots_names).setVisible(
                noSlotsVisible
            )
            findViewById<View>(R.id.dialog_booking_hairdressers_no_slots_message).setVisible(
                noSlotsVisible
            )

            findViewById<TextView>(R.id.dialog_booking_hairdressers_salon_name).text =
                bookingHairdresserWrapper.getSalonName()
            findViewById<TextView>(R.id.dialog_booking_hairdressers_date).text =
                bookingHairdresserWrapper.getSalonDate()

            findViewById<TextView>(R.id.dialog_booking_hairdressers_no_service_names).text =
                bookingHairdresserWrapper.getHairdresserNoServiceNames()
            // The message texts need a Context, which requireContext supplies because the fragment
            // is attached while its view exists.
            findViewById<TextView>(R.id.dialog_booking_hairdressers_no_service_message).text =
                bookingHairdresserWrapper.getHairdresserNoCustomerReservationsMessage(
                    requireContext()
                )

            findViewById<TextView>(R.id.dialog_booking_hairdressers_no_slots_names).text =
                bookingHairdresserWrapper.getHairdresserNoSlotsNames()
            findViewById<TextView>(R.id.dialog_booking_hairdressers_no_slots_message).text =
                bookingHairdresserWrapper.getHairdresserNoSlotsMessage(requireContext())

            findViewById<ImageView>(R.id.dialog_booking_hairdressers_close_button).setOnClickListener {
                dismiss()
            }

            // The callback gets the picked hour plus the salon and hairdresser ids. Joda's
            // DateTime.parse reads date + "T" + hour as an ISO-8601 string and throws
            // IllegalArgumentException if the combined text does not parse.
            val bookingHairdresserAdapter = BookingHairdresserListAdapter { hour, salonId, hairdresserId ->
                val startDateTime = DateTime.parse(
                    "${bookingHairdresserWrapper.date}T${hour}"
                )
                UserFormActivity.start(
                    requireContext(),
                    bookingHairdresserWrapper.salon,
                    bookingHairdresserWrapper.city,
                    bookingHairdresserWrapper.service,
                    startDateTime,
                    salonId,
                    hairdresserId
                )
                // Closing comes after the activity is started, so requireContext is still valid
                // when the start call runs.
                dismiss()
            }
            // The list is passed to the adapter before the adapter is attached to the
            // RecyclerView.
            bookingHairdresserAdapter.submitList(
                bookingHairdresserWrapper.getAvailableHairDressers(requireContext())
            )
            with(findViewById<RecyclerView>(R.id.dialog_booking_hairdressers_list)) {
                adapter = bookingHairdresserAdapter
            }
        }
    }

    /**
     * Uses the simple class name as the fragment tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, BookingHairdressersDialogFragment::class.simpleName)
    }

    /**
     * Gives the bottom sheet dialog its own style in place of the default theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetWhiteDialogTheme

    companion object {
        private const val KEY_HAIRDRESSER_WRAPPER =
            "BookingHairdressersDialogFragment:KEY_HAIRDRESSER_WRAPPER"

        /**
         * Builds the fragment with the wrapper in its arguments, where the lazy property looks for
         * it under the same key.
         */
        fun newInstance(wrapper: BookingHairdresserWrapper) =
            BookingHairdressersDialogFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(KEY_HAIRDRESSER_WRAPPER, wrapper)
                }
            }
    }
}
