package pl.melrinex.contact_api

import pl.melrinex.contact_api.model.ChatMessageInfoResponseDto
import pl.melrinex.contact_api.model.ChatMessageResponseDto
import pl.melrinex.contact_api.model.ChatMessageSendBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactApi {
    @GET("/api/messages")
    suspend fun getChatMessages(): List<ChatMessageResponseDto>

    @GET("/api/messages/info")
    suspend fun getChatMessagesInfo(): ChatMessageInfoResponseDto

    /**
     * Non-2xx replies throw HttpException here.
     */
    @POST("/api/messages")
    suspend fun sendChatMessage(@Body chatMessageSendBodyDto: ChatMessageSendBodyDto)

    /**
     * Returns the raw Response, so a non-2xx status does not throw; callers must check
     * isSuccessful themselves.
     */
    @POST("/api/messages/markAsRead")
    suspend fun markAsRead(): Response<Unit>
}
