/*
 * Turns failed HTTP responses and thrown exceptions into ExceptionMessages for display.
 * convertErrorBody maps a status code to a localized string resource, except for a 400, whose
 * error body is parsed. convertFromException maps network exceptions to resources and lets an
 * ExceptionMessageSupplier supply its own messages. Otherwise it falls back to the exception's
 * message. Parsing goes through the injected ObjectMapper via tryConvert, which returns null
 * instead of throwing, so the caller can try the next format.
 */
package br.com.talreto.executionmobile.exception;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.talreto.exceptionmessage.ExceptionMessage;
import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class ExceptionMessageExtractor {

    /**
     * These are the status codes matched in convertErrorBody. Any other code, such as 500 or a
     * 2xx, gets the internal server error message.
     */
    static final int BAD_REQUEST = 400;
    static final int UNAUTHORIZED = 401;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;
    static final int TIMEOUT = 408;

    private final Context context;
    private final ObjectMapper objectMapper;

    @Inject
    ExceptionMessageExtractor(Context context, ObjectMapper objectMapper) {
        this.context = context;
        this.objectMapper = objectMapper;
    }

    public <T> ExceptionMessages convertErrorBody(Response<T> response) {
        switch (response.code()) {
            case ExceptionMessageExtractor.UNAUTHORIZED:
                return message(R.string.remote_exception_handler_unauthorized);
            case ExceptionMessageExtractor.FORBIDDEN:
                return message(R.string.remote_exception_handler_forbidden);
            case ExceptionMessageExtractor.NOT_FOUND:
                return message(R.string.remote_exception_handler_not_found);
            case ExceptionMessageExtractor.BAD_REQUEST:
                // Only 400 reads the error body. Every other mapped code uses a fixed string and
                // ignores the body.
                return convertFromBody(response);
            case ExceptionMessageExtractor.TIMEOUT:
                return message(R.string.remote_exception_handler_timeout);
            default:
                return internalServerError();
        }
    }

    @NonNull
    private <T> ExceptionMessages convertFromBody(Response<T> response) {
        ExceptionMessages converted;
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            // With no body, the HTTP reason phrase becomes the single message, with an empty
            // detail list.
            converted = ExceptionMessages.from(response.message(), Collections.emptyList());
        } else {
            String stringBody;
            try {
                // string() consumes the body, so it is read once here and reused for both parse
                // attempts and the raw-text fallback.
                stringBody = errorBody.string();
            } catch (IOException e) {
                return ExceptionMessages.from(
                        context.getString(R.string.remote_exception_handler_io_exception),
                        Collections.singletonList(e.getMessage()));
            }
            // The first format tried is a whole ExceptionMessages object. If that fails or has no
            // messages, the body is tried as a bare array of ExceptionMessage, so a JSON array of
            // two entries becomes a two-item list. If that is also empty or unparsable, the raw
            // body text is shown as it is.
            converted = tryConvert(stringBody, ExceptionMessages.class);
            if (converted == null || converted.getMessages() == null || converted.getMessages().isEmpty()) {
                @Nullable ExceptionMessage[] messages = tryConvert(stringBody, ExceptionMessage[].class);
                if (messages != null && messages.length > 0) {
                    converted = new ExceptionMessages(Arrays.asList(messages));
                } else {
                    converted = ExceptionMessages.from(stringBody, Collections.emptyList());
                }
            }
        }
        return converted;
    }

    @Nullable
    private <T> T tryConvert(String source, Class<T> targetClass) {
        try {
            // Jackson's parse errors extend IOException, so malformed JSON lands in the catch and
            // yields null.
            return objectMapper.readValue(source, targetClass);
        } catch (IOException e) {
            Timber.w(e, "Failed to convert %s into %s", source, targetClass);
            return null;
        }
    }

    private ExceptionMessages internalServerError() {
        return message(R.string.remote_exception_handler_internal_server_error);
    }

    private ExceptionMessages message(@StringRes int resId) {
        return ExceptionMessages.from(context.getString(resId), Collections.emptyList());
    }

    public ExceptionMessages convertFromException(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return message(R.string.remote_exception_handler_timeout);
        }

        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return message(R.string.remote_exception_handler_connection_failure);
        }

        if (t instanceof ExceptionMessageSupplier) {
            return ((ExceptionMessageSupplier) t).getExceptionMessages();
        }

        // A null or empty message is replaced by the class's simple name, so a bare
        // IllegalStateException yields "IllegalStateException".
        String message = t.getMessage();
        if (message == null || message.isEmpty()) {
            message = t.getClass().getSimpleName();
        }
        return ExceptionMessages.from(message, Collections.emptyList());
    }
}
