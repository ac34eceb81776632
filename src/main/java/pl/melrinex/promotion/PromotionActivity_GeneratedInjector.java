/*
 * Declares the one method through which the dependency graph fills the injected fields of a
 * PromotionActivity.
 */
package pl.melrinex.promotion;

public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
