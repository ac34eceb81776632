/*
 * Declares the single method that receives a SalonDetailsActivity for member injection.
 */
package pl.melrinex.reservation.salon.details.ui;

public interface SalonDetailsActivity_GeneratedInjector {
  void injectSalonDetailsActivity(SalonDetailsActivity salonDetailsActivity);
}
