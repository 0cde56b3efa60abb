package br.com.talreto.monitoring.monitorable.model.rest;

public enum MonitorableDelayStatus {

    /**
     * Delivery on time.
     */
    IN_TIME,

    /**
     * Entrega mais tarde, mas dentro da tolerância
     */
    TOLERABLE_DELAY,

    /**
     * Entrega mais tarde e a tolerância foi excedida
     */
    DELAYED;

}
