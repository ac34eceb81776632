/*
 * Defines service categories, each pairing a fixed string value with a string resource used for
 * its on-screen label.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain;

import android.content.Context;

import pl.quanenex.ajeanlouisdavid.R;

public enum ServiceBookingType {

    /**
     * The first constant's value repeats its constant name, while the others use capitalised words
     * such as Hairdressing. getValue returns these strings exactly as written.
     */
    All_SERVICES("All_SERVICES", R.string.tab_title_all),
    HAIRDRESSING("Hairdressing", R.string.label_hairdresser),
    BARBER("Barber", R.string.tab_title_barber),
    COSMETICS("Cosmetics", R.string.tab_title_cosmetics);

    String value;
    int displayNameResId;

    ServiceBookingType(String name, int displayNameResId) {
        this.value = name;
        this.displayNameResId = displayNameResId;
    }

    public String getValue() {
        return value;
    }

    /**
     * Resolves the label on each call from the given context, so it follows that context's current
     * resources.
     */
    public String getDisplayName(Context context) {
        return context.getString(displayNameResId);
    }

}
