package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DrawableSupplier;

/**
 * State of a stop as a whole, worked out from the statuses of its transitions, with the icon shown
 * on the stop.
 */
public enum TransitionGroupStatus implements DrawableSupplier {

    /**
     * No transition of the stop has ended yet; nothing is drawn, as for a single transition in
     * execution.
     */
    IN_EXECUTION(R.drawable.empty),
    /**
     * Some transitions ended while others are still in execution.
     */
    PARTIALLY_FINALIZED(R.drawable.ic_done_black_24dp),
    /**
     * Every transition of the stop ended as FINALIZED.
     */
    FINALIZED(R.drawable.ic_done_all_black_24dp),
    /**
     * Every transition ended, but at least one was not accomplished or was cancelled.
     */
    NOT_ACCOMPLISHED(R.drawable.ic_transition_not_realized);

    /**
     * Drawable resource id handed to the view through get().
     */
    private final int drawable;

    TransitionGroupStatus(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public int get() {
        return drawable;
    }
}
