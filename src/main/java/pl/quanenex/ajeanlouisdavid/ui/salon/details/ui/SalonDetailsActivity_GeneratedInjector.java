/*
 * Declares the one method a Dagger component implements to fill the injected fields of a
 * SalonDetailsActivity.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui;

public interface SalonDetailsActivity_GeneratedInjector {
  void injectSalonDetailsActivity(SalonDetailsActivity salonDetailsActivity);
}
