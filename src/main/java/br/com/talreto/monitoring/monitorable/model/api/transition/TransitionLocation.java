package br.com.talreto.monitoring.monitorable.model.api.transition;

import br.com.talreto.monitoring.monitorable.model.api.Location;

import javax.annotation.Nullable;

/**
 * DescriÃ§Ã£o de uma Location de um ponto em determinado mapa.
 *
 */
@Deprecated
public interface TransitionLocation extends Location {

    /**
     * Service code of the location; may be null.
     */
    @Nullable
    Integer getServiceCode();

}
