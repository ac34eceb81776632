/*
 * Wraps one view model as a no-argument function whose call runs addAllProductsToCart on it, so a
 * screen can pass it as a callback.
 */
package pl.melrinex.orderhistory_ui.screen

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.melrinex.orderhistory_ui.OrderHistoryViewModel

internal class OrderHistoryDetailScreenFunction(viewModel: OrderHistoryViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        OrderHistoryViewModel::class.java,
        OrderHistoryViewModel::addAllProductsToCart.name,
        "${OrderHistoryViewModel::addAllProductsToCart.name}\$orderhistory_ui_pljldProdRelease()V",
        0
    ), Function0<Any?> {
    /**
     * The receiver is the view model given to the constructor, so the cast matches it.
     */
    override fun invoke() {
        (this.receiver as OrderHistoryViewModel).addAllProductsToCart()
    }
}
