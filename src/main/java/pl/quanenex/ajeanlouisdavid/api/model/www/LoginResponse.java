/*
 * Carries the list of required field names from a login response, which getItems exposes.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LoginResponse {

    @JsonProperty("requiredFields")
    private List<String> requiredFields;

    public List<String> getItems() {return requiredFields;}
}
