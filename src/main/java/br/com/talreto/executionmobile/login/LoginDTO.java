/*
 * Login response read by Jackson through the annotated constructor, holding the session token and
 * passwordRemainingDays. Both fields are final. Integer is used so that passwordRemainingDays can
 * be null.
 */
package br.com.talreto.executionmobile.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginDTO {

    private final String token;
    private final Integer passwordRemainingDays;

    @JsonCreator
    public LoginDTO(@JsonProperty("token") final String token, @JsonProperty("passwordRemainingDays") final Integer passwordRemainingDays) {
        this.token = token;
        this.passwordRemainingDays = passwordRemainingDays;
    }

    public String getToken() {
        return token;
    }

    public Integer getPasswordRemainingDays() {
        return passwordRemainingDays;
    }
}
