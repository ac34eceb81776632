/*
 * Lists app-flow navigation targets as a closed hierarchy, so a when over them can be exhaustive.
 * Stateless screens are data objects, and screens needing ids are plain classes.
 */
package pl.melrinex.base.navigator

sealed interface IntegrationDestination : NavDestination {
    data object Splash : IntegrationDestination
    data object ForceUpdate : IntegrationDestination
    data object OnBoarding : IntegrationDestination
    data object LoginPrompt: IntegrationDestination
    data object ResetPassword : IntegrationDestination

    sealed interface Login : IntegrationDestination {
        data object Refresh : Login
        /**
         * Holds the destination to open after login; it can be any NavDestination, even another
         * Redirect.
         */
        class Redirect(
            val redirectDestination: NavDestination
        ) : Login
    }

    sealed interface Home : IntegrationDestination {
        data object Start : Home
        data object ShoppingAll : Home

        /**
         * Plain classes compare by reference, so two instances with equal ids are not equal.
         */
        class ShoppingByCategoryId(
            val id: String,
            val param: String? = null
        ) : Home

        class ShoppingByManufacturerId(
            val id: String
        ) : Home

        class ShoppingBySeoId(
            val id: String
        ) : Home

        data object ShoppingVouchers : Home
        data object Reservations : Home
        data object Salons : Home
        data object Profile : Home
    }
}
