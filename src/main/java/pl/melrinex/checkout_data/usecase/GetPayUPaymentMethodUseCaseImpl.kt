/*
 * Fetches the PayU payment methods from the checkout API, converts them into PayU SDK payment
 * method objects, and reports progress as a flow of data states. The flow emits Loading first and
 * then Data with the mapped methods. Exceptions from the request or the mapping go through
 * catchEmitDataState. Before Data is emitted, the mapped methods and the configured POS id are
 * stored in the shared provider.
 */
package pl.melrinex.checkout_data.usecase

import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethodCreator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.base.env.Environment
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.PayuPaymentMethodsResponseDto
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.payu.domain.PayUPaymentMethod
import pl.melrinex.payu.provider.PaymentsMethodsProvider

class GetPayUPaymentMethodUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val paymentsMethodsProvider: PaymentsMethodsProvider,
    private val environment: Environment
) : GetPayUPaymentMethodUseCase() {
    override fun run(params: Params): Flow<DataState<Result>> {
        return flow {
            // Loading is emitted before the API call, so collectors get a state while the request
            // is still running.
            emit(DataState.Loading)
            val response = checkoutApi.getPaymentMethods()

            val paymentMethods = PayUPaymentMethodsMapper.mapToTarget(response)

            // The provider is updated before Data is emitted, so code that reads it after seeing
            // Data gets the new methods and POS id.
            paymentsMethodsProvider.paymentMethods = paymentMethods
            // The POS id comes from the environment's payment config, not from the response.
            paymentsMethodsProvider.posId = environment.paymentConfig.posId

            emit(DataState.Data(Result(paymentMethods)))
        }.catchEmitDataState()
    }

    /**
     * Maps each of the four token lists on its own, one SDK object per entry and in the same
     * order. An empty list in the response gives an empty list in the result.
     */
    private object PayUPaymentMethodsMapper : ModelMapper<PayuPaymentMethodsResponseDto, PayUPaymentMethod> {
        override fun mapToTarget(model: PayuPaymentMethodsResponseDto): PayUPaymentMethod {
            val cardPaymentMethods = model.cardTokens.map {
                PaymentMethodCreator.cardBuilder()
                    .withBrandImageUrl(it.brandImageUrl)
                    .withCardExpirationMonth(it.cardExpirationMonth)
                    .withCardExpirationYear(it.cardExpirationYear)
                    .withCardNumberMasked(it.cardNumberMasked)
                    .withValue(it.value)
                    .withPreferred(it.preferred)
                    .withStatus(it.status)
                    .build()
            }

            val payByLinkPaymentMethods = model.payByLinks.map {
                PaymentMethodCreator.pblBuilder()
                    .withName(it.name)
                    .withValue(it.value)
                    .withBrandImageUrl(it.brandImageUrl)
                    .withStatus(it.status)
                    .build()
            }

            // BLIK tokens are built with only image, type and value.
            val blikPaymentMethods = model.blikTokens.map {
                PaymentMethodCreator.blikPaymentBuilder()
                    .withBrandImageUrl(it.brandImageUrl)
                    .withType(it.type)
                    .withValue(it.value)
                    .build()
            }

            val pexPaymentMethods = model.pexTokens.map {
                PaymentMethodCreator.pexPaymentMethodBuilder()
                    .withAccountNumber(it.accountNumber)
                    .withPayType(it.payType)
                    .withName(it.name)
                    .withPreferred(it.preferred)
                    .withValue(it.value)
                    .withBrandImageUrl(it.brandImageUrl)
                    .withStatus(it.status)
                    .build()
            }

            return PayUPaymentMethod(
                cardTokens = cardPaymentMethods,
                payByLinks = payByLinkPaymentMethods,
                blikTokens = blikPaymentMethods,
                pexTokens = pexPaymentMethods,
            )
        }
    }
}
