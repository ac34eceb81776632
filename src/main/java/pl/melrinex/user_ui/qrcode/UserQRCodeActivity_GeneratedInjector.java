/*
 * Declares the one method a Dagger component implements to inject a UserQRCodeActivity.
 */
package pl.melrinex.user_ui.qrcode;

public interface UserQRCodeActivity_GeneratedInjector {
  void injectUserQRCodeActivity(UserQRCodeActivity userQRCodeActivity);
}
