/*
 * Loads the data for a blog post screen and exposes each part as a StateFlow of DataState: the
 * post, related posts, categories and products, all starting as Empty. The post, related-post and
 * category loads run as coroutines in viewModelScope, which stops them when the ViewModel is
 * cleared. fetchBlogPost can chain into fetchRelatedPosts once the post is known. The product load
 * is an Rx chain whose subscription is kept in compositeDisposable and released in onCleared.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost

import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.blog_data.usecase.GetBlogPostByIdUseCase
import pl.melrinex.blog_data.usecase.GetRelatedPostsUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.usecase.GetBlogPostProductsUseCase
import javax.inject.Inject

class BlogPostViewModel @Inject constructor(
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val getBlogPostByIdUseCase: GetBlogPostByIdUseCase,
    private val getRelatedPostsUseCase: GetRelatedPostsUseCase,
) : BaseViewModel() {
    /**
     * Holds only the product subscriptions, because the coroutine loads are already bound to
     * viewModelScope.
     */
    private val compositeDisposable = CompositeDisposable()
    private val _blogPostFlow = MutableStateFlow<DataState<BlogPost>>(DataState.Empty)
    val blogPostFlow: StateFlow<DataState<BlogPost>> = _blogPostFlow

    private val _relatedBlogPostFlow = MutableStateFlow<DataState<List<BlogPost>>>(DataState.Empty)
    val relatedBlogPostFlow: StateFlow<DataState<List<BlogPost>>> = _relatedBlogPostFlow

    private val _blogCategoryFlow = MutableStateFlow<DataState<List<BlogCategoryEntity>>>(DataState.Empty)
    val blogCategoryFlow: StateFlow<DataState<List<BlogCategoryEntity>>> = _blogCategoryFlow

    private val _productsFlow = MutableStateFlow<DataState<List<ProductUI>>>(DataState.Empty)
    val productsFlow: StateFlow<DataState<List<ProductUI>>> = _productsFlow

    /**
     * Each emitted DataState replaces the current post state, so the screen sees every step,
     * including loading, data and error.
     */
    fun fetchBlogPost(postId: String, categoryId: String?) = viewModelScope.launch {
        getBlogPostByIdUseCase(GetBlogPostByIdUseCase.Params(postId, categoryId)).collect { dataState ->
            _blogPostFlow.value = dataState
            // Without a given category, related posts are looked up by the post's own category
            if (categoryId == null)
                // Each emission that carries a post starts a new related-posts load, using the id
                // and category from the loaded post.
                dataState.maybeData?.let { blogPost ->
                    fetchRelatedPosts(
                        postId = blogPost.id,
                        categoryId = blogPost.idSimpleBlogCategory
                    )
                }
        }
    }

    fun fetchRelatedPosts(postId: String, categoryId: String) = viewModelScope.launch {
        val params = GetRelatedPostsUseCase.Params(postId, categoryId)
        // Collects every state from the use case into the related-posts flow, replacing the
        // previous one each time.
        getRelatedPostsUseCase(params).collect { _relatedBlogPostFlow.value = it }
    }

    fun fetchBlogCategories() = viewModelScope.launch {
        // Only a Data state is ever set here, with no Loading state first; each category is copied
        // field by field into a BlogCategoryEntity.
        _blogCategoryFlow.value = DataState.Data(
            getBlogCategoriesUseCase().map { BlogCategoryEntity(it.id, it.name, it.image, it.position) }
        )
    }

    /**
     * list holds the shop product numbers of the post's products.
     */
    fun fetchBlogPostProducts(list: List<String>) {
        // An empty list sets Empty without starting any request, for example when the post has no
        // products.
        if (list.isEmpty()) {
            _productsFlow.value = DataState.Empty
            return
        }
        // Loading is set when the chain is subscribed, and then either Data or Error replaces it.
        GetBlogPostProductsUseCase(list).doOnSubscribe { _productsFlow.value = DataState.Loading }
                .applySchedulers()
                .subscribe({
                    _productsFlow.value = DataState.Data(it)
                }, {
                    _productsFlow.value = DataState.Error(it)
                }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes any pending product subscription so its callbacks stop writing to the
        // flow, while leaving the container usable.
        compositeDisposable.clear()
    }
}
