/*
 * Lists the possible outcomes of checking an order's status as Parcelables: success, error,
 * pending with the order id and a bank-confirmation flag, or a validation failure with a message
 * and code.
 */
package pl.melrinex.base.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OrderCheckStatusContract : Parcelable {

    @Parcelize
    data object Success : OrderCheckStatusContract

    @Parcelize
    data object Error : OrderCheckStatusContract

    @Parcelize
    data class Pending(val orderId: String, val requireBankConfirmation: Boolean = false) : OrderCheckStatusContract

    @Parcelize
    data class Validation(val message: String, val code: Int) : OrderCheckStatusContract
}
