/*
 * Injectable entry point that pairs the shared NotificationService with a caller's Context,
 * handing out either a blank DialogFragmentModal or a ModalFactory of preset dialogs.
 */
package br.com.talreto.executionmobile.modal;

import android.content.Context;

import br.com.talreto.executionmobile.notifications.NotificationService;

import javax.inject.Inject;

public class ModalService {

    private final NotificationService notificationService;

    @Inject
    ModalService(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    /**
     * Each call returns a new modal; nothing is cached per context.
     */
    public DialogFragmentModal newDialog(Context context) {
        return new DialogFragmentModal(notificationService, context);
    }

    public ModalFactory modalFactoryWith(Context context) {
        return new ModalFactory(notificationService, context);
    }

}
