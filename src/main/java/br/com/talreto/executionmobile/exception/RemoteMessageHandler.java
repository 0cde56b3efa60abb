package br.com.talreto.executionmobile.exception;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.modal.DialogFragmentModal;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Handles remote messages
 */
public class RemoteMessageHandler {

    private final TranslateService translateService;
    private final ModalService modalService;

    @Inject
    RemoteMessageHandler(TranslateService translateService,
                         ModalService modalService) {
        this.translateService = translateService;
        this.modalService = modalService;
    }

    /**
     * Show a modal displaying the note status which may be warning or success depending if all notes were completed
     *
     * @param remoteMessages notes
     * @param activity       requester activity
     */
    public void showModal(List<RestRemoteMessage> remoteMessages, Context activity) {
        StringBuilder errors = new StringBuilder();
        // Verificando por notificações não completadas, indicando que algo não foi cumprido completamente
        for (RestRemoteMessage remoteMessage : remoteMessages) {
            // Only messages whose result is false count as failures; the successful ones are not
            // shown.
            if (!remoteMessage.getResult()) {
                errors.append(translateService.translate(remoteMessage.getDescription(), remoteMessage.getSourceId()));
                errors.append("\n");
            }
        }
        String messages = errors.toString();

        // Se não há erros, o processo ocorreu conforme desejado, indicado por um sucesso
        if (!messages.isEmpty()) {
            Timber.w("Showing warning modal with messages %s", messages);
            modalService.modalFactoryWith(activity).warning(messages).show();
        } else {
            modalService.modalFactoryWith(activity)
                    .success(activity.getResources().getString(R.string.operation_success))
                    .show();
        }
    }

    public void showModal(ExceptionMessages exceptionMessages, Context activity) {
        DialogFragmentModal createdModal = createModal(exceptionMessages, activity);
        if (createdModal == null) {
            return;
        }
        createdModal.show();
    }

    /**
     * Returns null when there are no messages, so callers must check before showing the modal.
     */
    @Nullable
    public DialogFragmentModal createModal(ExceptionMessages exceptionMessages,
                                           Context activity) {
        if (exceptionMessages.getMessages().isEmpty()) {
            // nothing to display
            Timber.d("Empty messages, not displaying error");
            return null;
        }
        return modalService.modalFactoryWith(activity)
                .error(translateService.translateAndConcat(exceptionMessages));
    }

    public void showModal(Throwable t, Context activity) {
        Timber.e(t);
        // display a default message instead of t.getMessage()
        showModal(R.string.remote_exception_handler_internal_server_error, activity);
    }

    public void showModal(@StringRes int message, Context activity) {
        modalService
                .modalFactoryWith(activity)
                .error(message)
                .show();
    }

}
