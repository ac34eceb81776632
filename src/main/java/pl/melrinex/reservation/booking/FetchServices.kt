/*
 * Loads the service list for a city, optionally narrowed to one salon. Each emitted state goes to
 * the shared collector, and the loading flag stays raised while collection runs.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import pl.melrinex.base.contract.SalonSimple
import pl.melrinex.reservation_data.booking.servicelist.usecase.GetServiceListByCityAndSalonUseCase

internal suspend fun BookingViewModel.fetchServices(
    salonSimple: SalonSimple?,
    cityName: String
) {
    // Without a salon only the city is queried; otherwise the salon id is added to the request.
    if (salonSimple == null) {
        getServiceListByCityUseCase(cityName).onStart {
            fetchServicesOnStart(this@fetchServices)
        }.onCompletion {
            fetchServicesOnCompletion(this@fetchServices)
        }.collect(FetchServicesCollector(this@fetchServices))
    } else {
        getServiceListByCityAndSalonUseCase(
            GetServiceListByCityAndSalonUseCase.Params.CityAndSalonId(
                cityName,
                salonSimple.id
            )
        ).onStart {
            fetchServicesOnStart(this@fetchServices)
        }.onCompletion {
            fetchServicesOnCompletion(this@fetchServices)
        }.collect(FetchServicesCollector(this@fetchServices))
    }
}
