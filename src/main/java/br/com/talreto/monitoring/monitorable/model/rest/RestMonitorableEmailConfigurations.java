/*
 * Holds outgoing mail server settings in a JSON-bound form: Jackson fills every annotated field
 * through the no-arg constructor, while from() copies a MonitorableEmailConfigurations into this
 * class through the private constructor. Identity in equals rests on the id alone, and toString
 * prints a chosen subset of the fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableEmailConfigurations;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public class RestMonitorableEmailConfigurations implements MonitorableEmailConfigurations {
    /**
     * emailTestAddress is not a parameter of the copying constructor, so it is set only when the
     * object is read from JSON and stays null after from().
     */
    @JsonProperty
    private String emailTestAddress;

    @JsonProperty
    private Integer id;

    /**
     * The boolean flags are primitives, so a JSON payload that omits one leaves it false rather
     * than null.
     */
    @JsonProperty
    private boolean authentication;

    @JsonProperty
    private boolean debug;

    @JsonProperty
    private String host;

    @JsonProperty
    private Integer port;

    @JsonProperty
    private String userPassword;

    @JsonProperty
    private String username;

    @JsonProperty
    private boolean ssl;

    @JsonProperty
    private boolean tls;

    @JsonProperty
    private String emailSenderAddress;

    public RestMonitorableEmailConfigurations() {
    }

    private RestMonitorableEmailConfigurations(final Integer id, final boolean authentication, final boolean debug, final String host, final Integer port, final String userPassword, final String username, final boolean ssl, final boolean tls, final String emailSenderAddress) {
        this.id = id;
        this.authentication = authentication;
        this.debug = debug;
        this.host = host;
        this.port = port;
        this.userPassword = userPassword;
        this.username = username;
        this.ssl = ssl;
        this.tls = tls;
        this.emailSenderAddress = emailSenderAddress;
    }

    /**
     * Returns null for null input, so callers can map an absent configuration without their own
     * check; otherwise each getter value is stored as returned.
     */
    public static RestMonitorableEmailConfigurations from(final MonitorableEmailConfigurations configurations) {
        if (configurations == null) {
            return null;
        }

        return new RestMonitorableEmailConfigurations(
            configurations.getId(),
            configurations.isAuthentication(),
            configurations.isDebug(),
            configurations.getHost(),
            configurations.getPort(),
            configurations.getUserPassword(),
            configurations.getUsername(),
            configurations.isSsl(),
            configurations.isTls(),
            configurations.getEmailSenderAddress()
        );
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public boolean isAuthentication() {
        return authentication;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isSsl() {
        return ssl;
    }

    @Override
    public boolean isTls() {
        return tls;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getUserPassword() {
        return userPassword;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public Integer getPort() {
        return port;
    }

    @Override
    public String getEmailSenderAddress() {
        return emailSenderAddress;
    }

    /**
     * Has no counterpart in from(), so its value can come only from deserialized JSON.
     */
    public String getEmailTestAddress() {
        return emailTestAddress;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }

        // Two configurations are equal when their ids match, including when both ids are null,
        // regardless of host, credentials or flags.
        if (!(o instanceof RestMonitorableEmailConfigurations)) { return false; }

        final RestMonitorableEmailConfigurations configurations = (RestMonitorableEmailConfigurations) o;

        return Objects.equals(this.getId(), configurations.getId());
    }

    @Override
    public String toString() {
        // Lists id, flags, host, port, username and sender address but leaves out userPassword and
        // emailTestAddress; omitNullValues drops null entries such as a missing port, while the
        // primitive booleans always print.
        return MoreObjects.toStringHelper(this).add("id", this.id).add("authentication", this.authentication).add("debug", this.debug)
            .add("host", this.host).add("port", this.port).add("username", this.username).add("ssl", this.ssl)
            .add("tls", this.tls).add("emailSenderAddress", this.emailSenderAddress)
            .omitNullValues().toString();
    }
}
