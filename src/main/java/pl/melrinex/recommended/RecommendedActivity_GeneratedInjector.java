/*
 * Declares one method for injecting dependencies into a RecommendedActivity.
 */
package pl.melrinex.recommended;

public interface RecommendedActivity_GeneratedInjector {
  void injectRecommendedActivity(RecommendedActivity recommendedActivity);
}
