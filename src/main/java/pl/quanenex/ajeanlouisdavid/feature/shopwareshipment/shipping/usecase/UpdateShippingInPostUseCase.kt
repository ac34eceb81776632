/*
 * Sends the InPost point name of the given shipping method to the shop API, then re-emits that
 * same method once the update completes.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.inpost.InPostBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object UpdateShippingInPostUseCase : RxUseCase<ShippingMethodUI, ShippingMethodUI>() {

	override fun run(params: ShippingMethodUI): Observable<ShippingMethodUI> {
		val api = JldApplication.daggerComponent.shopApiService
		// The non-null assertion throws when no InPost point is set, so callers must attach one
		// first.
		return api.updateInPost(InPostBodyDto(params.inPostPointUI!!.name))
			.andThen(Observable.just(params))
	}
}
