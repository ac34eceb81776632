/*
 * Submits gift card details to the cart API on the IO dispatcher and turns the response's success
 * flag into a typed result for the caller.
 */
package pl.melrinex.cart_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.cart_api.CartApi
import pl.melrinex.cart_api.model.giftcard.GiftCardBodyDto

/**
 * Implementing a suspend function type lets callers invoke an instance directly, as
 * useCase(param).
 */
class UseGiftCardUseCase @Inject constructor(
    private val cartApi: CartApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (UseGiftCardUseCase.Param) -> UseGiftCardUseCase.Result {

    /**
     * withContext moves the network call onto the injected IO dispatcher, so callers need not
     * switch threads themselves.
     */
    override suspend operator fun invoke(param: Param): Result = withContext(ioDispatcher) {
        val body = GiftCardBodyDto(
            cardNumber = param.cardNumber,
            pin = param.pin,
            secureCode = param.secureCode
        )

        val response = cartApi.useGiftCard(body)
        when (response.success) {
            // A false flag yields a Failure carrying the server's message, while Success carries
            // no data.
            false -> Result.Failure(message = response.message)
            true -> Result.Success()
        }
    }

    data class Param(
        val cardNumber: String,
        val secureCode: String,
        val pin: String,
        val balance: Double,
        val balanceForTransaction: Double,
        val expirationDate: String,
    )

    sealed interface Result {
        class Success() : Result
        data class Failure(val message: String) : Result
    }
}
