/*
 * Combines the customer, the address list, the current shipping method and the available payment
 * methods into one Wrapper, emitted as an Observable. The three outer sources are zipped, so a
 * Wrapper appears only once each of them has emitted. The first error from any source ends the
 * stream with that error.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.usecase.GetCustomerUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object GetAllShippingDataUseCase : RxUseCase<GetAllShippingDataUseCase.Wrapper, None>() {
    data class Wrapper(
        val customer: CustomerUI,
        val addressList: List<AddressUI>,
        val shippingMethod: ShippingMethodUI,
        val paymentMethodList: List<PaymentMethodUI>
    )

    override fun run(params: None): Observable<Wrapper> {
        return Observable.zip(
            GetCustomerUseCase(None),
            GetAddressesUseCase(None),
            GetShippingMethodUseCase(None)
                .flatMap { shippingMethod ->
                    Observable.zip(
                        Observable.just(shippingMethod),
                        GetAvailablePaymentMethods(None),
                        BiFunction { t1, t2 ->
                            Pair(t1, t2)
                        }
                    )
                },
            Function3<CustomerUI, List<AddressUI>, Pair<ShippingMethodUI, List<PaymentMethodUI>>, Wrapper> { customer, addressList, shippingPaymentListPair ->
                Wrapper(
                    customer,
                    addressList,
                    shippingPaymentListPair.first,
                    shippingPaymentListPair.second
                )
            }
        )
    }
}
