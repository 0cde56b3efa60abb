package br.com.talreto.monitoring.monitorable.model.api.comment;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;

import org.joda.time.DateTime;

public interface Comment {

    /**
     * Text of the comment.
     */
    String getContent();

    Integer getId();

    /**
     * Indica o {@link LifecycleStatus} de identificaÃ§Ã£o se o {@link Comment} estÃ¡ desativado/deletado
     *
     * @return O {@link LifecycleStatus} indicando se o {@link Comment} foi excluÃ­do
     */
    LifecycleStatus getLifecycleStatus();

    DateTime getTimestamp();

    String getUsername();

    /**
     * UUID de um {@link Comment}
     *
     * @return UUID do {@link Comment}
     */
    String getUuid();

    /**
     * Tells whether the comment carries attachments without loading them.
     */
    boolean hasAttachments();

}
