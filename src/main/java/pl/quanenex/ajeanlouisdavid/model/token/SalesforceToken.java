/*
 * Holds a token response that Jackson maps from JSON. The JSON keys access_token, instance_url,
 * id, token_type, issued_at and signature map to the private fields. Only the access token,
 * instance URL and token type have getters. getTokenWithType builds an Authorization-style value
 * from two of them.
 */
package pl.quanenex.ajeanlouisdavid.model.token;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.orhanobut.logger.Logger;

public class SalesforceToken {

    @JsonProperty("access_token")
    private String accessToken;
    @JsonProperty("instance_url")
    private String instanceUrl;
    @JsonProperty("id")
    private String id;
    @JsonProperty("token_type")
    private String tokenType;
    @JsonProperty("issued_at")
    private String issuedAt;
    @JsonProperty("signature")
    private String signature;

    public String getAccessToken() {
        return accessToken;
    }

    public String getInstanceUrl() {
        return instanceUrl;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public String toString() {
        return "SalesforceToken{" +
                "accessToken='" + accessToken + '\'' +
                ", instanceUrl='" + instanceUrl + '\'' +
                ", id='" + id + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", issuedAt='" + issuedAt + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }

    /**
     * Joins the type and the token with one space: type "Bearer" and token "xyz" give "Bearer
     * xyz". A missing field shows up as the text "null" in the result.
     */
    public String getTokenWithType() {
        Logger.e("getTokenWithType: %s", instanceUrl);
        return tokenType + " " + accessToken;
    }
}
