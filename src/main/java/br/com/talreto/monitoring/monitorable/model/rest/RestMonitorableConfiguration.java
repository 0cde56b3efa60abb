/*
 * Carries a monitorable's velocity bounds in a JSON-bound form: Jackson fills the three annotated
 * fields through the public no-arg constructor when reading, while from() copies any
 * MonitorableConfiguration into this class through the private constructor.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableConfiguration;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RestMonitorableConfiguration implements MonitorableConfiguration {
    @JsonProperty
    private Integer monitorableId;

    @JsonProperty
    private Float minVelocity;

    @JsonProperty
    private Float maxVelocity;

    public RestMonitorableConfiguration() {
    }

    private RestMonitorableConfiguration(final Integer monitorableId, final Float minVelocity, final Float maxVelocity) {
        this.monitorableId = monitorableId;
        this.minVelocity   = minVelocity;
        this.maxVelocity   = maxVelocity;
    }

    /**
     * Copies the id and both velocity limits as the source returns them; unlike the email from()
     * methods, a null configuration is not checked and fails with NullPointerException on the
     * first getter call.
     */
    public static RestMonitorableConfiguration from(final MonitorableConfiguration configuration) {
        return new RestMonitorableConfiguration(
            configuration.getMonitorableId(),
            configuration.getMinVelocity(),
            configuration.getMaxVelocity());
    }

    @Override
    public Integer getMonitorableId() {
        return this.monitorableId;
    }

    @Override
    public Float getMinVelocity() {
        return this.minVelocity;
    }

    @Override
    public Float getMaxVelocity() {
        return this.maxVelocity;
    }
}
