/*
 * Fetches one return by id through TransactionApi; returns come back as the same ReceiptDto model
 * as receipts.
 */
package pl.melrinex.transaction_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.transaction_api.TransactionApi
import pl.melrinex.transaction_api.model.ReceiptDto

class GetReturnUseCase @Inject constructor(
    private val transactionApi: TransactionApi,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> ReceiptDto {

    /**
     * Runs on the IO dispatcher, so it can be called from the main thread.
     */
    override suspend operator fun invoke(id: String): ReceiptDto = withContext(ioDispatcher) {
        transactionApi.fetchReturnsById(id)
    }

}
