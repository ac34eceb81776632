/*
 * Retrofit endpoint that fetches one page of YT links, with the page size and page number sent as
 * query parameters.
 */
package pl.melrinex.ytlinks_api

import pl.melrinex.ytlinks_api.model.YTLinksResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface YTLinksApi {
    @GET("rest/getytlinks")
    suspend fun fetchYTLinks(
        @Query("size") size: Int,
        @Query("page") page: Int
    ): YTLinksResponseDto
}
