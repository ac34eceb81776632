/*
 * Declares coroutine Retrofit calls that list, add and remove favourite products on one REST path.
 * The list call yields the decoded body and throws on HTTP errors; add and delete return Response,
 * so callers must check the status.
 */
package pl.melrinex.favorite_api

import pl.melrinex.favorite_api.model.AddFavoriteBodyDto
import pl.melrinex.favorite_api.model.FavoriteListResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoriteApi {
    @GET("rest/productfavourite")
    suspend fun getFavoriteList(): FavoriteListResponseDto

    @POST("rest/productfavourite")
    suspend fun addFavorite(@Body body: AddFavoriteBodyDto): Response<Unit>

    /**
     * The product id goes in the id_product query parameter here, while add sends it in the JSON
     * body.
     */
    @DELETE("rest/productfavourite")
    suspend fun deleteFavorite(@Query("id_product") idProduct: String): Response<Unit>
}
