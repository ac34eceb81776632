/*
 * Applies cart changes through the cart API and turns each response into a Result. run emits
 * Loading, sends a single or multi action to the matching method, then emits the Result as Data,
 * with catchEmitDataState applied to the whole flow. Every single action builds its request body,
 * drops the cached "KEY_CART" value, calls changeCart, and maps the reply with a ModifyCartMapper
 * built from the same params. A multi action repeats that for each entry in its list.
 */
package pl.melrinex.cart_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import pl.melrinex.cache.CacheManager
import pl.melrinex.cart_api.CartApi
import pl.melrinex.cart_api.model.AddCartBodyDto
import pl.melrinex.cart_api.model.AddPromoCodeBodyDto
import pl.melrinex.cart_api.model.CartBodyDto
import pl.melrinex.cart_api.model.ModifyCartBodyDto
import pl.melrinex.cart_api.model.ModifyCartResponseDto
import pl.melrinex.cart_api.model.ModifyGiftBodyDto
import pl.melrinex.cart_api.model.RemoveCartBodyDto
import pl.melrinex.cart_api.model.RemovePromoCodeBodyDto
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.catchEmitDataState

class ModifyCartUseCaseImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cacheManager: CacheManager,
) : ModifyCartUseCase() {

    override fun run(params: Params): Flow<DataState<Result>> =
        flow {
            // Loading goes out before any network work, so collectors see it first.
            emit(DataState.Loading)
            val resultData = when (params) {
                is Params.SingleAction -> modifySingleCart(params)
                is Params.MultiAction -> modifyMultipleCart(params)
            }
            emit(DataState.Data(resultData))
        }.catchEmitDataState()

    override suspend fun modifySingleCart(params: Params.SingleAction): Result {
        // This when is an expression, so it must cover every SingleAction subtype, and each
        // subtype yields exactly one request body type.
        val modifyCartBodyDto: CartBodyDto = when (params) {
            is Params.AddProduct -> AddCartBodyDto(params.productId, params.quantity, 1)
            is Params.RemoveProduct -> RemoveCartBodyDto(params.productId, 1)
            is Params.ModifyProduct -> ModifyCartBodyDto(params.productId, params.quantity, 1)
            is Params.ModifyGift -> ModifyGiftBodyDto(params.shouldRemove)
            is Params.AddPromoCode -> AddPromoCodeBodyDto(params.discountName, 1)
            is Params.RemovePromoCode -> RemovePromoCodeBodyDto(params.deleteDiscount)
        }
        // The cache is invalidated before the API call, so the cached cart is dropped even when
        // changeCart throws.
        cacheManager.invalidateCachedValue("KEY_CART")
        val cartDto = cartApi.changeCart(modifyCartBodyDto)
        return ModifyCartMapper(params).mapToTarget(cartDto)
    }

    // Returns the first failed result, or the first result when all succeeded.
    override suspend fun modifyMultipleCart(params: Params.MultiAction): Result =
        params.singleParamList.map {
            // Entries run one after another in list order. An exception from any entry stops the
            // rest, and changes already sent stay applied. With an empty list, first() throws
            // NoSuchElementException.
            modifySingleCart(it)
        }.run {
            // Results ok, fail A, fail B yield fail A, and results ok, ok yield the first ok.
            firstOrNull { !it.isStatusOk } ?: first()
        }

    class ModifyCartMapper(
        private val params: Params,
    ) : ModelMapper<ModifyCartResponseDto, Result> {
        /**
         * The variant follows params, not the response. Add and modify share ModifyProduct,
         * AddPromoCode gets AddPromotion with messages, and every other params gets Other without
         * messages.
         */
        override fun mapToTarget(model: ModifyCartResponseDto): Result =
            when (params) {
                is Params.ModifyProduct, is Params.AddProduct -> {
                    Result.ModifyProduct(
                        model.success,
                        model.code,
                        model.messages.parseJsonElementToString()
                    )
                }

                is Params.AddPromoCode -> Result.AddPromotion(
                    model.success,
                    model.code,
                    model.messages.parseJsonElementToString()
                )

                else -> Result.Other(
                    model.success,
                    model.code
                )
            }

        /**
         * An array is joined line by line, so ["A","B"] becomes "A\nB". Each element must be a
         * primitive, because jsonPrimitive throws otherwise. A null or an object gives null.
         */
        private fun JsonElement?.parseJsonElementToString(): String? {
            return when (this) {
                is JsonArray -> {
                    this.joinToString(separator = "\n") { message ->
                        message.jsonPrimitive.content
                    }
                }

                is JsonPrimitive -> {
                    this.content
                }

                else -> null
            }
        }
    }
}
