/*
 * Declares the hook Dagger calls to fill the injected members of an OnBoardingActivity.
 */
package pl.melrinex.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
