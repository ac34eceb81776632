package pl.melrinex.design.common.error

import android.content.Context

object ErrorDialogs {
    fun createServerErrorDialog(context: Context) {

    }
    fun createConnectivityDialog(context: Context) {

    }
    fun createNonValidLoginDataDialog(context: Context) {

    }

}
