package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.ShopWareCommentActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

/**
 * Common base for this screen's states; it fixes the context type so that each state receives a
 * ShopWareCommentActivity.
 */
abstract class AbstractShopWareCommentActivityState : ActivityState<ShopWareCommentActivity>()
