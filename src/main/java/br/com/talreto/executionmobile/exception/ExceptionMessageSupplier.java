package br.com.talreto.executionmobile.exception;

import androidx.annotation.NonNull;

import br.com.talreto.exceptionmessage.ExceptionMessages;

/**
 * Classes implementing this will provide a list of messages to be displayed
 */
public interface ExceptionMessageSupplier {
    /**
     * @return messages to be displayed
     */
    @NonNull
    ExceptionMessages getExceptionMessages();
}
