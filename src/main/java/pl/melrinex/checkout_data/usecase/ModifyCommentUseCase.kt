/*
 * Declares the checkout-comment use case as a flow of DataState<Unit>. A sealed Params hierarchy
 * selects add, update or delete.
 */
package pl.melrinex.checkout_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class ModifyCommentUseCase: FlowUseCase<DataState<Unit>, ModifyCommentUseCase.Params>() {

    sealed interface Params {
        val comment: String

        /**
         * Delete has no text of its own; this getter only satisfies the interface.
         */
        object DeleteComment: Params {
            override val comment: String
                get() = ""
        }

        data class AddComment(override val comment: String): Params

        data class UpdateComment(override val comment: String): Params
    }
}
