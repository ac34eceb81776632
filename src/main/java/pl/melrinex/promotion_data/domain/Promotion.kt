/*
 * Holds one promotion's details and points progress, and derives from those points a progress
 * fraction and a completion flag.
 */
package pl.melrinex.promotion_data.domain

data class Promotion(
  val active: Boolean,
  val description: String,
  val details: String,
  val endDate: String?,
  val name: String,
  val pointsAcquired: Int,
  val pointsRequired: Int,
  val startDate: String?,
) {
  /**
   * This is pointsAcquired divided by pointsRequired with no clamping: 3 of 4 gives 0.75, and 5 of
   * 4 gives 1.25; 0 required gives 1 rather than dividing by zero.
   */
  val acquiredPointsPercentage get(): Float =
    if (pointsRequired == 0) 1F else pointsAcquired.toFloat() / pointsRequired
  
  /**
   * This is true only when the fraction is exactly 1, such as 4 of 4 or when 0 points are
   * required; 5 of 4 gives 1.25 and so false.
   */
  val pointsCompleted get(): Boolean = acquiredPointsPercentage == 1F
}
