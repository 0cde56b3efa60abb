/*
 * Builds a local Transition from its server form and the local copy it replaces. When a local copy
 * exists and the server status is not finalized, the status, finalization time, finalized
 * coordinates, finalized locality and address come from the local copy; otherwise they come from
 * the server or the arguments. For example, if the local copy is finalized but the server still
 * reports an unfinalized status, the local status and finalization data are kept. The position
 * sequence, current coordinates and locality id always come from the arguments.
 */
package br.com.talreto.executionmobile.transition.converter;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;

import org.joda.time.DateTime;

public class RestTransitionToTransitionConverter {

    /**
     * previous may be null for a transition not yet stored; a null rest gives null.
     */
    public static Transition convert(RestTransition rest, Transition previous, Integer positionSequence, RestLocation location, String address) {
        if (rest == null) {
            return null;
        }

        return new Transition(
                rest.getId(),
                rest.getSourceId(),
                rest.getName(),
                getStatus(rest, previous),
                rest.getExpectedTimestamp(),
                rest.getLimitTimestamp(),
                rest.getEstimatedTimestamp(),
                getFinalizedTimestamp(rest, previous),
                getLatLong(location),
                getFinalizedLatLong(rest, previous),
                positionSequence,
                getLocalityId(location),
                getFinalizedLocalityId(rest, previous),
                getAddress(rest, previous, address)
        );
    }

    /**
     * The address argument is used only when there is no local copy or the server status is
     * finalized.
     */
    private static String getAddress(RestTransition rest, Transition previous, String address) {
        return previous != null && !rest.getStatus().isFinalized() ? previous.getAddress() : address;
    }

    /**
     * Same rule as the address: the local finalized locality is kept unless the server status is
     * finalized or there is no local copy.
     */
    private static Integer getFinalizedLocalityId(RestTransition rest, Transition previous) {
        return (previous != null && !rest.getStatus().isFinalized()) ?
                previous.getFinalizedLocalityId() :
                getLocalityId(rest.getFinalizedLocation());
    }

    private static LatLong getFinalizedLatLong(RestTransition rest, Transition previous) {
        return (previous != null && !rest.getStatus().isFinalized()) ?
                previous.getFinalizedLatLong() :
                getLatLong(rest.getFinalizedLocation());
    }

    private static DateTime getFinalizedTimestamp(RestTransition rest, Transition previous) {
        return previous != null && !rest.getStatus().isFinalized() ? previous.getFinalizedTimestamp() : rest.getFinalizedTimestamp();
    }

    private static TransitionStatus getStatus(RestTransition rest, Transition previous) {
        return previous != null && !rest.getStatus().isFinalized() ? previous.getStatus() : rest.getStatus();
    }

    /**
     * A null location gives null coordinates instead of failing.
     */
    private static LatLong getLatLong(RestLocation location) {
        if (location == null) {
            return null;
        }

        return LatLong.from(location.getLatLng());
    }

    /**
     * Null when either the location or its locality is missing.
     */
    private static Integer getLocalityId(RestLocation location) {
        if (location != null && location.getLocality() != null) {
            return location.getLocality().getId();
        }
        return null;
    }
}
