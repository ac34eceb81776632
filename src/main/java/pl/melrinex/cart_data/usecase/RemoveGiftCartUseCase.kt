/*
 * Deletes the gift card through the cart API on the injected IO dispatcher and reports the
 * response's success flag as a Result. The class is a suspend function type, so callers invoke it
 * like a function.
 */
package pl.melrinex.cart_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.cart_api.CartApi

class RemoveGiftCartUseCase @Inject constructor(
    private val cartApi: CartApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend () -> RemoveGiftCartUseCase.Result {


    override suspend fun invoke(): Result =
        withContext(ioDispatcher) {
            // Exceptions from this call propagate to the caller instead of becoming a Failure.
            val giftCardDto = cartApi.deleteGiftCard()
            if (giftCardDto.success) Result.Success()
            else Result.Failure(giftCardDto.message)
        }

    sealed interface Result {
        class Success : Result
        data class Failure(
            val message: String
        ) : Result
    }
}
