/*
 * Describes one booked visit as returned by the server: its id, booker contact, reservation
 * details, salon and note. The fields are bound by their Gson names. selectedHairdresser also has
 * a Jackson name, so either library maps it. Every field except selectedHairdresser has a setter,
 * so that field is only read.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.melrinex.reservation_api.model.ContactDto;
import pl.melrinex.reservation_api.model.MyReservationDetailsDto;

import pl.melrinex.reservation_api.model.SalonDto;

public class MyVisit {

    // Unique visit identifier
    @SerializedName("id")
    private String id;

    // Contact data of visit booker's
    @SerializedName("contact")
    private ContactDto contact;

    // Booked reservations
    @SerializedName("reservations")
    private List<MyReservationDetailsDto> reservations;

    // Salon details
    @SerializedName("salon")
    private SalonDto salon;

    // Note added to reservation
    @SerializedName("note")
    private String note;

    //visit's hairdresser id
    @JsonProperty("selectedHairdresser")
    @SerializedName("selectedHairdresser")
    private String selectedHairdresser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContactDto getContact() {
        return contact;
    }

    public void setContact(ContactDto contact) {
        this.contact = contact;
    }

    /**
     * Returns null when the payload has no reservations key, because no default list is assigned.
     */
    public List<MyReservationDetailsDto> getReservations() {
        return reservations;
    }

    public void setReservations(List<MyReservationDetailsDto> reservations) {
        this.reservations = reservations;
    }

    public SalonDto getSalon() {
        return salon;
    }

    public void setSalon(SalonDto salon) {
        this.salon = salon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the hairdresser id as delivered; Gson and Jackson can fill it through the field even
     * though it has no setter.
     */
    public String getSelectedHairdresser() {
        return selectedHairdresser;
    }
}
