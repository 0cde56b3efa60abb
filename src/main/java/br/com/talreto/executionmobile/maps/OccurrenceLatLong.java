/*
 * Immutable pairing of an occurrence with its latitude and longitude as boxed Doubles;
 * MapsViewModel builds one only after checking that both coordinates of the occurrence's location
 * are non-null.
 */
package br.com.talreto.executionmobile.maps;

import br.com.talreto.executionmobile.occurrence.Occurrence;

public class OccurrenceLatLong {

    private final Occurrence occurrence;
    private final Double latitude;
    private final Double longitude;

    public OccurrenceLatLong(Occurrence occurrence, Double latitude, Double longitude) {
        this.occurrence = occurrence;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Occurrence getOccurrence() {
        return occurrence;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
