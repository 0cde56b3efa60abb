/*
 * Checks four behaviours: checkNotFound either returns its argument or throws with the id and
 * class name as parameters, bundle keys keep their given order, compareTo disagrees with equals on
 * parameters, and the app's ObjectMapper reads the backend's JSON error body.
 */
package br.com.talreto.exceptionmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.talreto.executionmobile.api.ObjectMapperModule;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The backend's error messages: how they are raised, compared and read from JSON. */
public class ExceptionMessagesTest {

    @Test
    public void notFoundCarriesIdThenClass() {
        // assertSame: a non-null value comes back as the very same object, not a copy.
        assertSame("found", ResourceNotFoundException.checkNotFound("found", "Monitorable", 7));
        try {
            ResourceNotFoundException.checkNotFound(null, "Monitorable", 7);
            fail();
        } catch (ResourceNotFoundException e) {
            // Parameters are expected as [7, "Monitorable"]: the id comes before the class name,
            // the reverse of the argument order.
            assertEquals(ExceptionMessages.from("tracking.exception.resourceNotFound", Arrays.asList(7, "Monitorable")),
                    e.getMessages());
        }
    }

    @Test
    public void bundlesKeepOrderAndShowInTheMessage() {
        BadRequestException e = BadRequestException.fromBundles("b.key", "a.key");
        assertEquals(Arrays.asList(new ExceptionMessage("b.key"), new ExceptionMessage("a.key")),
                e.getMessages().getMessages());
        // The assertion's failure text is the exception message itself, so a failing run shows
        // what it actually contained.
        assertTrue(e.getMessage(), e.getMessage().contains("b.key") && e.getMessage().contains("a.key"));
    }

    @Test
    public void orderLooksAtTheKeyOnlyEqualityAtBoth() {
        ExceptionMessage one = new ExceptionMessage("k", Collections.singletonList(1));
        ExceptionMessage two = new ExceptionMessage("k", new Object[] {2});
        // Same key, parameters 1 and 2: compareTo gives 0 yet equals is false, and a list and an
        // array of parameters are both accepted.
        assertEquals(0, one.compareTo(two));
        assertNotEquals(one, two);
        // No parameters and an empty parameter list count as equal.
        assertEquals(new ExceptionMessage("k"), new ExceptionMessage("k", Collections.emptyList()));
    }

    @Test
    public void readsTheBackendsErrorBody() throws Exception {
        // keyBundle maps to the message key, and parameters keep their JSON types: a string, then
        // an integer.
        assertEquals(ExceptionMessages.from("login.invalid", Arrays.asList("motorista", 3)),
                new ObjectMapperModule().objectMapper().readValue(
                        "{\"messages\":[{\"keyBundle\":\"login.invalid\",\"parameters\":[\"motorista\",3]}]}",
                        ExceptionMessages.class));
    }
}
