/*
 * Adds, updates or deletes the checkout comment through CheckoutApi, choosing the call by the
 * Params subtype. Loading is emitted before the call and Data(Unit) after it. The body is built
 * from params.comment in every case, but only add and update send it. Errors go through
 * catchEmitDataState.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.CheckoutCommentBodyDto
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class ModifyCommentUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi
) : ModifyCommentUseCase() {
    override fun run(params: Params): Flow<DataState<Unit>> {
        return flow<DataState<Unit>> {
            emit(DataState.Loading)
            val body = CheckoutCommentBodyDto(params.comment)
            // Each of the three sealed Params subtypes maps to its own API call.
            when (params) {
                is Params.AddComment -> {
                    val response = checkoutApi.addComment(body)
                }

                is Params.UpdateComment -> {
                    val response = checkoutApi.updateComment(body)
                }

                is Params.DeleteComment -> {
                    val response = checkoutApi.deleteComment()
                }
            }
            // Reached only when the chosen call returns without throwing.
            emit(DataState.Data(Unit))
        }.catchEmitDataState()
    }
}
