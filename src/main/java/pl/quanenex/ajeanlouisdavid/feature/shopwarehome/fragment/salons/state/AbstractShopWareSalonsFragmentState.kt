/*
 * Common base type that binds every salons-screen state to ShopWareSalonsFragment as the context
 * it acts on.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareSalonsFragmentState : FragmentState<ShopWareSalonsFragment>()
