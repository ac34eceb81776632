/*
 * Retrofit endpoint that suspends while fetching one product's details by id.
 */
package pl.melrinex.productdetails

import pl.melrinex.productdetails.model.ProductDetailsResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductDetailsApi {

    /**
     * Retrofit appends product_id after the fixed show_product=1 query.
     */
    @GET("rest/productdetail?show_product=1")
    suspend fun getProductDetails(@Query("product_id") productId: String): ProductDetailsResponseDto
}
