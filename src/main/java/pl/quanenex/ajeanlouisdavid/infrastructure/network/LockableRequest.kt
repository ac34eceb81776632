/*
 * Callbacks ApiCaller's Builder uses: lock on subscribe, then one unlock after.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network

interface LockableRequest {

    fun lock()

    fun unlockOnSuccess()

    fun unlockOnFailure()

}
