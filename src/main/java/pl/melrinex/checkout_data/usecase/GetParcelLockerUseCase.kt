/*
 * Declares a parcel locker lookup use case with its query parameters, its result and a mapper from
 * the API response. Point and Search expose their location as a "lat,lng" string via
 * asRelativePoint; Map instead describes a bounding box. Result splits the lockers into the first
 * three and the rest.
 */
package pl.melrinex.checkout_data.usecase

import android.location.Location

import pl.melrinex.checkout_api.model.ParcelResponseDto
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.checkout_data.mapper.CheckoutMapper
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.FlowUseCase

abstract class GetParcelLockerUseCase : FlowUseCase<DataState<GetParcelLockerUseCase.Result>, GetParcelLockerUseCase.Params>() {

    sealed class Params(private val location: Location?) {
        data class Point(val location: Location?) : Params(location)
        /**
         * Map passes null upward, so its asRelativePoint is always null; south-west latitude 52.1
         * and north-east 52.3 give asLatitudes "52.1,52.3".
         */
        data class Map(val northEastLocation: Location, val southWestLocation: Location) : Params(null) {
            val asLatitudes: String
                get() = southWestLocation.latitude.toString() + "," + northEastLocation.latitude.toString()

            val asLongitudes: String
                get() = southWestLocation.longitude.toString() + "," + northEastLocation.longitude.toString()
        }
        data class Search(val location: Location?, val query: String?) : Params(location)

        val asRelativePoint: String?
            get() {
                val location = location ?: return null
                return location.latitude.toString() + "," + location.longitude.toString()
            }

    }

    data class Result(val parcelList: List<CheckoutParcelLocker>) {
        /**
         * With five lockers take3 holds three, skip3 two and hasMoreThan3 is true; with three or
         * fewer skip3 is empty.
         */
        val take3: List<CheckoutParcelLocker> = parcelList.take(3)
        val hasMoreThan3: Boolean
            get() = skip3.isNotEmpty()
        val skip3: List<CheckoutParcelLocker> = parcelList.drop(3)
    }

    protected object ParcelMapper : ModelMapper<ParcelResponseDto, List<CheckoutParcelLocker>> {
        override fun mapToTarget(model: ParcelResponseDto): List<CheckoutParcelLocker> {
            return model.psdata.items.map { CheckoutMapper.ParcelLockerMapper.mapToTarget(it) }
        }
    }
}
