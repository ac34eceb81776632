/*
 * Declares the one hook that a component calls to inject a TutorialActivity.
 */
package pl.melrinex.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
