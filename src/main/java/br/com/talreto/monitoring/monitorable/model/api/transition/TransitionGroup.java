package br.com.talreto.monitoring.monitorable.model.api.transition;

import br.com.talreto.monitoring.monitorable.model.api.Location;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Groups the transitions that share one location.
 */
public interface TransitionGroup {

    Integer getId();

    /**
     * Location may be null.
     */
    @Nullable
    Location getLocation();

    String getName();

    String getSourceId();

    /**
     * Listas de transiÃ§Ãµes relacionadas a uma mesma localizaÃ§Ã£o.
     *
     * @return lista de transiÃ§Ãµes
     */
    List<? extends Transition> getTransitions();

}
