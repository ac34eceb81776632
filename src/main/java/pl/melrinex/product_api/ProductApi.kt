/*
 * Declares a Retrofit service that fetches one page of a product listing, with one suspend call
 * per listing kind: category, search, manufacturer and SEO page. Every call sends page and
 * resultsPerPage as query parameters plus an optional sort order, and decodes the reply into that
 * listing's own response type.
 */
package pl.melrinex.product_api

import pl.melrinex.product_api.model.listing.category.CategoryPageBodyDto
import pl.melrinex.product_api.model.listing.category.CategoryPageResponseDto
import pl.melrinex.product_api.model.listing.manufacturer.ManufacturerPageResponseDto
import pl.melrinex.product_api.model.listing.search.SearchPageResponseDto
import pl.melrinex.product_api.model.listing.seo.SeoPageResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductApi {

    /**
     * The only POST call: a request body is sent too, defaulting to a new CategoryPageBodyDto. The
     * category id may be null; Retrofit leaves null query values out of the URL.
     */
    @POST("rest/categoryProducts")
    suspend fun getCategoryProductPage(
        @Query("page") pageId: Int,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("id_category") idCategory: String?,
        @Query("order") sortOrder: String? = null,
        @Query("facets") facets: String? = null,
        @Body body: CategoryPageBodyDto = CategoryPageBodyDto()
    ): CategoryPageResponseDto


    /**
     * The search text goes out as the s parameter.
     */
    @GET("rest/productSearch")
    suspend fun getSearchProductPage(
        @Query("s") searchQuery: String,
        @Query("page") pageId: Int,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("order") sortOrder: String? = null,
    ): SearchPageResponseDto

    @GET("rest/manufacturerProducts")
    suspend fun getManufacturerProductPage(
        @Query("page") pageId: Int,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("id_manufacturer") idManufacturer: String,
        @Query("order") sortOrder: String? = null
    ): ManufacturerPageResponseDto

    @GET("rest/seoproducts")
    suspend fun getSeoProductPage(
        @Query("page") pageId: Int,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("id_seo") idSeo: String,
        @Query("order") sortOrder: String? = null
    ): SeoPageResponseDto
}
