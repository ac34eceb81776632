/*
 * Declares one method that is handed a JldApplication instance; what happens to it is left to each
 * implementation.
 */
package pl.quanenex.ajeanlouisdavid;

public interface JldApplication_GeneratedInjector {
  void injectJldApplication(JldApplication jldApplication);

}
