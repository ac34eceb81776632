/*
 * Refreshes home-screen data by running the fetches one after another in a single suspend call,
 * waiting for each before the next starts. Visits and cart are fetched for everyone. The
 * userPresence check then ends the call for users who are not logged in, before the user-only
 * fetches run. Every fetch goes through refresh, so a failure is logged and the sequence
 * continues, while cancellation stops it.
 */
package pl.quanenex.ajeanlouisdavid.refresh

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import pl.melrinex.base.store.UserPresence
import pl.melrinex.base.usecase.RefreshUseCase
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.manager.CounterCacheManager
import pl.melrinex.cart_data.usecase.GetCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCase
import pl.melrinex.notification_data.usecase.CountUnreadNotificationUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitListUseCase
import pl.melrinex.voucher_data.usecase.GetVoucherListUseCase
import timber.log.Timber

/**
 * Refreshes the badge counters of the home screen. Each fetch writes its own counter; the unread
 * messages count is written here. Favourites, vouchers and messages belong to a logged-in user.
 */
class RefreshUseCaseImpl @Inject constructor(
    private val userPresence: UserPresence,
    private val getVisitListUseCase: GetVisitListUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getFavProductListUseCase: GetFavProductListUseCase,
    private val getVoucherListUseCase: GetVoucherListUseCase,
    private val countUnreadNotificationUseCase: CountUnreadNotificationUseCase,
    private val cacheManager: CacheManager,
) : RefreshUseCase {

    override suspend fun invoke() {
        refresh { getVisitListUseCase() }
        refresh { getCartUseCase.getCart() }
        // For a logged-out user only the visit and cart fetches run before the call returns.
        if (!userPresence.isLoggedIn) return
        refresh { getFavProductListUseCase.getFavoriteList() }
        refresh { getVoucherListUseCase() }
        refresh {
            // Waits for the first complete state; if that state is not DataState.Data, the
            // messages counter is left as it was.
            val unread = countUnreadNotificationUseCase(Unit).first { it.isComplete }
            if (unread is DataState.Data) {
                cacheManager.insertCounterValue(CounterCacheManager.KEY_MESSAGES, unread.data)
            }
        }
    }

    /**
     * A failed fetch keeps the counter it would have written, and the next ones still run.
     */
    private suspend fun refresh(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
