package br.com.talreto.monitoring.monitorable.model.api.occurrence;

import br.com.talreto.identifiable.Identifiable;

/**
 * Category of occurrence; its flags choose which Impact deltas apply and whether the external
 * system is notified.
 */
public interface OccurrenceCategory extends Identifiable {

    /**
     * Quando uma ocorrÃªncia de certa categoria deve notificar o sistema externo.
     */
    boolean isNotifyExternalSystem();

    /**
     * Quando estÃ¡ categoria de ocorrÃªncia deve interferir no peso de uma ocorrÃªncia por quantidade
     */
    boolean isQuantity();

    /**
     * Quando estÃ¡ categoria de ocorrÃªncia deve interferir no peso de uma ocorrÃªncia por tempo
     */
    boolean isTimeDelta();

    /**
     * Quando estÃ¡ categoria de ocorrÃªncia deve interferir no peso de uma ocorrÃªncia por valor
     */
    boolean isValueDelta();

}
