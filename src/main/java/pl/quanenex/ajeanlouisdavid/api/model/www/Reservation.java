/*
 * Request body for creating a reservation, which Jackson serializes with the property names given
 * in the annotations. The date-time goes through JodaIsoSerializer, and service and hairdresser
 * are sent as serviceId and hairdresserId. An instance is either built empty and filled by
 * setters, or built at once with the six-argument constructor.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.joda.time.DateTime;

import pl.melrinex.reservation_api.model.ContactDto;
import pl.quanenex.ajeanlouisdavid.util.jackson.JodaIsoSerializer;

public class Reservation {

    // Salon ID on which reservation places
    @JsonProperty("salonId")
    private String salonId;

    // Time and date of reservation dateTime
    @JsonProperty("dateTime")
    @JsonSerialize(converter = JodaIsoSerializer.class)
    private DateTime time;

    // Selected service to reserve
    @JsonProperty("serviceId")
    private String service;

    // Parent of the selected service
    @JsonProperty("parent")
    private String parent;

    // Contact data to associate with reservation
    @JsonProperty("contact")
    private ContactDto contact;

    // Selected hairdresser id
    @JsonProperty("hairdresserId")
    private String hairdresserId;

    /**
     * The no-argument constructor lets Jackson create an instance when reading one back.
     */
    public Reservation() {}

    /**
     * Takes every field, including hairdresserId, which has no setter and can only be set here;
     * Jackson still writes it because the field carries a JsonProperty name.
     */
    public Reservation(String salonId, DateTime time, String service, String parent, ContactDto contact,String hairdresserId) {
        this.salonId = salonId;
        this.time = time;
        this.service = service;
        this.parent = parent;
        this.contact = contact;
        this.hairdresserId = hairdresserId;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public ContactDto getContact() {
        return contact;
    }

    public void setContact(ContactDto contact) {
        this.contact = contact;
    }

    /**
     * Leaves out hairdresserId, so two reservations that differ only in hairdresser print the
     * same.
     */
    @Override
    public String toString() {
        return "Reservation{" +
                "salonId=" + salonId +
                ", time=" + time +
                ", service='" + service + '\'' +
                ", parent='" + parent + '\'' +
                ", contact=" + contact +
                '}';
    }
}
