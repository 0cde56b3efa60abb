/*
 * Impact expressed as quantity, time and value deltas, each boxed.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

public interface Impact {

    Integer getQuantityDelta();

    Long getTimeDelta();

    Double getValueDelta();

}
