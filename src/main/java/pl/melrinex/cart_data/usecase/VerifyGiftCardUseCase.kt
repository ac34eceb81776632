/*
 * Checks a gift card through the cart API on the IO dispatcher and turns the response into a
 * sealed Result. Success carries both balances, the expiry date as text and the message; Failure
 * carries only the message. The class is itself a suspend function type, so callers invoke it
 * directly with a Param.
 */
package pl.melrinex.cart_data.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.cart_api.CartApi
import pl.melrinex.cart_api.model.giftcard.GiftCardBodyDto

private const val CARD_INVALID_DATA = "Invalid input data."

class VerifyGiftCardUseCase @Inject constructor(
    private val cartApi: CartApi,
    @ApplicationContext private val context: Context,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (VerifyGiftCardUseCase.Param) -> VerifyGiftCardUseCase.Result {

    override suspend fun invoke(param: Param): Result {
        return withContext(ioDispatcher) {
            // Exceptions thrown by the API call are not caught here and reach the caller.
            val result = cartApi.checkGiftCard(GiftCardBodyDto(param.cardNumber, param.pin, param.secureCode))

            // A successful response missing balance, balanceForTransaction or expirationDate
            // throws IllegalStateException from checkNotNull rather than yielding Failure.
            return@withContext if (result.success) {
                Result.Success(
                    checkNotNull(result.balance),
                    checkNotNull(result.balanceForTransaction),
                    checkNotNull(result.expirationDate).toString("dd.MM.yyyy"),
                    result.message
                )
            } else {
                return@withContext Result.Failure(result.message)
            }
        }
    }

    data class Param(
        val cardNumber: String,
        val secureCode: String,
        val pin: String
    )

    sealed interface Result {
        data class Success(
            val balance: Double,
            val balanceForTransaction: Double,
            val expirationDate: String,
            val message: String
        ) : Result

        data class Failure(val message: String) : Result
    }
}
