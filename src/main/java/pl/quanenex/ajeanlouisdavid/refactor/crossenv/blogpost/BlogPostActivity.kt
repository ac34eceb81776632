/*
 * Shows a blog post screen whose post id and optional category id arrive as intent extras set by
 * the companion's intent factory. Three view models are scoped to the activity through
 * viewModels(), and an error handler and a navigator are injected. onCreate inflates the binding
 * into the root container, then applies view setup and observer setup states in that order.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.databinding.ActivityBlogPostBinding
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state.SetupViewState

@AndroidEntryPoint
class BlogPostActivity : Hilt_BlogPostActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBlogPostBinding

    val blogPostViewModel: BlogPostViewModel by viewModels()
    val homeViewModel: ShopWareHomeViewModel by viewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by viewModels()

    /**
     * Read from the intent on every access; the !! operators throw NullPointerException if the
     * extras bundle or the key is missing, which intent() avoids by always putting it.
     */
    val postId: String
        get() = intent.extras!!.getString(KEY_POST_ID)!!

    /**
     * Null when no category was passed, but the extras bundle must still exist.
     */
    val categoryId: String?
        get() = intent.extras!!.getString(KEY_CATEGORY_ID)

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var navigator: Navigator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogPostBinding.inflate(layoutInflater, jldRootContainer, true)

        // The binding is assigned above before either state is applied, and view setup runs before
        // observer setup.
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(getString(R.string.label_post))
    }

    companion object {

        const val KEY_POST_ID = "BlogPostActivity:KEY_POST_ID"
        const val KEY_CATEGORY_ID = "BlogPostActivity:KEY_CATEGORY_ID"

        fun intent(context: Context, postId: String, categoryId: String?): Intent {
            val intent = Intent(context, BlogPostActivity::class.java).apply {
                putExtra(KEY_POST_ID, postId)
                putExtra(KEY_CATEGORY_ID, categoryId)
            }
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP reuses an existing
            // instance in the task and finishes the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
