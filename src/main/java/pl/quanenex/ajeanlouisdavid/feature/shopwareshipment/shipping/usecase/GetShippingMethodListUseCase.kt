/*
 * Builds the shipping-method list shown to the user by combining the shop's anonymous context with
 * the shipping methods returned by the API. Both sources are turned into Singles and zipped, so
 * the list is emitted only once both have succeeded, and it fails if either one fails.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.usecase

import io.reactivex.Observable
import io.reactivex.Single
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.ShippingMethodResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase.GetShopWareAnonymousContextUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.mapper.ShippingMethodEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object GetShippingMethodListUseCase : RxUseCase<List<ShippingMethodUI>, None>() {

	override fun run(params: None): Observable<List<ShippingMethodUI>> {
		val api = JldApplication.daggerComponent.shopApiService
		// The context use case's stream is converted to a Single, so it must emit exactly one
		// item; an empty stream or one with several items ends in an error.
		val context = Single.fromObservable(GetShopWareAnonymousContextUseCase(None))
		val shippingMethods = api.getShippingMethods()
		return Single.zip(context, shippingMethods, ::zipShippingMethods).toObservable()
	}

	// Marks the method currently chosen in the context as selected, carrying over its InPost point
	private fun zipShippingMethods(
		context: ShopWareContext,
		methods: ShippingMethodResponseDto
	): List<ShippingMethodUI> = ShippingMethodEntityMapper
		.mapListFromEntity(methods.elements)
		.map { method ->
			if (method.id == context.shippingMethodId) {
				// copy keeps every other field; if no id matches the context, no method comes back
				// selected.
				method.copy(
					inPostPointUI = context.inPostPointUI,
					selected = true
				)
			} else method
		}
}
