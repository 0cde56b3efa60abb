/*
 * Concrete, mostly read-only copy of a mobile device configuration. The static factory copies the
 * id, device identifier and token of any implementation into this class. The no-arg constructor
 * leaves every field null for bean-style creation.
 */
package br.com.talreto.tracking.mobile.model.rest;

import br.com.talreto.tracking.mobile.model.api.MobileDeviceConfiguration;

import com.google.common.base.MoreObjects;

public class RestMobileDeviceConfiguration implements MobileDeviceConfiguration {

    private Integer id;
    private String deviceId;
    private String fcmToken;

    public RestMobileDeviceConfiguration() {

    }

    public RestMobileDeviceConfiguration(Integer id, String deviceId, String fcmToken) {
        this.id = id;
        this.deviceId = deviceId;
        this.fcmToken = fcmToken;
    }

    /**
     * Returns null for null input instead of throwing; otherwise copies the three getter values as
     * they are, with no validation.
     */
    public static RestMobileDeviceConfiguration from(MobileDeviceConfiguration originalConfiguration) {
        if (originalConfiguration == null) {
            return null;
        }

        return new RestMobileDeviceConfiguration(originalConfiguration.getId(), originalConfiguration.getDeviceId(),
            originalConfiguration.getFcmToken());
    }

    public Integer getId() {
        return this.id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getFcmToken() {
        return this.fcmToken;
    }

    @Override
    public String toString() {
        // Null fields are dropped from the output, so an empty instance prints only the class name
        // and empty braces.
        return MoreObjects.toStringHelper(this)
            .add("id", this.id)
            .add("deviceId", this.deviceId)
            .add("fcmToken", this.fcmToken)
            .omitNullValues()
            .toString();
    }

}
