/*
 * Carries one reservation time slot read from JSON: its time text, service category code, salon
 * number, availability flag and guid. The boxed Integer and Boolean fields stay null when the JSON
 * leaves them out. The class implements Serializable, so a slot can be written by Java
 * serialization.
 */
package pl.quanenex.ajeanlouisdavid.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ReservationSlot implements Serializable {

  @JsonProperty("whenDT") private String whenDT;
  @JsonProperty("serviceCategoryCode") private String serviceCategoryCode;
  @JsonProperty("salonNumber") private Integer salonNumber;
  @JsonProperty("isSlotAvailable") private Boolean isSlotAvailable;
  @JsonProperty("guid") private String guid;

  public String getWhenDT() {
    return whenDT;
  }

  public void setWhenDT(String whenDT) {
    this.whenDT = whenDT;
  }

  public String getServiceCategoryCode() {
    return serviceCategoryCode;
  }

  public void setServiceCategoryCode(String serviceCategoryCode) {
    this.serviceCategoryCode = serviceCategoryCode;
  }

  public Integer getSalonNumber() {
    return salonNumber;
  }

  public void setSalonNumber(Integer salonNumber) {
    this.salonNumber = salonNumber;
  }

  /**
   * The getter and setter drop the "is" prefix of the isSlotAvailable field, and the value may be
   * null.
   */
  public Boolean getSlotAvailable() {
    return isSlotAvailable;
  }

  public void setSlotAvailable(Boolean slotAvailable) {
    isSlotAvailable = slotAvailable;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override
  public String toString() {
    // The leading newline puts each slot on its own line when a list of slots is printed.
    return "\nReservationSlot{" +
        "whenDT='" + whenDT + '\'' +
        ", serviceCategoryCode='" + serviceCategoryCode + '\'' +
        ", salonNumber=" + salonNumber +
        ", isSlotAvailable=" + isSlotAvailable +
        ", guid='" + guid + '\'' +
        '}';
  }
}
