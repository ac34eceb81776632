/*
 * Opening hours for one date, as openFrom and openUntil strings, bound from JSON keys of the same
 * names. It also holds a salon number and an id, and is stored through DBFlow's BaseModel. All
 * time and date values stay strings as received; nothing here parses or checks them.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SalonOpeningHour extends BaseModel {

    @JsonProperty("openUntil")
    private String openUntil;
    @JsonProperty("openingHoursDate")
    private String openingHoursDate;
    @JsonProperty("openFrom")
    private String openFrom;
    private Integer salonNumber;
    /**
     * Package-private, with no getter or setter; in this class it is only read by toString.
     */
    long id;

    public String getOpenUntil() {
        return openUntil;
    }

    public void setOpenUntil(String openUntil) {
        this.openUntil = openUntil;
    }

    public String getOpeningHoursDate() {
        return openingHoursDate;
    }

    public void setOpeningHoursDate(String openingHoursDate) {
        this.openingHoursDate = openingHoursDate;
    }

    public String getOpenFrom() {
        return openFrom;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    public Integer getSalonNumber() {
        return salonNumber;
    }

    public void setSalonNumber(Integer salonNumber) {
        this.salonNumber = salonNumber;
    }

    /**
     * Lists every field, id included.
     */
    @Override
    public String toString() {
        return "SalonOpeningHour{" +
                "id=" + id +
                ", openUntil='" + openUntil + '\'' +
                ", openingHoursDate='" + openingHoursDate + '\'' +
                ", openFrom='" + openFrom + '\'' +
                ", salonNumber=" + salonNumber +
                '}';
    }
}
