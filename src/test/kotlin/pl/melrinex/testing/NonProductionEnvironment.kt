/*
 * A Robolectric shadow whose three implementations replace CoreEnvironment's flags with
 * non-production answers. It takes effect only in a test class that lists it and instruments that
 * package.
 */
package pl.melrinex.testing

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.melrinex.core.env.CoreEnvironment

/**
 * The build as a non-production (test environment) flavour, for the tests of what runs only there,
 * such as the debug screen. A test class takes it with
 * `@Config(shadows = [NonProductionEnvironment::class], instrumentedPackages = ["pl.melrinex.core.env"])`.
 */
@Implements(CoreEnvironment::class, isInAndroidSdk = false)
class NonProductionEnvironment {
    @Implementation
    fun isUat() = true

    @Implementation
    fun getIsProd() = false

    @Implementation
    fun isProdRelease() = false
}
