/*
 * Places an order and, for PayU payments, carries the payment through the PayU SDK screens before
 * reporting success. run resets the cart counter in the cache, then picks a handler from the
 * Params type: OnlyOrder calls makeOrder, Google Pay gets a token and sends it to createPayU, and
 * other PayU payments call createPayU and then follow the returned status code through a redirect,
 * 3DS, CVV or BLIK-choice step. Each screen-based step opens an SDK screen on params.activity and
 * suspends on paymentResultChannel.receive() until a result is delivered. Failed checks throw
 * through require, error or `!!`, and those exceptions pass through catch to catchEmitDataState
 * instead of a Data emission.
 */
package pl.melrinex.checkout_data.usecase

import com.payu.android.front.sdk.payment_add_card_module.service.CvvValidationService
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import com.payu.android.front.sdk.payment_library_google_pay_module.builder.Cart
import com.payu.android.front.sdk.payment_library_google_pay_module.model.Currency
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.service.BlikAmbiguityService
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService

import javax.inject.Inject
import kotlin.coroutines.resume

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json

import pl.melrinex.base.env.Environment
import pl.melrinex.cache.CacheManager
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.PayUBodyDto
import pl.melrinex.checkout_api.model.PayUCreateResponseDto
import pl.melrinex.checkout_api.model.PayuPaymentStatus
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.payu.provider.PaymentsMethodsProvider

class CreateOrderUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val paymentsMethodsProvider: PaymentsMethodsProvider,
    private val cacheManager: CacheManager,
    private val json: Json,
    private val environment: Environment,
) : CreateOrderUseCase() {

    /**
     * Loading is emitted before the OnlyOrder and regular PayU handlers but never on the Google
     * Pay path, so that path shows no loading state.
     */
    override fun run(params: Params): Flow<DataState<Result>> = flow<DataState<Result>> {
        // The cart key is cleared and its counter set to 0 before any network call, so this
        // happens even when the order or payment later fails.
        cacheManager.invalidateCachedValue("KEY_CART")
        cacheManager.insertCounterValue("KEY_CART", 0)

        val result: Result = when (params) {
            is Params.OnlyOrder -> {
                emit(DataState.Loading)
                handleOnDelivery(params)
            }

            is Params.PayU -> {
                if (params.isGooglePay) {
                    // A null from the Google Pay handler ends the flow with no emission at all,
                    // neither Data nor an exception.
                    handlePayUGooglePay(params) ?: return@flow
                } else {
                    emit(DataState.Loading)
                    handleRegularPayU(params)
                }
            }
        }

        emit(DataState.Data(result))
    }.catch {
        throw it
    }.catchEmitDataState()

    private suspend fun handleOnDelivery(
        params: Params.OnlyOrder,
    ): Result.OnlyOrder {
        checkoutApi.makeOrder()
        return Result.OnlyOrder
    }

    private suspend fun handleRegularPayU(
        params: Params.PayU,
    ): Result.PayU {
        val dto = PayUBodyDto(
            type = params.jldPaymentType,
            value = params.jldPaymentMethodName,
            authorizationCode = params.blikAuthorizationCode
        )
        val payUCreateResponseDto = checkoutApi.createPayU(dto)
        val internalId = payUCreateResponseDto.internalId

        // SUCCESS alone finishes at once unless the method is PBL and a redirect URI came back, in
        // which case the bank page still opens. Any status not listed here throws
        // IllegalStateException through error().
        when (payUCreateResponseDto.status.statusCode) {
            PayuPaymentStatus.SUCCESS -> {
                if (params.isPBL && payUCreateResponseDto.redirectUri != null) {
                    payWithRedirect(params, payUCreateResponseDto)
                }
            }

            PayuPaymentStatus.WARNING_CONTINUE_REDIRECT -> payWithRedirect(params, payUCreateResponseDto)
            PayuPaymentStatus.WARNING_CONTINUE_3DS -> payWith3DS(params, payUCreateResponseDto)
            PayuPaymentStatus.WARNING_CONTINUE_CVV -> payWithCvv(params, payUCreateResponseDto)
            PayuPaymentStatus.ERROR_TOKEN -> handleTokenError(params, payUCreateResponseDto)
            else -> {
                error("Error payment result: ${payUCreateResponseDto.status.statusCode}")
            }
        }

        // internalId comes from the first create response, even when a follow-up step such as the
        // BLIK retry made another createPayU call.
        return Result.PayU(internalId)
    }

    private suspend fun payWithRedirect(
        params: Params.PayU,
        payUCreateResponseDto: PayUCreateResponseDto,
    ) {
        // The `!!` calls throw NullPointerException when the response has no redirectUri or
        // orderId, and this fails the flow.
        val authorizationDetails =
            AuthorizationDetails.Builder()
                .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
                .withLink(payUCreateResponseDto.redirectUri!!)
                .withOrderId(payUCreateResponseDto.orderId!!)
                .withContinueUrl(environment.paymentConfig.continueUrl)
                .build()
        WebPaymentService.pay(params.activity, authorizationDetails)
        // Suspends until a result is delivered; a null result then throws at the `!!` below.
        val paymentResult = paymentResultChannel.receive()
        val extractPaymentResult = WebPaymentService.extractPaymentResult(paymentResult!!)
        // A missing extracted result or any status other than SUCCESS throws
        // IllegalArgumentException, so run emits no Data.
        require(extractPaymentResult?.webPaymentStatus == WebPaymentStatus.SUCCESS)
    }

    /**
     * with(params) lets `activity` refer to params.activity inside the body.
     */
    private suspend fun payWithCvv(params: Params.PayU, payUCreateResponseDto: PayUCreateResponseDto): Unit = with(params) {
        val authorizationDetails =
            AuthorizationDetails.Builder()
                .withLink(payUCreateResponseDto.redirectUri!!)
                .build()
        // Turns the SDK's callback into a suspension; it resumes true only for
        // CvvPaymentStatus.SUCCESS, and every other status becomes false and fails the require.
        val cvvSucceeded = suspendCancellableCoroutine<Boolean> { continuation ->
            CvvValidationService.validateCvv(activity.supportFragmentManager, authorizationDetails) {
                continuation.resume(it == CvvPaymentStatus.SUCCESS)
            }
        }
        require(cvvSucceeded)
    }

    private suspend fun payWith3DS(params: Params.PayU, payUCreateResponseDto: PayUCreateResponseDto) {
        val authorizationDetails =
            AuthorizationDetails.Builder()
                .withAuthorizationType(PaymentAuthorization._3DS)
                .withLink(payUCreateResponseDto.redirectUri!!)
                .withOrderId(payUCreateResponseDto.orderId!!)
                .withContinueUrl(environment.paymentConfig.continueUrl)
                .build()
        WebPaymentService.pay(params.activity, authorizationDetails)
        val paymentResult = paymentResultChannel.receive()
        val extractPaymentResult = WebPaymentService.extractPaymentResult(paymentResult!!)
        require(extractPaymentResult?.webPaymentStatus == WebPaymentStatus.SUCCESS)
    }

    private suspend fun handleTokenError(
        params: Params.PayU,
        payUCreateResponseDto: PayUCreateResponseDto,
    ) {
        // Only the AUTH_TOKEN_NONUNIQUE literal is handled; any other token error throws here.
        require(payUCreateResponseDto.status.codeLiteral == "AUTH_TOKEN_NONUNIQUE")
        val alternatives = payUCreateResponseDto.blikData?.alternatives.orEmpty()
        // The alternatives are stored on the provider before the choice screen opens; when
        // blikData is null the stored list is empty.
        paymentsMethodsProvider.alternativeBlikMethods = alternatives.map {
            PayUBlikAlternativeMapper.mapToTarget(it)
        }
        BlikAmbiguityService.selectAmbiguityBlik(params.activity)
        val paymentResult = paymentResultChannel.receive()
        val extractSelectedBlikResult = BlikAmbiguityService.extractSelectedBlikResult(paymentResult!!)
        // Calls createPayU again with the chosen BLIK set through copy, and the new response goes
        // through the same status dispatch, including a possible further ERROR_TOKEN round.
        handleRegularPayU(params.copy(blikAmbiguity = extractSelectedBlikResult))
    }

    private suspend fun handlePayUGooglePay(params: Params.PayU): Result.PayU? {
        val googlePayPaymentService = params.googlePayService!!
        // Amount in minor currency units, rounded to avoid floating point truncation
        val price = Math.round(params.price!! * 100).toInt()
        val cart = Cart.Builder()
            .withTotalPrice(price)
            .withCurrency(Currency.PLN)
            .build()
        googlePayPaymentService.requestGooglePayCard(
            cart,
            environment.paymentConfig.posId,
            environment.paymentConfig.merchantName
        )
        // A null result returns null, which run treats as an end with no emission.
        val paymentResult = paymentResultChannel.receive() ?: return null

        val createTokenResultData = googlePayPaymentService.handleGooglePayResultData(paymentResult)
        val googlePayErrorStatus = googlePayPaymentService.handleGooglePayErrorStatus(paymentResult)
        require(createTokenResultData?.googlePayToken != null)
        // The token must be present and the error status code must equal -11; if either check
        // fails, require throws.
        require(googlePayErrorStatus.errorCode == -11)

        // The Google Pay token is sent as authorizationCode; the status of this response is not
        // checked, and only its internalId is returned.
        val payUCreateResponseDto = checkoutApi.createPayU(
            PayUBodyDto(
                type = params.jldPaymentType,
                value = params.jldPaymentMethodName,
                authorizationCode = createTokenResultData?.googlePayToken
            )
        )

        return Result.PayU(payUCreateResponseDto.internalId)
    }
}
