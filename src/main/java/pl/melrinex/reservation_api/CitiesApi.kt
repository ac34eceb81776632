/*
 * Retrofit endpoint that fetches the list of cities, requested with the grouped flag.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.CityDto
import retrofit2.http.GET

interface CitiesApi {

    @GET("/api/cities?grouped")
    suspend fun getCities(): List<CityDto>

}
