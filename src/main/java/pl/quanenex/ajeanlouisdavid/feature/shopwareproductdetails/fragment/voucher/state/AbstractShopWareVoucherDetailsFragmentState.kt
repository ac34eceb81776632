/*
 * Fixes the state type for voucher details screens, so each subclass receives
 * ShopWareVoucherDetailsFragment as its context in onAppliedState.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareVoucherDetailsFragmentState :
    FragmentState<ShopWareVoucherDetailsFragment>()
