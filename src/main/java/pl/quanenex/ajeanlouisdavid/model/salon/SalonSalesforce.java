/*
 * Holds a salon's address, contact details, notes and position. Only the city is exposed through a
 * getter.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

/**
 * A salon as stored in the SalonSalesforce table; SalonSalesforce_Table reads and writes the
 * package-private fields directly.
 */
public class SalonSalesforce {

    String id;
    String name;
    String city;
    String street;
    String email;
    String notes;
    Geolocation geolocation;
    String postalCode;

    public String getCity() {
        return city;
    }
}
