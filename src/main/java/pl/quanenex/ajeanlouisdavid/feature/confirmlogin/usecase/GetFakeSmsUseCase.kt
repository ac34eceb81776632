/*
 * Finds the newest fake SMS sent to one phone number: the whole fake SMS list is fetched through
 * ApiCaller, flattened, filtered by phone, collected and reduced to the entry with the latest
 * dateTime, then wrapped in FakeSmsUI.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain.FakeSmsUI
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetFakeSmsUseCase : RxUseCase<FakeSmsUI, String>() {
    override fun run(params: String): Observable<FakeSmsUI> {
        return ApiCaller.request { it.getFakeSmsList() }
                .toObservable()
                .flatMapIterable { it }
                .filter { it.phone == params }
                .toList()
                // Latest SMS by date
                .map { it.maxByOrNull { dto -> dto.dateTime }!! }
                .map { FakeSmsUI(params, it.message) }
                .toObservable()
    }

}
