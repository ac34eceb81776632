/*
 * Declares the Retrofit endpoints for the current user's account. These read and update the
 * profile, birthday and e-mail, confirm edits, delete the account, and list e-mails held by the
 * test environment. Methods returning a DTO throw on a non-2xx status. Methods returning
 * Response<Unit> hand the status back to the caller to check instead.
 */
package pl.melrinex.user_api

import pl.melrinex.user_api.model.ConfirmEditDto
import pl.melrinex.user_api.model.FakeEmailCodeDto
import pl.melrinex.user_api.model.OverrideEmailBodyDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_api.model.UpdateEmailBodyDto
import pl.melrinex.user_api.model.UpdateEmailCodeDto
import pl.melrinex.user_api.model.UpdateUserBodyDto
import pl.melrinex.user_api.model.UserResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserApi {

    @GET("/api/users/me")
    suspend fun getUser(): UserResponseDto

    /**
     * Same path as the no-argument overload, but the caller supplies the Authorization header
     * value verbatim.
     */
    @GET("/api/users/me")
    suspend fun getUser(@Header("Authorization") authHeader: String): UserResponseDto

    /**
     * Pins X-API-Version to 3 for this request only. The e-mail endpoints below send 4.
     */
    @Headers("X-API-Version:3")
    @PUT("/api/users/me")
    suspend fun updateUser(@Body body: UpdateUserBodyDto): Response<Unit>

    /**
     * Sends no X-API-Version header, unlike updateUser.
     */
    @PUT("/api/users/me/profile/birthday")
    suspend fun updateUserBirthday(@Body body: UpdateBirthdayBodyDto): Response<Unit>

    @Headers("X-API-Version:4")
    @PUT("/api/users/me/profile/email")
    suspend fun updateUserEmailForCode(@Body body: UpdateEmailBodyDto): Response<Unit>

    @Headers("X-API-Version:4")
    @PUT("/api/users/me/profile/email/confirm")
    suspend fun confirmUserEmailWithCode(@Body body: UpdateEmailCodeDto): Response<Unit>

    @Headers("X-API-Version:4")
    @PUT("/api/users/me/profile/email/override")
    suspend fun overrideUserEmail(@Body body: OverrideEmailBodyDto): Response<Unit>

    /**
     * Takes no body, so only the path and the version header identify what gets removed.
     */
    @Headers("X-API-Version:4")
    @DELETE("/api/users/me/profile/email")
    suspend fun deleteUserEmail(): Response<Unit>

    @POST("/api/users/me/confirm")
    suspend fun confirmEdit(@Body body: ConfirmEditDto): Response<Unit>

    /**
     * Uses the same path that getUser reads, with the DELETE method.
     */
    @DELETE("/api/users/me")
    suspend fun deleteUser(): Response<Unit>

    /**
     * The e-mails the test environment sent.
     */
    @GET("/api/email")
    suspend fun getFakeEmailList(): List<FakeEmailCodeDto>
}
