package pl.quanenex.ajeanlouisdavid.info

import android.content.Context
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.manager.CounterCacheManager
import pl.melrinex.notification_data.usecase.CountUnreadNotificationUseCase
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.voucher_data.usecase.GetActiveVoucherCountUseCase
import timber.log.Timber

/**
 * Fetches the unread messages and active vouchers counts of a logged-in user into the counters,
 * then stops itself.
 */
@AndroidEntryPoint
class InfoService : Hilt_InfoService() {

    @Inject
    lateinit var userStore: UserStore

    @Inject
    lateinit var countUnreadNotificationUseCase: CountUnreadNotificationUseCase

    @Inject
    lateinit var getActiveVoucherCountUseCase: GetActiveVoucherCountUseCase

    @Inject
    lateinit var cacheManager: CacheManager

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            if (userStore.isLoggedIn) {
                runCatching {
                    countUnreadNotificationUseCase(Unit).first { it.isComplete }.maybeData?.let {
                        cacheManager.insertCounterValue(CounterCacheManager.KEY_MESSAGES, it)
                    }
                    cacheManager.insertCounterValue(
                        CounterCacheManager.KEY_ACTIVE_VOUCHERS,
                        getActiveVoucherCountUseCase.getActiveVoucherCount()
                    )
                }.onFailure { Timber.e(it) }
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startService(Intent(context, InfoService::class.java))
        }
    }
}
