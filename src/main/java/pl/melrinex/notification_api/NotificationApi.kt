/*
 * Retrofit interface for the notification endpoints: listing notifications, marking one as read
 * with a JSON body, and deleting one by id. Retrofit generates the implementation, and each method
 * suspends.
 */
package pl.melrinex.notification_api

import pl.melrinex.notification_api.model.NotificationResponseDto
import pl.melrinex.notification_api.model.NotificationSendReadDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

// TODO: From now Notifications are being handled by Zenvoto Message Inbox
@Deprecated("Replaced by zenvoto message inbox")
interface NotificationApi {

    /**
     * Decoded straight into a list, so a non-success HTTP status throws rather than returning.
     */
    @GET("/api/notifications")
    suspend fun fetchNotificationList(): List<NotificationResponseDto>

    /**
     * Returns the raw Response so callers can check the status code, since the body is discarded
     * as Unit.
     */
    @PUT("/api/notifications/{notificationId}")
    suspend fun readNotificationById(
        @Path("notificationId") notificationId: String,
        @Body body: NotificationSendReadDto,
    ): Response<Unit>

    @DELETE("/api/notifications/{notificationId}")
    suspend fun deleteNotificationById(
        @Path("notificationId") notificationId: String,
    ): Response<Unit>
}
