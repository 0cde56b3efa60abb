/*
 * Unchecked exception with a fixed message, created so a log call has an error to report.
 */
package br.com.talreto.executionmobile.logsender;

class LogSenderException extends RuntimeException {

    LogSenderException() {
        super("Forcing log messages to be sent");
    }
}
