/*
 * Wraps one sex's salon services with the booking mode, parcelled into fragment arguments, and
 * groups them into ordered category maps for tabs. Every grouping comes from the same
 * sex-filtered, sorted list, which is recomputed on each call.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.domain.ServiceSex
import pl.quanenex.ajeanlouisdavid.util.SalonUtil
import pl.quanenex.ajeanlouisdavid.util.ServicesUtil

@Parcelize
data class ServiceCategoryWrapper(
    val salonId: String?,
    val cityName: String?,
    val serviceSex: ServiceSex,
    val bookingServiceListMode: BookingServiceListMode,
    val services: List<Service>
) : Parcelable {

    /**
     * Returns null when no code counts as suggested. With several, the first in the unfiltered
     * list wins, whatever its sex.
     */
    fun getSuggestedService(): Service? = services.firstOrNull { ServicesUtil.isSuggestedServices(it.code) }

    /**
     * A service is kept when its sex list contains this wrapper's server value. A Boolean sort
     * puts false first and is stable, so services found in the suggested salon services move to
     * the end while the rest keep their order.
     */
    private fun getAllSexFilteredServices() = services
        .filter { it.sex.contains(serviceSex.valueServer) }
        .sortedBy { SalonUtil.isServicesInSuggestedSalonServices(it.code) }

    private fun getHairdressingServices() =
        getAllSexFilteredServices().filter { it.category == ServiceBookingType.HAIRDRESSING.value }

    private fun getCosmeticsServices() =
        getAllSexFilteredServices().filter { it.category == ServiceBookingType.COSMETICS.value }

    private fun getBarberServices() =
        getAllSexFilteredServices().filter { it.category == ServiceBookingType.BARBER.value }

    /**
     * The map keeps insertion order, which the fragment uses as tab order. Empty categories are
     * skipped, but All_SERVICES is always added last, even when empty, so there are one to three
     * entries.
     */
    fun getWomanService(): Map<ServiceBookingType, List<Service>> {
        val serviceMap = mutableMapOf<ServiceBookingType, List<Service>>()
        if (getHairdressingServices().isNotEmpty()) serviceMap[ServiceBookingType.HAIRDRESSING] = getHairdressingServices()
        if (getCosmeticsServices().isNotEmpty()) serviceMap[ServiceBookingType.COSMETICS] = getCosmeticsServices()
        serviceMap[ServiceBookingType.All_SERVICES] = getAllSexFilteredServices()
        return serviceMap
    }

    /**
     * Same as the woman map plus a barber entry before All_SERVICES, so there are one to four
     * entries.
     */
    fun getManService(): Map<ServiceBookingType, List<Service>> {
        val serviceMap = mutableMapOf<ServiceBookingType, List<Service>>()
        if (getHairdressingServices().isNotEmpty()) serviceMap[ServiceBookingType.HAIRDRESSING] = getHairdressingServices()
        if (getCosmeticsServices().isNotEmpty()) serviceMap[ServiceBookingType.COSMETICS] = getCosmeticsServices()
        if (getBarberServices().isNotEmpty()) serviceMap[ServiceBookingType.BARBER] = getBarberServices()
        serviceMap[ServiceBookingType.All_SERVICES] = getAllSexFilteredServices()
        return serviceMap
    }
}
