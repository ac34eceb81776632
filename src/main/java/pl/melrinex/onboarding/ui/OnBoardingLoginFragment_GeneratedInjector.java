package pl.melrinex.onboarding.ui;

/**
 * Contract for filling the fragment's injected fields in one call.
 */
public interface OnBoardingLoginFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void injectOnBoardingLoginFragment(OnBoardingLoginFragment onboardingloginfragment);
}
