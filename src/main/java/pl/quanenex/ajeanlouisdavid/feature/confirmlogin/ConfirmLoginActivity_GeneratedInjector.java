/*
 * Declares one method that takes a ConfirmLoginActivity so its injected members can be filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin;

public interface ConfirmLoginActivity_GeneratedInjector {
  void injectConfirmLoginActivity(ConfirmLoginActivity confirmLoginActivity);
}
