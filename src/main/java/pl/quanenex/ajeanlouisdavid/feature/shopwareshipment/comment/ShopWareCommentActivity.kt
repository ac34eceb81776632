/*
 * Screen for editing one comment. Callers start it with intent(), passing the current comment
 * under KEY_COMMENT, and SetupViewState wires the views once onCreate applies it. The result goes
 * back through finishWithOk under the same key with RESULT_OK.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.state.AbstractShopWareCommentActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareCommentActivity : JldStateableActivity<AbstractShopWareCommentActivityState, ShopWareCommentActivity>() {
    /**
     * Read lazily on first access; it is null when the intent has no extras or no string under
     * KEY_COMMENT.
     */
    val comment: String? by lazy {
        intent.extras?.getString(KEY_COMMENT)
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(R.string.title_comment)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    }

    override fun specifyContentLayoutResId() = R.layout.activity_shop_ware_comment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setState(SetupViewState())
    }

    /**
     * SetupViewState passes an empty string here to mark an existing comment as deleted.
     */
    fun finishWithOk(comment: String) {
        val intent = Intent()
        intent.putExtra(KEY_COMMENT, comment)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val KEY_COMMENT = "ShopWareCommentActivity:KEY_COMMENT"
        const val REQUEST_CODE = 1004

        fun intent(context: Context, comment: String) =
            Intent(context, ShopWareCommentActivity::class.java).putExtra(KEY_COMMENT, comment)
    }
}
