/*
 * Builds the blog screen state. At construction it places one pager flow in state and launches a
 * category fetch that picks the starting category. Selection events replace the selected id and
 * recompute the derived name and index. Navigation events go to the outside navigator.
 */
package pl.melrinex.blog_ui.blog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.datasource.BlogPagingSource
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.blog_ui.di.BlogNavigator
import pl.melrinex.core.viewmodel.StateViewModel

class BlogViewModel @Inject constructor(
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val blogApi: BlogApi,
    private val savedStateHandle: SavedStateHandle,
    @BlogNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<BlogUiState>(
    BlogUiState()
) {

    /**
     * The factory runs for each new paging source and reads the selected id at that moment. A
     * source that already exists keeps the id it was built with.
     */
    private val blogPostPagingFlow: Flow<PagingData<BlogPost>> = Pager(
        config = PagingConfig(pageSize = 8, initialLoadSize = 8),
        pagingSourceFactory = { BlogPagingSource(getSelectedCategoryId(), blogApi) }
    ).flow

    init {
        // This single flow is published once and is not replaced when the category changes.
        _uiState.value = _uiState.value.copy(blogPostPagingFlow = blogPostPagingFlow)
        // A missing saved-state entry gives null, which the fetch treats as no deep-link id.
        fetchBlogCategoryList(savedStateHandle["BlogActivity:KEY_BLOG_CATEGORY_ID"])
    }

    // "-1" is used while no category has been selected yet
    fun getSelectedCategoryId(): String =
        _uiState.value.selectedBlogCategoryId.ifEmpty { "-1" }

    /**
     * An id that is not in the current list yields an empty name and index -1.
     */
    fun setSelectedCategoryId(value: String) {
        _uiState.value = _uiState.value.copy(selectedBlogCategoryId = value).withDerivedCategoryFields()
    }

    fun onUiEvent(event: BlogUiEvent) {
        when (event) {
            is BlogUiEvent.SelectBlogCategory -> setSelectedCategoryId(event.categoryId)
            is BlogUiEvent.Navigate -> navigateOutside(event.destination)
        }
    }

    /**
     * Any throwable from navigateTo goes to defaultErrorHandler.
     */
    private fun navigateOutside(destination: NavDestination) {
        viewModelScope.launch {
            try {
                outsideNavigator.navigateTo(destination)
            } catch (throwable: Throwable) {
                defaultErrorHandler(throwable)
            }
        }
    }

    private fun fetchBlogCategoryList(blogCategoryIdFromDeepLink: String?) =
        viewModelScope.launch {
            val items = getBlogCategoriesUseCase()
            // A deep-link id is used when it matches a fetched category. Without a match, the
            // first category is chosen, or an empty id when the list is empty.
            val blogCategoryId = blogCategoryIdFromDeepLink?.let { blogCategoryId ->
                items.firstOrNull { it.id == blogCategoryId }?.id
            } ?: items.firstOrNull()?.id.orEmpty()
            // Id and list are copied together, so the derived fields use the fresh list. Example:
            // ids "3" and "7" with deep-link "9" select "3", giving index 0.
            _uiState.value = _uiState.value.copy(
                selectedBlogCategoryId = blogCategoryId,
                blogCategories = items
            ).withDerivedCategoryFields()
        }

    /**
     * Both lookups use the same predicate, so name and index always describe the same first match.
     */
    private fun BlogUiState.withDerivedCategoryFields(): BlogUiState {
        val index = blogCategories.indexOfFirst { it.id == selectedBlogCategoryId }
        return copy(
            blogCategoryName = blogCategories.find { it.id == selectedBlogCategoryId }?.name.orEmpty(),
            blogCategoryIndex = index
        )
    }

}
