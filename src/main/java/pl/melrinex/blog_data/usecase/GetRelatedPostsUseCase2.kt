/*
 * Performs the same related-posts selection as a suspend function type, running the fetch,
 * mapping, exclusion, shuffle and take inside withContext on the injected IO dispatcher, and
 * returns the list directly.
 */
package pl.melrinex.blog_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.mapper.BlogPostMapper

class GetRelatedPostsUseCase2 @Inject constructor(
    private val blogApi: BlogApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (GetRelatedPostsUseCase.Params) -> List<BlogPost> {

    override suspend fun invoke(params: GetRelatedPostsUseCase.Params): List<BlogPost> =
        withContext(ioDispatcher) {
            blogApi.fetchBlogPostByCategoryId(params.categoryId, 100, 1)
                .let {
                    BlogPostMapper.mapToTargetList(it.psdata)
                }
                .filter { it.id != params.postId }
                .shuffled()
                .take(4)
        }
}
