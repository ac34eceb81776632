/*
 * Declares a Retrofit suspend GET that returns the index page as StartResponseDto.
 */
package pl.melrinex.start_api

import pl.melrinex.start_api.model.StartResponseDto
import retrofit2.http.GET

interface StartApi {

    @GET("rest/page?page=index")
    suspend fun getHomePage(): StartResponseDto

}
