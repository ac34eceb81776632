/*
 * Retrofit endpoint that fetches one page of reorder products as a suspend call, by page number
 * and page size.
 */
package pl.melrinex.reorder_api

import pl.melrinex.reorder_api.model.ReorderPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ReorderApi {

    @GET("rest/reordercustomer")
    suspend fun getReorderProductPage(
        @Query("page") pageId: Int,
        @Query("resultsPerPage") resultsPerPage: Int
    ): ReorderPageResponse
}
