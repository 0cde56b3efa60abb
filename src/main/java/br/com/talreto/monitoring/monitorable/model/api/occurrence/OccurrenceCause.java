/*
 * Describes an occurrence cause: which monitorable types may use it, its ordering, default impact
 * and status, icon, category, and whether an image is required.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

import br.com.talreto.identifiable.Identifiable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon;

import java.util.Set;

public interface OccurrenceCause extends Identifiable {

    Set<StandardMonitorableType> getAllowedMonitorableTypes();

    /**
     * Primitive int, so every cause carries an order value and it is never null.
     */
    int getCauseOrder();

    Impact getDefaultImpact();

    OccurrenceStatus getDefaultStatus();

    OccurrenceCauseIcon getIcon();

    OccurrenceCategory getOccurrenceCategory();

    boolean isImageRequired();

}
