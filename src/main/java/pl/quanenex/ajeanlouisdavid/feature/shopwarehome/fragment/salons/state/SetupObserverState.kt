/*
 * Connects the salons screen to its view models, observing with the view lifecycle owner so
 * updates stop with the view. Each search focus change becomes a HandleFocusChangeState
 * transition. Each cart result either redraws the cart badge with the total product quantity or
 * goes to the fragment's general error handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import androidx.compose.ui.platform.ViewCompositionStrategy
import pl.melrinex.design.redesign.composable.CounterDotBadge
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareSalonsFragmentState() {
  override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
    super.onAppliedState(stateContext)
    stateContext.viewModel.searchQueryFocusLiveData.observe(stateContext.viewLifecycleOwner) { hasFocus ->
      stateContext.setState(HandleFocusChangeState(hasFocus))
    }
    stateContext.cartViewModel.cartDataWrapper.observe(
      stateContext.viewLifecycleOwner) { networkResultWrapper ->
      NetworkResultProcessor.processNetworkResult(
        networkResultWrapper,
        data = { cartWrapper ->
          stateContext.cartBadge?.apply {
            // Disposes the badge composition when its view tree lifecycle is destroyed, which ties
            // the content set on each cart update to the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
              MelriNexTheme {
                CounterDotBadge(cartWrapper.productsTotalQuantity)
              }
            }
          }
        },
        showError = stateContext::generalErrorHandler)
    }
  }
}
