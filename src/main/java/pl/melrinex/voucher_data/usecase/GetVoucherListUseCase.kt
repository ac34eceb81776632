/*
 * Fetches the user's active and inactive vouchers on the IO dispatcher, maps and sorts each list,
 * records the active count in the cache, and returns both lists as one Result. Because the class
 * implements a suspend function type, callers run it by invoking the instance.
 */
package pl.melrinex.voucher_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.cache.CacheManager
import pl.melrinex.voucher_api.VoucherApi
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.mapper.VoucherMapper

class GetVoucherListUseCase @Inject constructor(
    private val voucherApi: VoucherApi,
    private val cacheManager: CacheManager,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend () -> GetVoucherListUseCase.Result {

    /**
     * The two fetches run one after the other, active first; an exception from either ends the
     * call before the cache is written.
     */
    override suspend fun invoke(): Result = withContext(ioDispatcher) {
        val activeResponse = voucherApi.fetchUserVouchers(true)
        val inactiveResponse = voucherApi.fetchUserVouchers(false)
        // The second sortedBy is stable, so the list ends up ordered by id, and expirationDate
        // only decides the order among vouchers with equal ids.
        val activeVoucherList = VoucherMapper.mapToTargetList(activeResponse).sortedBy { it.expirationDate }.sortedBy { it.id }
        val inactiveVoucherList = VoucherMapper.mapToTargetList(inactiveResponse).sortedBy { it.expirationDate }.sortedBy { it.id }
        // Stores the number of active vouchers as a counter in the cache
        cacheManager.insertCounterValue("KEY_ACTIVE_VOUCHERS", activeVoucherList.size)
        return@withContext Result(
            activeVoucherList = activeVoucherList,
            inactiveVoucherList = inactiveVoucherList
        )
    }

    data class Result(
        val activeVoucherList: List<Voucher>,
        val inactiveVoucherList: List<Voucher>
    )
}
