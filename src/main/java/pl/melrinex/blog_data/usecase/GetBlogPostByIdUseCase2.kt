/*
 * Fetches one blog post by id as a plain suspend function type, so callers invoke it directly
 * instead of collecting a flow; it maps the response's psdata and returns the first post.
 */
package pl.melrinex.blog_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.mapper.BlogPostMapper

class GetBlogPostByIdUseCase2 @Inject constructor(
    private val blogApi: BlogApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (GetBlogPostByIdUseCase.Params) -> BlogPost {

    override suspend fun invoke(params: GetBlogPostByIdUseCase.Params): BlogPost {
        // There is no DataState wrapping here, so API errors, and the NoSuchElementException from
        // an empty mapped list, propagate to the caller.
        return blogApi.fetchBlogPostById(params.postId)
            .let {
                BlogPostMapper.mapToTargetList(it.psdata)
            }.first()
    }
}
