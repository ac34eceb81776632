/*
 * Holds a JSON list reply: a totalSize count and the items. An absent totalSize reads as 0, and
 * absent items read as null.
 */
package pl.quanenex.ajeanlouisdavid.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ListResponse<T> {

  @JsonProperty("totalSize") private int totalSize;
  @JsonProperty("items") private List<T> items;

  public int getTotalSize() {
    return totalSize;
  }

  public List<T> getItems() {
    return items;
  }
}
