/*
 * Retrofit endpoints for the shopping backend: parameterless suspend calls returning the menu or
 * keyword list.
 */
package pl.melrinex.shopping_api

import pl.melrinex.shopping_api.model.ShoppingKeywordsResponseDto
import pl.melrinex.shopping_api.model.ShoppingMenuResponseDto

import retrofit2.http.GET

interface ShoppingApi {
    @GET("rest/advancedMenu")
    suspend fun getShoppingMenu(): ShoppingMenuResponseDto

    @GET("rest/keywords")
    suspend fun getShoppingKeywords(): ShoppingKeywordsResponseDto
}
