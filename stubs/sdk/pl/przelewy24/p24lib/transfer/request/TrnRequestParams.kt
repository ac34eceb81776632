// Stand-in for the Przelewy24 SDK's transfer request, which no registry serves.
package pl.przelewy24.p24lib.transfer.request

import java.io.Serializable

class TrnRequestParams private constructor(val token: String?) : Serializable {
    var isSandbox = false
        private set

    fun setSandbox(sandbox: Boolean) = apply { isSandbox = sandbox }

    companion object {
        @JvmStatic
        fun create(token: String?) = TrnRequestParams(token)
    }
}
