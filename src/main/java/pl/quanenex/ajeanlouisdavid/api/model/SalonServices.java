/*
 * Pairs a salon number, kept here as a String, with a list of service strings for that salon.
 */
package pl.quanenex.ajeanlouisdavid.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SalonServices {

  @JsonProperty("salonNumber") private String salonNumber;
  private List<String> services;

  public String getSalonNumber() {
    return salonNumber;
  }

  public List<String> getServices() {
    return services;
  }
}
