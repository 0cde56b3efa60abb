/*
 * Groups monitorables into a multimap keyed by each item's getType() value. Null input gives an
 * empty multimap rather than an exception.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import javax.inject.Inject;

public class MonitorableGrouperService {

    @Inject
    public MonitorableGrouperService() {
    }

    public Multimap<StandardMonitorableType, Monitorable> groupMonitorablesByType(Iterable<Monitorable> monitorables) {
        Multimap<StandardMonitorableType, Monitorable> monitorablesGrouped = HashMultimap.create();

        if (monitorables == null)
            return monitorablesGrouped;

        // HashMultimap keeps a set for each key. For input A(X), B(X), A(X), the result has one
        // key X mapped to {A, B}, because the equal A is stored once.
        for (Monitorable monitorable : monitorables)
            monitorablesGrouped.put(monitorable.getType(), monitorable);

        return monitorablesGrouped;
    }
}
