package br.com.talreto.executionmobile.monitorable.repo;

import androidx.annotation.StringRes;

import br.com.talreto.executionmobile.R;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import javax.inject.Inject;

/**
 * Gives the string resource that names each monitorable type on screen.
 */
public class MonitorableTypeConverter {

    @Inject
    MonitorableTypeConverter() {
    }

    /**
     * Every type has a resource; a null type throws NullPointerException.
     */
    @StringRes
    public Integer convertToResource(StandardMonitorableType type) {
        switch (type) {
            case TRIP:
                return R.string.trip;
            case DOCUMENT:
                return R.string.document;
            case INVOICE:
                return R.string.invoice;
            case LOAD:
                return R.string.load;
            default:
                // Reached only by an enum constant with no case above, so a new type needs its own
                // resource here.
                throw new IllegalArgumentException("Unknown monitorable type " + type);
        }
    }
}
