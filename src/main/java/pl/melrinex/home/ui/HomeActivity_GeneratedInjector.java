/*
 * Declares the one method through which a HomeActivity has its fields injected.
 */
package pl.melrinex.home.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
