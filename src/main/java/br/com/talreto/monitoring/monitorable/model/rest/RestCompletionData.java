/*
 * Holds a monitorable's completion state (status, responsible user, start and completion
 * timestamps, source and done flag) as a REST-side copy of CompletionData. from copies all six
 * values from any CompletionData, and fromStatus sets only the status; both return null for null
 * input. equals and hashCode use all six values, while toString shows only status and responsible
 * user.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.CompletionData;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class RestCompletionData implements CompletionData {

    /**
     * Defaults to CREATED, so a new instance starts with a status even before any value is copied
     * in.
     */
    private CompletionStatus status = CompletionStatus.CREATED;
    private String responsibleUser;
    private DateTime startTimestamp;
    private DateTime completionTimestamp;
    private String completionSource;
    private boolean done;

    public static RestCompletionData from(final CompletionData completionData) {
        if (completionData == null) {
            return null;
        }
        final RestCompletionData result = new RestCompletionData();
        result.status = completionData.getStatus();
        result.responsibleUser = completionData.getResponsibleUser();
        result.startTimestamp = completionData.getStartTimestamp();
        result.completionTimestamp = completionData.getCompletionTimestamp();
        result.completionSource = completionData.getCompletionSource();
        result.done = completionData.isDone();
        return result;
    }

    /**
     * Every field other than status keeps its default: null strings and timestamps and done false.
     * So fromStatus(CompletionStatus.CREATED) equals new RestCompletionData().
     */
    public static RestCompletionData fromStatus(final CompletionStatus status) {
        if (status == null) {
            return null;
        }
        final RestCompletionData result = new RestCompletionData();
        result.status = status;
        return result;
    }
    
    @Override
    @NotNull
    public CompletionStatus getStatus() {
        return status;
    }

    @Override
    @Nullable
    public String getResponsibleUser() {
        return responsibleUser;
    }

    @Override
    @Nullable
    public DateTime getStartTimestamp() {
        return startTimestamp;
    }

    @Override
    @Nullable
    public DateTime getCompletionTimestamp() {
        return completionTimestamp;
    }

    @Override
    @Nullable
    public String getCompletionSource() {
        return completionSource;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RestCompletionData)) {
            return false;
        }

        final RestCompletionData completionData = (RestCompletionData)o;
        // Status is an enum and is compared by identity; the nullable fields go through
        // Objects.equal, so two nulls count as equal.
        return
            isDone() == completionData.isDone() &&
            this.getStatus() == completionData.getStatus() &&
            Objects.equal(this.getResponsibleUser(), completionData.getResponsibleUser()) &&
            Objects.equal(this.getStartTimestamp(), completionData.getStartTimestamp()) &&
            Objects.equal(this.getCompletionTimestamp(), completionData.getCompletionTimestamp()) &&
            Objects.equal(this.getCompletionSource(), completionData.getCompletionSource());
    }

    @Override
    public int hashCode() {
        return Objects
                        .hashCode(this.getStatus(), this.getResponsibleUser(), this.getStartTimestamp(),
                                        this.getCompletionTimestamp(), this.getCompletionSource(), this.isDone());
    }

    @Override
    public String toString() {
        // omitNullValues drops a null responsibleUser from the output; the timestamps, source and
        // done flag are never shown.
        return MoreObjects.toStringHelper(this) //
                        .add("status", status) //
                        .add("responsibleUser", responsibleUser) //
                        .omitNullValues() //
                        .toString();
    }
}
