/*
 * Lists the service categories for a booking list, pairing each with a string value and an Android
 * string resource for its label.
 */
package pl.melrinex.reservation_data.booking.servicelist.domain;

import android.content.Context;

import pl.melrinex.reservation_data.R;

public enum ServiceBookingType {
  All_SERVICES("All_SERVICES", R.string.label_all),
  HAIRDRESSING("Hairdressing", R.string.label_hairdressing),
  BARBER("Barber", R.string.label_barber),
  COSMETICS("Cosmetics", R.string.label_cosmetic);

  String value;
  public int displayNameResId;

  ServiceBookingType(String value, int displayNameResId) {
    this.value = value;
    this.displayNameResId = displayNameResId;
  }

  public String getValue() {
    return value;
  }

  /**
   * Resolved on each call through the given Context's resources.
   */
  public String getDisplayName(Context context) {
    return context.getString(displayNameResId);
  }
}
