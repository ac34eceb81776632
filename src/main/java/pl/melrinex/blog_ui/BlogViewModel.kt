/*
 * Backs a blog screen with a paged post list and a category list, both driven by the selected
 * category id. fetchBlogCategoryList resolves that id from each loaded list before publishing the
 * state to the category flow. The name and index flows then look up the id in that list. The pager
 * reads the id only when it creates a new paging source, so a changed selection reaches the posts
 * once the source is recreated.
 */
package pl.melrinex.blog_ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.datasource.BlogPagingSource
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_data.domain.BlogPostEntity
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel

class BlogViewModel @Inject constructor(
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val blogApi: BlogApi,
) : BaseViewModel() {

    private companion object {
        const val POST_PAGE_SIZE = 8
    }

    /**
     * Read lazily by the paging source factory and by the name and index flows, and keeps its
     * initial value until a fetch returns a non-empty list.
     */
    var selectedCategoryId: String = "-1"

    val blogPostPagingFlow: Flow<PagingData<BlogPostEntity>> = Pager(
        config = PagingConfig(
            pageSize = POST_PAGE_SIZE,
        ),
        pagingSourceFactory = { BlogPagingSource(selectedCategoryId, blogApi) },
    ).flow

    private val _blogCategoryFlow = MutableStateFlow<DataState<List<BlogCategoryEntity>>>(
        DataState.Empty,
    )

    val blogCategoryFlow: StateFlow<DataState<List<BlogCategoryEntity>>> = _blogCategoryFlow

    /**
     * Emits only for states that carry data, and first requires a category with the selected id to
     * be in the list.
     */
    val blogCategoryNameFlow: Flow<String>
        get() = blogCategoryFlow.map { dataState -> dataState.maybeData }
            .filterNotNull()
            .map { list -> list.first { it.id == selectedCategoryId }.name }

    /**
     * indexOfFirst yields -1 when no id matches; for example, ids [a, b] with selected c give -1.
     */
    val blogCategoryIndexFlow: Flow<Int>
        get() = blogCategoryFlow.map { dataState -> dataState.maybeData }
            .filterNotNull()
            .map { list -> list.indexOfFirst { it.id == selectedCategoryId } }

    fun fetchBlogCategoryList(categoryId: String?): Job = viewModelScope.launch {
        getBlogCategoriesUseCase(Unit).collect { dataState ->
            dataState.maybeData?.let { blogCategoriesList ->
                handleFetchCategoryListSuccess(blogCategoriesList, categoryId)
            }

            // Set after the selection update, so collectors of the derived flows see the already
            // resolved id.
            _blogCategoryFlow.value = dataState
        }
    }

    private fun handleFetchCategoryListSuccess(
        blogCategoriesList: List<BlogCategoryEntity>,
        categoryId: String?,
    ) {
        // Falls back to the first category if no category has the requested id, and keeps the
        // current id if the list is empty.
        selectedCategoryId = if (categoryId != null) {
            // With requested id 7 and ids [3, 5], no id matches, so 3 is selected.
            blogCategoriesList.firstOrNull { it.id == categoryId } ?: blogCategoriesList.firstOrNull()
        } else {
            blogCategoriesList.firstOrNull()
        }?.id ?: selectedCategoryId
    }
}
