/*
 * Logs the user out in two steps. The stored user is deleted first. Then an anonymous ShopWare
 * context is fetched, its token stored and a home refresh broadcast, and the stream emits None.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usecase

import io.reactivex.Observable
import pl.melrinex.base.ipc.Broadcast
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase.GetShopWareAnonymousContextUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None
import pl.quanenex.ajeanlouisdavid.util.HawkManager

object LogoutUserUseCase : RxUseCase<None, None>() {
    override fun run(params: None): Observable<None> {
        val context = JldApplication.daggerComponent.appContext

        // The last-visit value is read and written back through the logout-user save method before
        // deleteUser runs.
        HawkManager.saveLastVisitForLogoutUser(HawkManager.getLastVisitForLogoutUser())
        HawkManager.deleteUser()

        // The token save and broadcast run as side effects of each emitted context, only once the
        // stream is subscribed. The deletions above happen as soon as run is called.
        return GetShopWareAnonymousContextUseCase.invoke(None).doOnNext { shopWareContext ->
            HawkManager.saveShopWareToken(shopWareContext)
            Broadcast.sendRefreshHome(context)
        }.map {
            None
        }
    }
}
