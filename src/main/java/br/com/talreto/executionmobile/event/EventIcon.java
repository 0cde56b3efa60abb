/*
 * Maps each icon name the event query builds to a drawable resource id, handed out through get.
 * Occurrence names come from the cause icon, defaulting to OCCURRENCE_WARNING. Transition names
 * are TRANSITION_ plus the status, and all three transition constants share one drawable.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DrawableSupplier;

public enum EventIcon implements DrawableSupplier {
    OCCURRENCE_CLOSED_ESTABLISHMENT(R.drawable.ic_occurrence_cause_closed_establishment),
    OCCURRENCE_DELAY(R.drawable.ic_occurrence_cause_delay),
    OCCURRENCE_FOOD(R.drawable.ic_occurrence_cause_food),
    OCCURRENCE_MECHANICAL(R.drawable.ic_occurrence_cause_mechanical),
    OCCURRENCE_OVERNIGHT_STAY(R.drawable.ic_occurrence_cause_overnight_stay),
    OCCURRENCE_SPENT(R.drawable.ic_occurrence_cause_spent),
    OCCURRENCE_WARNING(R.drawable.ic_occurrence_cause_warning),
    TRANSITION_CANCELLED(R.drawable.ic_local_shipping_black_24dp),
    TRANSITION_FINALIZED(R.drawable.ic_local_shipping_black_24dp),
    TRANSITION_NOT_ACCOMPLISHED(R.drawable.ic_local_shipping_black_24dp);

    /**
     * Android drawable resource id returned by get.
     */
    private final int drawable;

    EventIcon(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public int get() {
        return drawable;
    }
}
