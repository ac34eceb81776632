/*
 * Retrofit suspend GET endpoints for blog categories and posts; each argument becomes a query
 * parameter and each body is converted to a response DTO.
 */
package pl.melrinex.blog_api

import pl.melrinex.blog_api.model.BlogCategoriesResponseDto
import pl.melrinex.blog_api.model.BlogPostResponseDto

import retrofit2.http.GET
import retrofit2.http.Query

interface BlogApi {

    @GET("rest/blogcategories")
    suspend fun fetchBlogCategories(): BlogCategoriesResponseDto

    /**
     * Retrofit leaves a null type out of the query string, and paging is driven by page and
     * resultsPerPage.
     */
    @GET("rest/blogpostbycategory")
    suspend fun fetchBlogPostByCategoryId(
        @Query("id_category") idCategory: String,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("page") page: Int,
        @Query("type") type: String? = null,
    ): BlogPostResponseDto

    @GET("rest/blogpostbyidblogpost")
    suspend fun fetchBlogPostById(
        @Query("id_blog_post") idBlogPost: String,
    ): BlogPostResponseDto
}
