/*
 * Fixes the ActivityState context to ShopWareFavoriteProductActivity, so each favourites-screen
 * state receives that activity when applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareFavoriteProductActivityState : ActivityState<ShopWareFavoriteProductActivity>()
