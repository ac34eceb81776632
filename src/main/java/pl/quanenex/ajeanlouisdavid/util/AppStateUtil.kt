/*
 * Keeps session state in Hawk storage under fixed string keys. The user and system tokens are read
 * and written through properties. Two methods delete different sets of keys.
 */
package pl.quanenex.ajeanlouisdavid.util

import android.content.Context
import com.orhanobut.hawk.Hawk
import pl.quanenex.ajeanlouisdavid.domain.JLDToken

class AppStateUtil {

    var userToken: JLDToken
        get() = Hawk.get(CLIENT_TOKEN_KEY, JLDToken.createBasic())
        set(value) {
            Hawk.put(CLIENT_TOKEN_KEY, value)
        }

    var systemToken: JLDToken
        get() = Hawk.get(SYSTEM_TOKEN_KEY, JLDToken.createBasic())
        set(value) {
            Hawk.put(SYSTEM_TOKEN_KEY, value)
        }

    /**
     * Removes only the user token and user data. The system token, run counter and form and intro
     * flags stay stored.
     */
    fun flushData() {
        Hawk.delete(CLIENT_TOKEN_KEY)
        Hawk.delete(USER_DATA_KEY)
    }

    /**
     * Deletes everything flushData deletes, plus the system token, the run counter, both
     * additional-data-form flags and the intro-skip flag.
     */
    fun resetData(context: Context) {
        Hawk.delete(COUNTER_APP_RUNS)
        Hawk.delete(SHOULD_SHOW_ADDITIONAL_DATA_FORM)
        Hawk.delete(NEVER_SHOW_ADDITIONAL_DATA_FORM)
        Hawk.delete(SKIP_DASHBOARD_WITH_INTRO_KEY)
        Hawk.delete(SYSTEM_TOKEN_KEY)
        Hawk.delete(CLIENT_TOKEN_KEY)
        Hawk.delete(USER_DATA_KEY)
    }

    companion object {
        private const val CLIENT_TOKEN_KEY = "AppStateUtil:CLIENT_TOKEN_KEY"
        private const val SYSTEM_TOKEN_KEY = "AppStateUtil:SYSTEM_TOKEN_KEY"
        private const val USER_DATA_KEY = "AppStateUtil:USER_DATA_KEY"
        private const val SKIP_DASHBOARD_WITH_INTRO_KEY = "AppStateUtil:SKIP_DASHBOARD_WITH_INTRO_KEY"
        private const val COUNTER_APP_RUNS = "COUNTER_APP_RUNS"
        private const val SHOULD_SHOW_ADDITIONAL_DATA_FORM = "SHOULD_SHOW_ADDITIONAL_DATA_FORM"
        private const val NEVER_SHOW_ADDITIONAL_DATA_FORM = "NEVER_SHOW_ADDITIONAL_DATA_FORM"
    }

}
