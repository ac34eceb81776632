/*
 * Callback run when a salon list item is clicked, given that salon.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

import pl.quanenex.ajeanlouisdavid.model.salon.SalonSalesforce;

public interface OnSalonItemClickedListener {

    void onSalonItemClicked(SalonSalesforce salon);
}
