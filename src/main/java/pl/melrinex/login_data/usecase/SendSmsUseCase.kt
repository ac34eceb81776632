/*
 * Sends the SMS request for a phone number string and reports progress as a flow of DataState. The
 * number is wrapped in SendSmsBodyDto and serialized to JSON. That JSON goes out together with a
 * token that HmacUtil computes from it and the secret from hmacSecretProviderUseCase. After
 * Loading, the Retrofit callback pushes either a mapped result or an error into the callbackFlow
 * channel. The private mapper builds the result from the response body and two headers.
 */
package pl.melrinex.login_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.core.util.HmacUtil
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.SendSmsBodyDto
import pl.melrinex.login_api.model.SendSmsBodyDtoV3
import pl.melrinex.login_api.model.SendSmsResponseDto
import pl.melrinex.login_data.domain.SendSmsResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendSmsUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val json: Json,
    private val hmacSecretProviderUseCase: HmacSecretProviderUseCase,
) : FlowUseCase<DataState<SendSmsResultData>, String>() {

    override fun run(params: String): Flow<DataState<SendSmsResultData>> =
        callbackFlow {
            trySend(DataState.Loading)
            val sendSmsBodyDto = SendSmsBodyDto(params)
            // The same string is both sent and passed to HmacUtil, so the token is computed over
            // exactly the payload that goes out.
            val stringJson = json.encodeToString(sendSmsBodyDto)
            loginApi.sendSmsV3(
                SendSmsBodyDtoV3(
                    stringJson,
                    hmacToken = HmacUtil.convertToHmacSHA256(
                        stringJson,
                        hmacSecretProviderUseCase.invoke()
                    )
                )
            ).enqueue(object : Callback<SendSmsResponseDto> {
                override fun onResponse(
                    call: Call<SendSmsResponseDto>,
                    response: Response<SendSmsResponseDto>
                ) {
                    try {
                        // mapToTarget throws when the body is null, so a response without a body
                        // is reported as Error instead of escaping the callback.
                        trySend(DataState.Data(SendSmsResultDataMapper.mapToTarget(response)))
                    } catch (e: Exception) {
                        trySend(DataState.Error(e))
                    }
                }

                override fun onFailure(call: Call<SendSmsResponseDto>, t: Throwable) {
                    trySend(DataState.Error(t))
                }

            })
            // Suspends until the collector cancels. callbackFlow requires this call, and without
            // it the flow fails with IllegalStateException.
            awaitClose()
        }.catchEmitDataState()

    private object SendSmsResultDataMapper :
        ModelMapper<Response<SendSmsResponseDto>, SendSmsResultData> {

        private const val NEW_USER_HEADER = "X-New-User"
        private const val LOYALTY_HEADER = "X-Has-Loyalty-Account"

        override fun mapToTarget(model: Response<SendSmsResponseDto>): SendSmsResultData {
            val body = requireNotNull(model.body())
            // toBoolean is true only for "true" in any letter case, so a missing header or a value
            // such as "1" gives false.
            val isNewUser = model.headers()[NEW_USER_HEADER]?.toBoolean() ?: false
            val hasLoyalty = model.headers()[LOYALTY_HEADER]?.toBoolean() ?: false
            return SendSmsResultData(isNewUser, hasLoyalty, body.requiredFields)
        }
    }
}
