/*
 * Retrofit interface for loyalty-point transactions, receipts and returns, where every call is a
 * suspend function that returns a parsed DTO.
 */
package pl.melrinex.transaction_api

import pl.melrinex.transaction_api.model.LoyaltyPointsResponseDto
import pl.melrinex.transaction_api.model.ReceiptDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface TransactionApi {
	@GET("/api/loyalty-points/transactions")
	@Headers("X-API-Version:3")
	suspend fun fetchUserTransactions(): LoyaltyPointsResponseDto

	@GET
	@Headers("X-API-Version:3")
	suspend fun fetchUserTransactionsNextPage(@Url url: String): LoyaltyPointsResponseDto

	@GET("/api/receipts/{receiptId}")
	suspend fun fetchReceiptById(@Path("receiptId") receiptId: String): ReceiptDto

	/**
	 * Returns are decoded into the same ReceiptDto shape, keyed by a receipt id path segment.
	 */
	@GET("/api/returns/{receiptId}")
	suspend fun fetchReturnsById(@Path("receiptId") receiptId: String): ReceiptDto
}
