/*
 * Holds the subjects and bodies of departure and delay emails, a grouping value and a signature
 * image in a JSON-bound form. Jackson fills the fields through the no-arg constructor, and from()
 * converts any MonitorableEmailTemplate through the private constructor, returning null for null
 * input. equals compares only the id.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableEmailTemplate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public class RestMonitorableEmailTemplate implements MonitorableEmailTemplate {
    @JsonProperty
    private Integer id;

    @JsonProperty
    private String departureSubject;

    @JsonProperty
    private String departureMessageBody;

    @JsonProperty
    private String delaySubject;

    @JsonProperty
    private String delayMessageBody;

    @JsonProperty
    private Integer groupingByDelayRange;

    /**
     * The signature is held as a raw byte array, which Jackson writes as a Base64 string by
     * default.
     */
    @JsonProperty
    private byte[] signatureTemplateImage;

    public RestMonitorableEmailTemplate() {

    }

    private RestMonitorableEmailTemplate(final Integer id, final String departureSubject, final String departureMessageBody, final String delaySubject, final String delayMessageBody, final Integer groupingByDelayRange, final byte[] signatureTemplateImage) {
        this.id = id;
        this.departureSubject = departureSubject;
        this.departureMessageBody = departureMessageBody;
        this.delaySubject = delaySubject;
        this.delayMessageBody = delayMessageBody;
        this.groupingByDelayRange = groupingByDelayRange;
        this.signatureTemplateImage = signatureTemplateImage;
    }

    /**
     * Null in gives null out; otherwise the signature array returned by the source getter is
     * stored as is, without a clone.
     */
    public static RestMonitorableEmailTemplate from(final MonitorableEmailTemplate template) {
        if (template == null) {
            return null;
        }
        return new RestMonitorableEmailTemplate(
            template.getId(),
            template.getDepartureSubject(),
            template.getDepartureMessageBody(),
            template.getDelaySubject(),
            template.getDelayMessageBody(),
            template.getGroupingByDelayRange(),
            template.getSignatureTemplateImage()
        );
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
    public String getDepartureSubject() {
        return this.departureSubject;
    }

    @Override
    public String getDepartureMessageBody() {
        return this.departureMessageBody;
    }

    @Override
    public String getDelaySubject() {
        return this.delaySubject;
    }

    @Override
    public String getDelayMessageBody() {
        return this.delayMessageBody;
    }

    @Override
    public Integer getGroupingByDelayRange() {
        return this.groupingByDelayRange;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this template's
     * image.
     */
    @Override
    public byte[] getSignatureTemplateImage() { return this.signatureTemplateImage; }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RestMonitorableEmailTemplate)) {
            return false;
        }

        final RestMonitorableEmailTemplate template = (RestMonitorableEmailTemplate) o;
        // Templates match on id alone, so two templates with null ids compare equal whatever their
        // text.
        return Objects.equals(this.getId(), template.getId());
    }

    @Override
    public String toString() {
        // The signature image is not printed, and omitNullValues skips any unset subject, body or
        // grouping value.
        return MoreObjects.toStringHelper(this)
            .add("id", this.id)
            .add("departureSubject", this.departureSubject)
            .add("departureMessageBody", this.departureMessageBody)
            .add("delaySubject", this.delaySubject)
            .add("delayMessageBody", this.delayMessageBody)
            .add("groupingByDelayRange", this.groupingByDelayRange)
            .omitNullValues().toString();
    }
}
