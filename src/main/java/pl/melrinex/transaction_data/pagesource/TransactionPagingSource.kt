package pl.melrinex.transaction_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import pl.melrinex.transaction_api.TransactionApi
import pl.melrinex.transaction_api.model.LoyaltyPointsResponseDto
import pl.melrinex.transaction_api.model.UserTransactionDto

import timber.log.Timber

/**
 * An empty key selects the first page. Any other key is a link string taken from the previous
 * response.
 */
private const val PAGING_FIRST_KEY_NUMBER = ""

class TransactionPagingSource(
    private val transactionApi: TransactionApi,

    ) : PagingSource<String, UserTransactionDto>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, UserTransactionDto> {
        return try {
            // Initial loads and refreshes arrive with a null key.
            val key = params.key ?: PAGING_FIRST_KEY_NUMBER
            val dto: LoyaltyPointsResponseDto = when {
                key.isEmpty() -> {
                    transactionApi.fetchUserTransactions()
                }
                else -> {
                    transactionApi.fetchUserTransactionsNextPage(key)
                }
            }

            LoadResult.Page(
                data = dto.transactions,
                prevKey = dto.links.previous,
                nextKey = dto.links.next
            )
        } catch (e: Exception) {
            Timber.e(e)
            // Failures are logged and end paging with an empty page instead of LoadResult.Error,
            // so no error state reaches the list.
            LoadResult.Page(emptyList(), null, null)
        }
    }

    override fun getRefreshKey(state: PagingState<String, UserTransactionDto>): String? {
        // Null makes every refresh restart from the first page.
        return null
    }
}
