/*
 * Fetches the promotion list from PromotionApi on the injected IO dispatcher and turns each DTO
 * into a domain Promotion. The class implements a suspend function type, so callers simply invoke
 * the instance.
 */
package pl.melrinex.promotion_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.promotion_api.PromotionApi
import pl.melrinex.promotion_api.model.PromotionDto
import pl.melrinex.promotion_data.domain.Promotion

class GetPromotionListUseCase @Inject constructor(
  private val promotionApi: PromotionApi,

  @Named("IO")
  private val ioDispatcher: CoroutineDispatcher,
) : suspend () -> List<Promotion> {
  /**
   * withContext moves both the network call and the mapping off the caller's dispatcher and
   * returns the mapped list to the caller.
   */
  override suspend fun invoke(): List<Promotion> = withContext(ioDispatcher) {
    PromotionMapper.mapToTargetList(promotionApi.getPromotionList())
  }

  /**
   * Copies each DTO field one-to-one into Promotion; a new field must be added to both types and
   * here.
   */
  private object PromotionMapper : ModelMapper<PromotionDto, Promotion> {
    override fun mapToTarget(model: PromotionDto): Promotion = Promotion(
      active = model.active,
      description = model.description,
      details = model.details,
      endDate = model.endDate,
      name = model.name,
      pointsAcquired = model.pointsAcquired,
      pointsRequired = model.pointsRequired,
      startDate = model.startDate,
    )
  }
}
