/*
 * Defines the closed set of checkout destinations. Each one is a singleton that carries its own
 * distinct route string, and the sealed parent lets a when over destinations be exhaustive without
 * an else branch.
 */
package pl.melrinex.checkout_ui

sealed class CheckoutNav(val route: String) {
    object Comment : CheckoutNav(route = "checkoutComment")
    object Delivery : CheckoutNav(route = "checkoutDelivery")
    object CarrierList : CheckoutNav(route = "checkoutCarrierList")
    object AddressList : CheckoutNav(route = "checkoutAddressList")
    object ModifyAddress : CheckoutNav(route = "checkoutModifyAddress")
    object ModifyInvoice : CheckoutNav(route = "checkoutModifyInvoice")
    object Summary : CheckoutNav(route = "checkoutSummary")
    object ParcelLocker : CheckoutNav(route = "checkoutParcelLocker")
}
