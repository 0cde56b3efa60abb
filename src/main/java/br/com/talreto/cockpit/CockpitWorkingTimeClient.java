/*
 * Contract mapping a category and a span in seconds to a Joda DateTime.
 */
package br.com.talreto.cockpit;

import org.joda.time.DateTime;

public interface CockpitWorkingTimeClient {

    DateTime getNextWorkingTime(String category, long seconds);

}
