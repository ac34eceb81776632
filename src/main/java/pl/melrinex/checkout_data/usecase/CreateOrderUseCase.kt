/*
 * Declares the contract for an order-creation flow use case: it takes either Params.OnlyOrder or
 * Params.PayU and emits a DataState-wrapped Result. The top-level channel has one buffer slot and
 * relays a payment activity's result Intent to whichever coroutine receives from it. PayU params
 * build their backend payment type string and payment method name from the PayU PaymentMethod when
 * they are constructed.
 */
package pl.melrinex.checkout_data.usecase

import android.content.Intent
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentType
import kotlinx.coroutines.channels.Channel
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.checkout_api.model.OrderErrorResponseDto
import pl.melrinex.checkout_api.model.PayUBlikAlternativeDto
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.payu.domain.PayUBlikAlternative

// Carries the payment activity result back to the running order flow.
val paymentResultChannel: Channel<Intent?> = Channel(1)

abstract class CreateOrderUseCase : FlowUseCase<DataState<CreateOrderUseCase.Result>, CreateOrderUseCase.Params>() {

    // Result is an open interface, not sealed, so a when over it needs an else branch.
    interface Result {
        data object OnlyOrder : Result

        data class ValidationResult(
            val orderErrorResponseDto: OrderErrorResponseDto,
        ) : Result

        data class PayU(
            val orderId: String?,
        ) : Result
    }

    companion object {

        /**
         * Suspends while the single buffer slot still holds an unreceived Intent. A null intent is
         * sent like any other value.
         */
        suspend fun sendActivityResultData(intent: Intent?) =
            paymentResultChannel.send(intent)
    }

    sealed class Params {
        data object OnlyOrder : Params()

        /**
         * When blikAmbiguity is set, its value replaces paymentMethod's value as
         * jldPaymentMethodName.
         */
        data class PayU(
            val activity: JldActivity,
            val googlePayService: GooglePayService?,
            val blikAuthorizationCode: String?,
            val paymentMethod: PaymentMethod,
            val blikAmbiguity: PaymentMethod? = null,
            val price: Double? = null,
        ) : Params() {

            /**
             * Only PaymentType.PBL counts here, even though BLIK_GENERIC and GOOGLE_PAY also map
             * to "PBL" in jldPaymentType.
             */
            val isPBL
                get() = paymentMethod.paymentType == PaymentType.PBL

            /**
             * Computed once at construction, for example CARD becomes "CARD_TOKEN".
             */
            val jldPaymentType =
                paymentMethod.paymentType.let(PaymentTypeMapper::mapToTarget)

            // The generic BLIK method is sent to the backend as "blik".
            val jldPaymentMethodName =
                (blikAmbiguity?.value ?: paymentMethod.value).let { paymentValue ->
                    when (paymentValue) {
                        "GENERIC_BLIK_PAYMENT_ID" -> "blik"
                        else -> paymentValue
                    }
                }

            val isGooglePay: Boolean
                get() = paymentMethod.paymentType == PaymentType.GOOGLE_PAY
        }
    }

    protected object PayUBlikAlternativeMapper :
        ModelMapper<PayUBlikAlternativeDto, PayUBlikAlternative> {
        /**
         * Copies appKey and appLabel one to one.
         */
        override fun mapToTarget(model: PayUBlikAlternativeDto): PayUBlikAlternative =
            PayUBlikAlternative(
                appKey = model.appKey,
                appLabel = model.appLabel,
            )
    }

    protected object PaymentTypeMapper : ModelMapper<PaymentType, String> {
        /**
         * The when has no else branch, so it must cover every PaymentType, and a new type fails
         * compilation until it is mapped here. Several types collapse to one string, for example
         * BLIK_AMBIGUITY and PEX both give "BLIK_AMBIGUITY".
         */
        override fun mapToTarget(model: PaymentType): String =
            when (model) {
                PaymentType.CARD -> "CARD_TOKEN"
                PaymentType.BLIK_TOKENS -> "BLIK_TOKEN"
                PaymentType.BLIK_AMBIGUITY, PaymentType.PEX -> "BLIK_AMBIGUITY"
                PaymentType.PBL, PaymentType.BLIK_GENERIC, PaymentType.GOOGLE_PAY -> "PBL"
            }
    }
}
