/*
 * A JUnit base class whose companion installs AndroidKeyStoreStandIn, drops the settings store,
 * starts one server and publishes its address as a system property before the class runs. The
 * server stops after the class. Each test also drops the settings store afterwards, so the next
 * app begins empty.
 */
package pl.melrinex.testing

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.host.AndroidKeyStoreStandIn
import stubs.server.ReplacementServer

/**
 * Base of the tests that run the app against the replacement server (stubs/server): one server per
 * test class, started before the app is created, so that the environment reads its address from
 * the setting salon.server.url.
 */
abstract class ServerTest {
    /** Each test's app starts with empty settings, as a new install does. */
    @After
    fun forgetSettings() = forgetSettingsStore()

    companion object {
        lateinit var server: ReplacementServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            AndroidKeyStoreStandIn.install()
            forgetSettingsStore()
            server = ReplacementServer()
            System.setProperty("salon.server.url", server.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        /**
         * The app's settings DataStore is a process-wide singleton (preferencesDataStore), which
         * would outlive a test's app and carry its settings (tokens, tutorial flags) into the next
         * test; forgotten, the next app opens its own.
         */
        private fun forgetSettingsStore() {
            // Reflection reaches the file-level delegate behind dataStore and clears its cached
            // INSTANCE. Renaming either field makes this lookup throw.
            val delegate = Class.forName("pl.melrinex.base.datastore.DataStoreUtilKt")
                .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
    }
}
