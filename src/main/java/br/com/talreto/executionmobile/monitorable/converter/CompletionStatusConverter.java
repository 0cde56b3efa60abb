/*
 * Looks up a string resource for each completion status and resolves it with the injected Context.
 * The switch is the only place that pairs statuses with resources.
 */
package br.com.talreto.executionmobile.monitorable.converter;

import android.content.Context;

import androidx.annotation.StringRes;

import br.com.talreto.executionmobile.R;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;

import javax.inject.Inject;

/**
 * Gives the text shown for a completion status, in the language of the device.
 */
public class CompletionStatusConverter {

    /**
     * Used only to resolve string resources.
     */
    private final Context context;

    @Inject
    CompletionStatusConverter(Context context) {
        this.context = context;
    }

    /**
     * A null status gives null.
     */
    public String convert(CompletionStatus status) {
        if (status == null) {
            return null;
        }
        return context.getString(getResource(status));
    }

    @StringRes
    private static int getResource(CompletionStatus status) {
        // Only the four listed statuses have text; any other value throws
        // IllegalArgumentException, so a status added to the enum needs its own case here.
        switch (status) {
            case CREATED:
                return R.string.completion_status_created;
            case IN_EXECUTION:
                return R.string.completion_status_in_execution;
            case FINISHED:
                return R.string.completion_status_finished;
            case CANCELLED:
                return R.string.completion_status_cancelled;
            default:
                throw new IllegalArgumentException("Unknown completion status " + status);
        }
    }
}
