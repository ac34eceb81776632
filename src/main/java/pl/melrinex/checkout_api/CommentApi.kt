/*
 * Manages the order message on rest/ordermessage: POST adds it, PUT replaces it and DELETE removes
 * it. Every call returns only a raw Response<Unit> status.
 */
package pl.melrinex.checkout_api

import pl.melrinex.checkout_api.model.CheckoutCommentBodyDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT

interface CommentApi {

    @POST("rest/ordermessage")
    suspend fun addComment(
        @Body body: CheckoutCommentBodyDto,
    ): Response<Unit>

    /**
     * No body or query parameters are sent, so the request names nothing beyond the path.
     */
    @DELETE("rest/ordermessage")
    suspend fun deleteComment(): Response<Unit>

    @PUT("rest/ordermessage")
    suspend fun updateComment(
        @Body body: CheckoutCommentBodyDto,
    ): Response<Unit>

}
