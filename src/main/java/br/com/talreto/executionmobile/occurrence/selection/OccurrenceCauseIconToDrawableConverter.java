/*
 * Maps an occurrence cause icon to the drawable resource id shown for it, with one drawable per
 * listed enum constant and a warning drawable for null.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import br.com.talreto.executionmobile.R;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon;

public class OccurrenceCauseIconToDrawableConverter {

    public static int convert(OccurrenceCauseIcon icon) {
        // A null icon falls back to the same drawable as WARNING instead of failing.
        if (icon == null) {
            return R.drawable.ic_occurrence_cause_warning;
        }
        return switch (icon) {
            case CLOSED_ESTABLISHMENT -> R.drawable.ic_occurrence_cause_closed_establishment;
            case DELAY -> R.drawable.ic_occurrence_cause_delay;
            case FOOD -> R.drawable.ic_occurrence_cause_food;
            case MECHANICAL -> R.drawable.ic_occurrence_cause_mechanical;
            case OVERNIGHT_STAY -> R.drawable.ic_occurrence_cause_overnight_stay;
            case SPENT -> R.drawable.ic_occurrence_cause_spent;
            case WARNING -> R.drawable.ic_occurrence_cause_warning;
            // Reached only by a constant that has no case above, and it throws instead of picking
            // a default drawable.
            default -> throw new IllegalArgumentException(
                    String.format("A invalid icon for occurrence cause icon detected: %s", icon));
        };
    }

}
