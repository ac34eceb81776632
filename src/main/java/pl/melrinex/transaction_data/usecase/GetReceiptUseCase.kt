/*
 * Fetches one receipt by id through TransactionApi, exposed as a suspend function type so callers
 * invoke it like a lambda.
 */
package pl.melrinex.transaction_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.transaction_api.TransactionApi
import pl.melrinex.transaction_api.model.ReceiptDto

class GetReceiptUseCase @Inject constructor(
    private val transactionApi: TransactionApi,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> ReceiptDto {

    /**
     * withContext switches the fetch onto the injected IO dispatcher and resumes the caller on its
     * own context afterwards.
     */
    override suspend operator fun invoke(id: String): ReceiptDto = withContext(ioDispatcher) {
        transactionApi.fetchReceiptById(id)
    }

}
