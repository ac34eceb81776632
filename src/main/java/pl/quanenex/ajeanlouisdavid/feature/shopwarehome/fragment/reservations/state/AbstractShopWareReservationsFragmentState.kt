/*
 * Common base for the reservations fragment's states, binding FragmentState to
 * ShopWareReservationsFragment so each subclass receives that fragment as its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareReservationsFragmentState :
    FragmentState<ShopWareReservationsFragment>()
