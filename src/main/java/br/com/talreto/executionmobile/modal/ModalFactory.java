/*
 * Preset builders for success, warning, error and confirmation dialogs. Each builds a new
 * DialogFragmentModal with a fixed title resource and OK or Yes/No buttons. Nothing is shown here:
 * the caller must call show on the returned modal, and may still chain more setters first. Most
 * string-resource overloads resolve the text with context.getString and delegate to the String
 * version.
 */
package br.com.talreto.executionmobile.modal;

import android.content.Context;

import androidx.annotation.StringRes;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.notifications.NotificationService;

import javax.validation.constraints.NotNull;

public class ModalFactory {

    private final NotificationService notificationService;
    private final Context context;

    /**
     * Package-private; instances come from ModalService.modalFactoryWith, which supplies the
     * context the dialogs attach to.
     */
    ModalFactory(NotificationService notificationService, Context context) {
        this.notificationService = notificationService;
        this.context = context;
    }

    /**
     * A single OK button with no callback, so pressing it only closes the dialog.
     */
    public DialogFragmentModal success(String message) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(R.string.success)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok);
    }

    public DialogFragmentModal success(@StringRes int message) {
        return success(context.getString(message));
    }

    public DialogFragmentModal warning(String message) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(R.string.warning)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok);
    }

    public DialogFragmentModal warning(@StringRes int message) {
        return warning(context.getString(message));
    }

    /**
     * Unlike the other warning overloads, this one asks a question: Yes runs the callback and No
     * only cancels.
     */
    public DialogFragmentModal warning(String message, @NotNull ModalCallback callback) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(R.string.warning)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, callback)
                .setNegativeButton(android.R.string.no);
    }

    public DialogFragmentModal error(String message) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok);
    }

    public DialogFragmentModal error(@StringRes int message) {
        return error(context.getString(message));
    }

    /**
     * Passes the resource id straight to setMessage. OK closes the dialog and then runs the
     * callback.
     */
    public DialogFragmentModal error(@StringRes int message, @NotNull ModalCallback callback) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, callback);
    }

    public DialogFragmentModal confirm(@StringRes int message, @NotNull ModalCallback callback) {
        return confirm(context.getString(message), callback);
    }

    /**
     * Yes runs the callback; No only cancels, with the no-op EMPTY callback.
     */
    public DialogFragmentModal confirm(String message, @NotNull ModalCallback callback) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(R.string.confirmation)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, callback)
                .setNegativeButton(android.R.string.no);
    }

    /**
     * The title is caller-supplied text instead of the confirmation resource, and each button gets
     * its own callback.
     */
    public DialogFragmentModal confirm(@StringRes int message, String callbackTitle, @NotNull ModalCallback positiveCallback, @NotNull ModalCallback negativeCallback) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(callbackTitle)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, positiveCallback)
                .setNegativeButton(android.R.string.no, negativeCallback);
    }

    /**
     * Same as the overload above, but the message text is already resolved.
     */
    public DialogFragmentModal confirm(String message, String callbackTitle, @NotNull ModalCallback positiveCallback, @NotNull ModalCallback negativeCallback) {
        return new DialogFragmentModal(notificationService, context)
                .setTitle(callbackTitle)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, positiveCallback)
                .setNegativeButton(android.R.string.no, negativeCallback);
    }

}
