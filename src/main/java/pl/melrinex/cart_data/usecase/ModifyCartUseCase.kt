/*
 * Defines the cart-modification use case. Params names a single action or a MultiAction list of
 * them, and Result classifies the server reply by HTTP code and message.
 */
package pl.melrinex.cart_data.usecase

import java.net.HttpURLConnection
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class ModifyCartUseCase : FlowUseCase<DataState<ModifyCartUseCase.Result>, ModifyCartUseCase.Params>() {

	sealed class Result constructor(
		val success: Boolean,
		val code: Int,
		val message: String?
	) {
		/**
		 * True only for HTTP 200, so a 201 counts as not OK. The value is computed once from code
		 * at construction.
		 */
		open val isStatusOk: Boolean = code == HttpURLConnection.HTTP_OK

		val hasAddedPromotion get() = this is AddPromotion && isStatusOk
		val hasNotAddedPromotion get() = this is AddPromotion && !isStatusOk

		val hasModifyCartMessage get() = this is ModifyProduct && isPartialSuccess

		class Other constructor(
			success: Boolean,
			code: Int,
			message: String? = null
		) : Result(success, code, message)

		class AddPromotion constructor(
			success: Boolean,
			code: Int,
			message: String? = null
		) : Result(success, code, message) {
			/**
			 * A promotion counts as applied only for code 200 with no message; code 200 with any
			 * message makes hasNotAddedPromotion true.
			 */
			override val isStatusOk get() = super.isStatusOk && message == null
		}

		class ModifyProduct constructor(
			success: Boolean,
			code: Int,
			message: String? = null
		) : Result(success, code, message) {
			/**
			 * Code 200 with a message marks a partial success, which hasModifyCartMessage reports.
			 */
			val isPartialSuccess get() = super.isStatusOk && message != null
		}
	}

	abstract suspend fun modifyMultipleCart(params: Params.MultiAction): Result

	abstract suspend fun modifySingleCart(params: Params.SingleAction): Result

	sealed interface Params {
		sealed interface SingleAction : Params

		data class ModifyGift(
			val shouldRemove: Boolean
		) : SingleAction

		data class RemoveProduct(
			val productId: String,
		) : SingleAction

		data class RemovePromoCode(
			val deleteDiscount: String,
		) : SingleAction

		data class AddPromoCode(
			val discountName: String,
		) : SingleAction

		data class ModifyProduct(
			val productId: String,
			val quantity: Int,
		) : SingleAction

		data class AddProduct(
			val productId: String,
			val quantity: Int,
		) : SingleAction

		/**
		 * Groups several single actions for modifyMultipleCart.
		 */
		data class MultiAction(
			val singleParamList: List<SingleAction>
		) : Params
	}
}
