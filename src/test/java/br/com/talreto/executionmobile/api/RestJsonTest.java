/*
 * Runs REST models through the ObjectMapper from ObjectMapperModule and compares the results by
 * equals. The cases are a trip with transition groups read back through abstract types, an
 * occurrence with a nested comment, the backend's identifier reply, and enum values and keys.
 * roundTrip writes with the same TypeReference it reads with, so values declared by an abstract
 * element type are written in the form the reader expects. A fixed instant keeps timestamps equal
 * across runs.
 */
package br.com.talreto.executionmobile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableTrip;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestCompletionData;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableTrip;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableTripBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestImpact;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionBuilder;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroupBuilder;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.Test;

/** The REST models the app reads and sends survive the app's own Jackson setup. */
public class RestJsonTest {

    /**
     * Each test method gets a new instance under JUnit and so a new mapper.
     */
    private final ObjectMapper mapper = new ObjectMapperModule().objectMapper();
    /**
     * A fixed instant rather than the clock, so the timestamps written and read compare equal.
     */
    private final DateTime now = new DateTime(1714554000000L);

    /**
     * writerFor(type) serializes against the declared generic type; for List<RestMonitorable> each
     * element is written as a RestMonitorable, matching what readValue expects for that type.
     */
    private <T> T roundTrip(Object value, TypeReference<T> type) throws Exception {
        return mapper.readValue(mapper.writerFor(type).writeValueAsString(value), type);
    }

    @Test
    public void monitorableWithTransitionsComesBackAsItsSubtype() throws Exception {
        // One group with two transitions: the first has a status, and the second has a five-minute
        // Joda Duration delay and no status. This way both set and absent optional fields take
        // part in the equals check.
        RestMonitorableTrip trip = new RestMonitorableTripBuilder().originalId(7)
                .id(1).version(1).sourceId("VIAGEM-1").root(true)
                .creationTimestamp(now).updateTimestamp(now)
                .completion(RestCompletionData.fromStatus(CompletionStatus.CREATED))
                .carrier(new RestExternalEntity(3, "T-1", "Transportadora", null))
                .transitionGroups(Collections.singletonList(RestTransitionGroupBuilder.builder()
                        .setId(11).setSourceId("G-1").setName("Coleta")
                        .setLocation(new RestLocation(null, null, new RestLatLong(-23.5, -46.6)))
                        .setTransitions(Arrays.asList(
                                RestTransitionBuilder.builder("Coleta", "T-1", now, now.plusHours(1))
                                        .setId(101).setStatus(TransitionStatus.IN_EXECUTION).build(),
                                RestTransitionBuilder.builder("Entrega", "T-2", now, now.plusHours(2))
                                        .setId(102).setDelay(Duration.standardMinutes(5)).build()))
                        .build()))
                .build();

        // Read back as a list of the abstract RestMonitorable, so the concrete trip type has to be
        // recovered from the JSON.
        List<RestMonitorable> read = roundTrip(Collections.singletonList(trip),
                new TypeReference<List<RestMonitorable>>() { });

        assertEquals(trip, read.get(0));
        assertTrue(read.get(0) instanceof RestMonitorableTrip);
        assertEquals(StandardMonitorableType.TRIP, read.get(0).getType());
        // Transition ids come back in the order they were built, 101 then 102.
        assertEquals(Arrays.asList(101, 102), Arrays.asList(read.get(0).getTransitions().get(0).getId(),
                read.get(0).getTransitions().get(1).getId()));
        // The Joda Duration reads back as the same five minutes.
        assertEquals(Duration.standardMinutes(5), read.get(0).getTransitions().get(1).getDelay());
        // The abstract trip type maps to its REST form.
        assertEquals(trip, mapper.readValue(mapper.writeValueAsString(trip), MonitorableTrip.class));
    }

    @Test
    public void occurrenceAndCommentRoundTrip() throws Exception {
        // The boolean argument here is what the serialization check below expects under the name
        // hasAttachments.
        RestComment comment = new RestComment(5, "c-uuid", "motorista", "Pneu furado", now, true,
                LifecycleStatus.CREATED);
        // The occurrence points to its trip by source id and type and nests the comment; its null
        // arguments check that absent values also come back equal.
        RestMonitorableOccurrence occurrence = new RestMonitorableOccurrence(
                Collections.singletonList(new RestMonitorableEventIdentifier("VIAGEM-1", StandardMonitorableType.TRIP)),
                new RestOccurrence(null, "o-uuid", null, now, now, null,
                        new RestExternalEntity("ATRASO", "Atraso", null),
                        new RestExternalEntity("TRANSITO", "Trânsito", null),
                        new RestImpact(600000L, null, null), null, new RestLatLong(-23.5, -46.6),
                        Collections.emptySet(), Collections.singletonList(comment), LifecycleStatus.CREATED));

        assertEquals(occurrence, roundTrip(occurrence, new TypeReference<RestMonitorableOccurrence>() { }));
        assertEquals(comment, roundTrip(comment, new TypeReference<RestComment>() { }));
        // Pins the JSON name of the comment's boolean flag, which an equals check alone would not
        // catch.
        assertTrue(mapper.writeValueAsString(comment).contains("\"hasAttachments\":true"));

        // The backend's answer pairs the ids it gave with the uuids the app sent.
        MBRRestOccurrenceAndCommentIdentifiers ids = mapper.readValue("{\"occurrenceIdentifier\":{\"id\":90,"
                + "\"uuid\":\"o-uuid\"},\"commentIdentifiers\":[{\"id\":5,\"uuid\":\"c-uuid\"}]}",
                MBRRestOccurrenceAndCommentIdentifiers.class);
        // Only the uuid of the occurrence and the id of the first comment are checked from this
        // hand-written reply.
        assertEquals("o-uuid", ids.getOccurrenceIdentifier().getUuid());
        assertEquals(Integer.valueOf(5), ids.getCommentIdentifiers().get(0).getId());
    }

    @Test
    public void enumsTravelByQualifiedName() throws Exception {
        // A constant with its own body still carries its enum's name.
        String json = mapper.writeValueAsString(RestCompletionData.fromStatus(CompletionStatus.CREATED));
        // The expected token is the fully qualified CompletionStatus class name, a dot and
        // CREATED, all in quotes.
        assertTrue(json, json.contains("\"" + CompletionStatus.class.getName() + ".CREATED\""));

        // Enums used as map keys use the same naming and read back as the same key.
        Map<LifecycleStatus, Integer> byKey = roundTrip(Collections.singletonMap(LifecycleStatus.PENDING, 1),
                new TypeReference<Map<LifecycleStatus, Integer>>() { });
        assertEquals(Collections.singletonMap(LifecycleStatus.PENDING, 1), byKey);

        // A name without its class reads as no value.
        assertNull(mapper.readValue("\"PENDING\"", LifecycleStatus.class));
    }
}
