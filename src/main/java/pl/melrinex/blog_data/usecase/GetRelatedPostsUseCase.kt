/*
 * Builds a flow of related posts: it emits Loading, fetches posts of the given category with
 * arguments 100 and 1, and drops the current post. It then emits Data with up to four of the rest
 * in random order, and errors go through catchEmitDataState.
 */
package pl.melrinex.blog_data.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.mapper.BlogPostMapper
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState

class GetRelatedPostsUseCase @Inject constructor(
    private val blogApi: BlogApi
) : FlowUseCase<DataState<List<BlogPost>>, GetRelatedPostsUseCase.Params>() {

    data class Params(val postId: String, val categoryId: String)

    override fun run(params: Params): Flow<DataState<List<BlogPost>>> = flow {
        emit(DataState.Loading)

        val relatedPosts = blogApi.fetchBlogPostByCategoryId(params.categoryId, 100, 1)
            .let {
                BlogPostMapper.mapToTargetList(it.psdata)
            }
            .filter { it.id != params.postId }
            .shuffled()
            .take(4)

        emit(DataState.Data(relatedPosts))
    }.catchEmitDataState()
}
