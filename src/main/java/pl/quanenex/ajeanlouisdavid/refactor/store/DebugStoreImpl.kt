/*
 * Keeps two nullable base URL overrides in Hawk, each under its own fixed key.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import com.orhanobut.hawk.Hawk
import pl.melrinex.base.store.DebugStore

class DebugStoreImpl : DebugStore {
    companion object {
        private const val PRESTASHOP_UAT_BASE_URL_KEY = "PRESTASHOP_UAT_BASE_URL_KEY"
        private const val PRAGMATISTS_UAT_BASE_URL_KEY = "PRAGMATISTS_UAT_BASE_URL_KEY"
    }

    /**
     * Each property reads and writes Hawk directly with no caching, so a change is seen on the
     * next read.
     */
    override var prestashopUatBaseUrl: String?
        get() = Hawk.get<String?>(PRESTASHOP_UAT_BASE_URL_KEY)
        set(value) { Hawk.put(PRESTASHOP_UAT_BASE_URL_KEY, value) }

    override var pragmatistsUatBaseUrl: String?
        get() = Hawk.get<String?>(PRAGMATISTS_UAT_BASE_URL_KEY)
        set(value) { Hawk.put(PRAGMATISTS_UAT_BASE_URL_KEY, value) }
}
