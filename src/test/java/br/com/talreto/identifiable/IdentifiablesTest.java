/*
 * Builds three REST categories, where a and a2 share the source id "A" and b has a null name, and
 * checks the Identifiables lookups over them. Lookups with several keys return a set of every
 * match and an empty set when nothing matches. Single lookups return null on a miss, and null
 * counts as a name that can match. Grouping maps keep a null key and list members in input order.
 */
package br.com.talreto.identifiable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCategory;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Lookups by id, source id and name over the REST categories. */
public class IdentifiablesTest {

    private final RestOccurrenceCategory a = category(1, "A", "Atraso");
    private final RestOccurrenceCategory b = category(2, "B", null);
    private final RestOccurrenceCategory a2 = category(3, "A", "Avaria");
    private final List<RestOccurrenceCategory> all = Arrays.asList(a, b, a2);

    private static RestOccurrenceCategory category(int id, String sourceId, String name) {
        // Only the id, source id and name vary between categories; the other arguments are the
        // same for all three.
        return new RestOccurrenceCategory(id, sourceId, name, null, false, false, false, false);
    }

    @Test
    public void oneOrSeveralKeysFindEveryMatch() {
        // One source id "A" finds both a and a2, not only the first one.
        assertEquals(ImmutableSet.of(a, a2), Identifiables.getIdentifiableBySourceIds(all, "A"));
        assertEquals(ImmutableSet.of(a, b, a2), Identifiables.getIdentifiableBySourceIds(all, "A", "B"));
        // An id that no category has gives an empty set, not null.
        assertEquals(Collections.emptySet(), Identifiables.getIdentifiableByIds(all, 9));
        assertEquals(ImmutableSet.of(b, a2), Identifiables.getIdentifiableByIds(all, Arrays.asList(2, 3)));
    }

    @Test
    public void lookupsAndGroupsTreatNullAsAValue() {
        // Null is matched like any other name, so it finds b.
        assertSame(b, Identifiables.getIdentifiableByName(all, null));
        assertNull(Identifiables.getIdentifiableById(all, 9));
        assertEquals(Arrays.asList(a, a2),
                Arrays.asList(Identifiables.getIdentifiablesBySourceIdMap(all).get("A").toArray()));
        assertEquals(Collections.singleton(b), Identifiables.getIdentifiablesByNameMap(all).get(null));
        // The duplicate "A" appears once, so the result holds the two distinct source ids.
        assertEquals(ImmutableSet.of("A", "B"), Identifiables.getSourceIds(all));
    }
}
