/*
 * Read-only view of an occurrence. It gains extensions and comments from its parent interfaces and
 * adds category and cause references, a status with its change timestamp, an impact, a lifecycle
 * status, identifiers and an optional position.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;
import br.com.talreto.monitoring.monitorable.model.api.LatLong;
import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.api.comment.Commentable;
import br.com.talreto.monitoring.monitorable.model.api.extension.Extensable;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public interface Occurrence extends Extensable, Commentable {

    ExternalEntity getCategory();

    ExternalEntity getCause();

    DateTime getFinalizedTimestamp();

    Integer getId();

    /**
     * Retorna o peso de uma ocorrÃªncia dado a sua criaÃ§Ã£o.
     */
    Impact getImpact();

    LifecycleStatus getLifecycleStatus();

    String getSourceId();

    OccurrenceStatus getStatus();

    DateTime getStatusChangeTimestamp();

    DateTime getTimestamp();

    String getUuid();

    /**
     * The annotation allows null here, so callers must handle an occurrence with no position.
     */
    @Nullable
    LatLong getWhere();

}
