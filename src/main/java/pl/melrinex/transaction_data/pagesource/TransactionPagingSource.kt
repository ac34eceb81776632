/*
 * Loads loyalty-point transactions page by page for the Paging library, using the server's link
 * strings as page keys. Each load uses the key to choose the first-page or the next-page call on
 * TransactionApi. It then returns the response's previous and next links to Paging as the
 * neighbouring keys.
 */
package pl.melrinex.transaction_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import pl.melrinex.transaction_api.TransactionApi
import pl.melrinex.transaction_api.model.LoyaltyPointsResponseDto
import pl.melrinex.transaction_api.model.UserTransactionDto

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

private const val PAGING_FIRST_KEY_NUMBER = ""

class TransactionPagingSource(
    private val transactionApi: TransactionApi,

    ) : PagingSource<String, UserTransactionDto>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, UserTransactionDto> {
        return try {
            val key = params.key ?: PAGING_FIRST_KEY_NUMBER
            val dto: LoyaltyPointsResponseDto = when {
                key.isEmpty() -> {
                    transactionApi.fetchUserTransactions()
                }
                else -> {
                    transactionApi.fetchUserTransactionsNextPage(key)
                }
            }

            // The first page reports no previous key, so Paging never tries to prepend before it.
            LoadResult.Page(
                data = dto.transactions,
                prevKey = if (key.isEmpty()) null else dto.links.previous,
                nextKey = dto.links.next
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into
            // LoadResult.Error by the catch below.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            // Failures are logged and reported as LoadResult.Error,
            // so the list can show an error state and retry.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, UserTransactionDto>): String? {
        return null
    }
}
