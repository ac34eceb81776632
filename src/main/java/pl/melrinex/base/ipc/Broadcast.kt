/*
 * Sends app-wide broadcasts that carry only an action string and no extras. The action constants
 * are public so receivers can register for the same strings the senders use.
 */
package pl.melrinex.base.ipc

import android.content.Context
import android.content.Intent

object Broadcast {
    const val ACTION_REFRESH = "ShopWareHomeActivity:ACTION_REFRESH"
    /**
     * Each sender builds a new implicit Intent from its constant and broadcasts it through the
     * given context.
     */
    fun sendRefreshHome(context: Context) {
        context.sendBroadcast(Intent(ACTION_REFRESH))
    }


    const val ACTION_REFRESH_INFO_COMPLETED = "ShopWareHomeActivity:ACTION_REFRESH_INFO_COMPLETED"

    fun sendRefreshInfoCompleted(context: Context) {
        context.sendBroadcast(Intent(ACTION_REFRESH_INFO_COMPLETED))
    }

    const val ACTION_REQUEST_REFRESH_INFO = "ShopWareHomeActivity:ACTION_REQUEST_REFRESH_INFO"

    fun sendRequestRefreshInfo(context: Context) {
        context.sendBroadcast(Intent(ACTION_REQUEST_REFRESH_INFO))
    }

    /**
     * Every open booking screen registers for this action and finishes.
     */
    const val ACTION_CLOSE_RESERVATION = "Reservation:ACTION_CLOSE_RESERVATION"

    fun sendCloseReservation(context: Context) {
        context.sendBroadcast(Intent(ACTION_CLOSE_RESERVATION))
    }
}
