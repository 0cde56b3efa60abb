/*
 * Transition states, each carrying a flag that tells whether the state is terminal.
 */
package br.com.talreto.monitoring.monitorable.model.api.transition;

public enum TransitionStatus {
    /**
     * FINALIZED, NOT_ACCOMPLISHED and CANCELLED are flagged true. Only IN_EXECUTION is flagged
     * false.
     */
    FINALIZED(true),
    IN_EXECUTION(false),
    NOT_ACCOMPLISHED(true),
    CANCELLED(true);

    private final boolean finalized;

    private TransitionStatus(boolean finalized) {
        this.finalized = finalized;
    }

    public boolean isFinalized() {
        return finalized;
    }
}
