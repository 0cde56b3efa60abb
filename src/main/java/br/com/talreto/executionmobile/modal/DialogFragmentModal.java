/*
 * Builds an AlertDialog around a custom layout. The title and message views are filled directly,
 * while the button handlers are registered on the builder. Each setter returns the same instance
 * for chaining. show creates the dialog only while the hosting Activity is still alive; otherwise
 * the title and message text are posted as a notification instead.
 */
package br.com.talreto.executionmobile.modal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.notifications.NotificationService;

import java.util.List;

import javax.validation.constraints.NotNull;

public final class DialogFragmentModal {

    private final NotificationService notificationService;
    private final Context context;
    private final AlertDialog.Builder builder;
    private final TextView titleView;
    private final TextView messageView;

    /**
     * The view is inflated once per instance and attached to the builder. setCancelable(false)
     * means back presses and outside taps do not close the dialog, so only its buttons do.
     */
    DialogFragmentModal(NotificationService notificationService, Context context) {
        this.notificationService = notificationService;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_modal, null);

        builder = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false);

        titleView = view.findViewById(R.id.title_dialog_fragment_modal);
        messageView = view.findViewById(R.id.message_dialog_fragment_modal);
        // Lets long messages scroll inside the TextView.
        messageView.setMovementMethod(new ScrollingMovementMethod());
    }

    public DialogFragmentModal setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public DialogFragmentModal setTitle(@StringRes int title) {
        titleView.setText(title);
        return this;
    }

    public DialogFragmentModal setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public DialogFragmentModal setMessage(@StringRes int message) {
        messageView.setText(message);
        return this;
    }

    /**
     * Each entry is followed by a newline, so ["A", "B"] shows "A\nB\n". An empty list clears the
     * message.
     */
    public DialogFragmentModal setMessage(List<CharSequence> messages) {
        StringBuilder messageBuilder = new StringBuilder();

        for (CharSequence message : messages) {
            messageBuilder.append(message).append("\n");
        }

        messageView.setText(messageBuilder);
        return this;
    }

    public DialogFragmentModal setPositiveButton(@StringRes int message) {
        return setPositiveButton(message, ModalCallback.EMPTY);
    }

    /**
     * The dialog is dismissed before the callback runs.
     */
    public DialogFragmentModal setPositiveButton(@StringRes int message, @NotNull ModalCallback callback) {
        builder.setPositiveButton(
                message,
                (dialog, which) -> {
                    dialog.dismiss();
                    callback.call();
                });
        return this;
    }

    public DialogFragmentModal setNegativeButton(@StringRes int message) {
        return setNegativeButton(message, ModalCallback.EMPTY);
    }

    /**
     * Uses cancel rather than dismiss, so a cancel listener on the dialog is also notified before
     * the callback runs.
     */
    public DialogFragmentModal setNegativeButton(@StringRes int message, @NotNull ModalCallback callback) {
        builder.setNegativeButton(
                message,
                (dialog, which) -> {
                    dialog.cancel();
                    callback.call();
                });
        return this;
    }

    public DialogFragmentModal setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.builder.setOnDismissListener(listener);
        return this;
    }

    /**
     * Each call builds a new AlertDialog from the builder, using the buttons and listeners set
     * before the call.
     */
    public void show() {
        if(activityIsNotFinished()) {
            builder.create().show();
        } else {
            displayAsNotification();
        }
    }

    /**
     * True when the context is not an Activity, or when it is an Activity that is not finishing
     * and, on API 17 and up where isDestroyed exists, is not destroyed.
     */
    private boolean activityIsNotFinished() {
        return !(context instanceof Activity) || !((Activity) context).isFinishing() &&
               (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) context).isDestroyed());
    }

    /**
     * Only the current text is forwarded. Buttons have no counterpart in the notification, so
     * their callbacks never run on this path.
     */
    private void displayAsNotification() {
        notificationService.createModalNotification(titleView.getText().toString(), messageView.getText().toString());
    }

}
