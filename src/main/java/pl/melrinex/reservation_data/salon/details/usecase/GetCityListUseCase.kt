/*
 * Fetches the city list from the API and turns each entry into a City with a sort order and map
 * coordinates found by geocoding its name. It then drops repeated names and sorts by order. run
 * wraps this in a flow, and the result goes out as a single Result.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import android.content.Context
import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.reservation_api.CitiesApi
import pl.melrinex.reservation_api.model.CityDto
import pl.melrinex.reservation_data.salon.details.domain.City

private const val GEOCODER_MAX_LOCATIONS = 1

class GetCityListUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val citiesApi: CitiesApi,
) : FlowUseCase<GetCityListUseCase.Result, GetCityListUseCase.Params>() {

    /**
     * Params carries no data, so this flow emits exactly one Result and then completes; API errors
     * surface through the flow.
     */
    override fun run(params: Params): Flow<Result> = flow {
        emit(Result(getCities()))
    }

    suspend fun getCities(): List<City> {
        return citiesApi.getCities().let { cities ->
            val mapper = CityMapper()
            cities.map { mapper.mapToTarget(it) }
        }.distinctBy {
            it.name
        }.sortedBy {
            it.order
        }
    }

    data class Result(val cities: List<City>)

    data object Params

    /**
     * Inner so the geocoder can use the outer class's application context.
     */
    inner class CityMapper : ModelMapper<CityDto, City> {
        override fun mapToTarget(model: CityDto): City {
            return City(
                name = model.name,
                order = model.order ?: Int.MAX_VALUE,
                latLng = try {
                    findLatLngForCity(model.name)
                } catch (e: Exception) {
                    null
                },
            )
        }

        /**
         * Blocking lookup that returns the first match, or null when the result is null or empty.
         */
        private fun findLatLngForCity(name: String): LatLng? {
            @Suppress("DEPRECATION")
            return Geocoder(context).getFromLocationName(name, GEOCODER_MAX_LOCATIONS)
                ?.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
        }
    }
}
