package pl.melrinex.testing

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
    companion object {
        lateinit var server: ReplacementServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            AndroidKeyStoreStandIn.install()
            server = ReplacementServer()
            System.setProperty("salon.server.url", server.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
