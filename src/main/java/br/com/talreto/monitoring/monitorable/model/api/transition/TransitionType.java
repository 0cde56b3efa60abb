package br.com.talreto.monitoring.monitorable.model.api.transition;

/**
 * Tipo de transiÃ§Ã£o.
 * Utilizado especificamente no monitoring.
 *
 */
public enum TransitionType {
    /**
     * &quot;PadrÃ£o&quot;. TransiÃ§Ãµes marcadas como STANDARD nÃ£o atribuem localizaÃ§Ã£o e/ou estado calculado. TambÃ©m nÃ£o proveem informaÃ§Ã£o
     * para o tooltip de posiÃ§Ã£o.
     */
    STANDARD,
    /**
     * Outro tipo de etapa. Dados como localizaÃ§Ã£o e/ou estado calculado podem ser utilizados na linha do tempo,
     * embora esse nÃ£o seja caso.
     */
    CUSTOM,
    /**
     * Etapas de entrega, nÃ£o sinalizadas pelo motorista, nÃ£o verificadas a partir de nenhuma fonte de dados.
     */
    PRESENCE,
    /**
     * Etapas de entrega, marcadas explÃ­citamente pelo motorista.
     */
    ARRIVAL,
    /**
     * Etapas de entrega, indicando tempo de propagaÃ§Ã£o/espera/atendimento.
     */
    SERVICE_START,
    /**
     * Etapas de entrega, indicando tempo de propagaÃ§Ã£o/espera/atendimento.
     */
    SERVICE_END,
    /**
     * Etapas de entrega, nÃ£o sinalizadas pelo motorista diretamente.
     * Podem ser etapas de saÃ­da inferidas automaticamente quando o motorista chega em uma etapa posterior.
     */
    DEPARTURE,
    /**
     * Etapas inseridas automaticamente atravÃ©s da programaÃ§Ã£o de endereÃ§os.
     */
    SCHEDULE
}
