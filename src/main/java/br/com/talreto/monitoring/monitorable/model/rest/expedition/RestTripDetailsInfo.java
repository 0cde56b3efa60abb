/*
 * Carries a trip's id and source id, its origin and destination localities and its documents as a
 * read-only value. Jackson reads it from JSON through the annotated constructor, binding each
 * argument by its property name.
 */
package br.com.talreto.monitoring.monitorable.model.rest.expedition;

import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.List;

public class RestTripDetailsInfo {

    private Integer tripId;

    private String tripSourceId;

    private List<RestLocality> originLocalities;

    private List<RestLocality> destinationLocalities;

    private List<RestMonitorable> documents;

    /**
     * Leaves every field null; there are no setters, so values arrive only through the other
     * constructor.
     */
    public RestTripDetailsInfo() {}

    @JsonCreator
    public RestTripDetailsInfo(@JsonProperty("tripId") Integer tripId, @JsonProperty("tripSourceId") String tripSourceId,
                    @JsonProperty("originLocalities") List<RestLocality> originLocalities,
                    @JsonProperty("destinationLocalities") List<RestLocality> destinationLocalities,
                    @JsonProperty("documents") List<RestMonitorable> documents) {
        // The lists are stored as given, so the getters return the caller's own instances and any
        // later changes to them show through.
        this.tripId = tripId;
        this.tripSourceId = tripSourceId;
        this.originLocalities = originLocalities;
        this.destinationLocalities = destinationLocalities;
        this.documents = documents;
    }

    public Integer getTripId() {
        return tripId;
    }

    public String getTripSourceId() {
        return tripSourceId;
    }

    public List<RestLocality> getOriginLocalities() {
        return originLocalities;
    }

    public List<RestLocality> getDestinationLocalities() {
        return destinationLocalities;
    }

    public List<RestMonitorable> getDocuments() {
        return documents;
    }

    /**
     * Prints all five fields, including null ones.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("tripId", tripId).add("tripSourceId", tripSourceId).add("originLocalities", originLocalities)
                        .add("destinationLocalities", destinationLocalities).add("documents", documents).toString();
    }
}
