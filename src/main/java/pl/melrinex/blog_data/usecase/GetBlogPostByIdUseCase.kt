/*
 * Exposes fetching one blog post by id as a flow of DataState: Loading comes first, then Data
 * holding the first post mapped from the API response's psdata, and anything thrown inside the
 * block goes through catchEmitDataState.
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

class GetBlogPostByIdUseCase @Inject constructor(
    private val blogApi: BlogApi
) : FlowUseCase<DataState<BlogPost>, GetBlogPostByIdUseCase.Params>() {

    data class Params(val postId: String, val categoryId: String?)

    override fun run(params: Params): Flow<DataState<BlogPost>> = flow {
        emit(DataState.Loading)

        val post = blogApi.fetchBlogPostById(params.postId)
            .let {
                // If psdata maps to an empty list, first() throws NoSuchElementException, so no
                // Data is emitted for that response.
                BlogPostMapper.mapToTargetList(it.psdata)
            }.first()

        emit(DataState.Data(post))
    }.catchEmitDataState()
}
