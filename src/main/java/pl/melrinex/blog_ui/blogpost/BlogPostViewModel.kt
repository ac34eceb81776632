/*
 * Loads one blog post and then its categories and related posts into a screen state, and sends
 * navigation events to an outside navigator. The post id and an optional category id are read from
 * saved state when the model is created. initialise publishes the post as soon as it arrives. It
 * then fetches categories and related posts and merges them into that same RenderData. Any failure
 * in this sequence clears the loading flag and publishes the error.
 */
package pl.melrinex.blog_ui.blogpost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.blog_data.usecase.GetBlogPostByIdUseCase
import pl.melrinex.blog_data.usecase.GetBlogPostByIdUseCase2
import pl.melrinex.blog_data.usecase.GetRelatedPostsUseCase
import pl.melrinex.blog_data.usecase.GetRelatedPostsUseCase2
import pl.melrinex.blog_ui.di.BlogNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_data.domain.Product

@HiltViewModel
class BlogPostViewModel @Inject constructor(
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val getBlogPostByIdUseCase2: GetBlogPostByIdUseCase2,
    private val getRelatedPostsUseCase2: GetRelatedPostsUseCase2,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
    private val savedStateHandle: SavedStateHandle,
    @BlogNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<BlogPostUiState>(BlogPostUiState.RenderEmpty) {

    init {
        val postId = savedStateHandle.get<String>("BlogPostActivity:KEY_POST_ID")
        val categoryId = savedStateHandle.get<String?>("BlogPostActivity:KEY_CATEGORY_ID")

        // Without a post id nothing is fetched, so the state stays RenderEmpty and only the error
        // is published.
        if (postId != null) {
            initialise(postId, categoryId)
        } else {
            _error.value = IllegalArgumentException("Missing postId in SavedStateHandle")
        }
    }

    private fun initialise(postId: String, categoryId: String?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val blogPost = getBlogPostByIdUseCase2(GetBlogPostByIdUseCase.Params(postId, categoryId))
                // Loading is cleared once the post arrives, so the post can be shown while the
                // remaining lists are still being fetched.
                _isLoading.value = false
                updateData(blogPost)

                val blogCategories = getBlogCategoriesUseCase()
                val relatedPosts =
                    getRelatedPostsUseCase2(GetRelatedPostsUseCase.Params(postId, blogPost.idSimpleBlogCategory))
                updateData(relatedPosts, blogCategories)
            } catch (error: Throwable) {
                _isLoading.value = false
                _error.value = error
            }
        }
    }

    private fun updateData(blogPost: BlogPost) {
        _uiState.value = BlogPostUiState.RenderData(
            categoryId = blogPost.idSimpleBlogCategory,
            blogPost = blogPost
        )
    }

    private fun updateData(
        relatedPosts: List<BlogPost>,
        blogCategories: List<BlogCategory>
    ) {
        // This only merges into an existing RenderData; if the state is anything else, such as
        // RenderEmpty, it returns and the lists are dropped.
        _uiState.value = (_uiState.value as? BlogPostUiState.RenderData)?.copy(
            relatedPosts = relatedPosts,
            blogCategories = blogCategories
        ) ?: return
    }

    fun flipProductFavoriteState(product: Product): Job = viewModelScope.launch {
        // The empty collect runs the flow to completion without using its values, and the returned
        // Job lets a caller wait for or cancel it.
        flipProductFavoriteUseCase(product).collect()
    }

    fun onUiEvent(event: BlogPostUiEvent) = when (event) {
        is BlogPostUiEvent.Navigate -> navigateOutside(event.destination)
    }

    private fun navigateOutside(destination: NavDestination) {
        viewModelScope.launch {
            // Any exception from the navigator is passed to defaultErrorHandler instead of
            // escaping the launched coroutine.
            try {
                outsideNavigator.navigateTo(destination)
            } catch (e: Throwable) {
                defaultErrorHandler(e)
            }
        }
    }

}
