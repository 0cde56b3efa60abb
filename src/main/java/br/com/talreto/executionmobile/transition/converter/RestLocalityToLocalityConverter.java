/*
 * Turns a server locality into a local Locality. Null input gives null output.
 */
package br.com.talreto.executionmobile.transition.converter;

import static java.util.Objects.requireNonNull;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;

public class RestLocalityToLocalityConverter {

    public static Locality convert(RestLocality restLocality) {
        if (restLocality == null) {
            return null;
        }

        // requireNonNull throws NullPointerException when the server locality has no id. The
        // latitude and longitude are packed into one LatLong.
        return new Locality(
                requireNonNull(restLocality.getId()),
                restLocality.getSourceId(),
                restLocality.getStreet(),
                restLocality.getNumber(),
                restLocality.getDistrict(),
                restLocality.getCity(),
                new LatLong(restLocality.getLatitude(), restLocality.getLongitude())
        );
    }
}
