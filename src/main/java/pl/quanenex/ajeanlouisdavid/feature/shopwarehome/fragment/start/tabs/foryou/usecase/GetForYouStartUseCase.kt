/*
 * Requests the home screen data from the shop API held by the application's Dagger component and
 * maps it to StartDataUI with StartDataMapper.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.mapper.StartDataMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

public object GetForYouStartUseCase: RxUseCase<StartDataUI, RxUseCase.None>() {
    /**
     * toObservable lets this result take part in the Observable zip in GetForYouDataUseCase.
     */
    override fun run(params: None): Observable<StartDataUI> =
        JldApplication.daggerComponent.shopApiService.getHomeAndroid()
            .map(StartDataMapper::mapFromEntity)
            .toObservable()
}
