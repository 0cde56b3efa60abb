/*
 * Immutable result of an API call: an HTTP status code plus either a body on success or a one-shot
 * error message in an EventWrapper on failure. The is* predicates classify by code range, not by
 * which factory built the instance.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.exceptionmessage.ExceptionMessages;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

public class ApiResponse<T> {

    /**
     * Lies outside every HTTP range, so a network failure is neither successful nor a client
     * error.
     */
    public static final int NETWORK_ERROR_CODE = -1;

    public static <T> ApiResponse<T> success(int code, T body) {
        return new ApiResponse<>(code, body, null);
    }

    /**
     * Wraps the message in a fresh EventWrapper, so a consumer using getIfNotHandled sees it only
     * once.
     */
    public static <T> ApiResponse<T> fail(int code, ExceptionMessages errorMessage) {
        return fail(code, new EventWrapper<>(errorMessage));
    }

    public static <T> ApiResponse<T> fail(int code, EventWrapper<ExceptionMessages> errorMessage) {
        return new ApiResponse<>(code, null, errorMessage);
    }

    private final int code;
    @Nullable
    private final T body;
    @Nullable
    private final EventWrapper<ExceptionMessages> errorMessage;

    ApiResponse(int code, @Nullable T body, @Nullable EventWrapper<ExceptionMessages> errorMessage) {
        this.code = code;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    /**
     * Only 200 to 299 count; 204 is success, while 304 and 500 are neither success nor client
     * error.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public boolean isClientError() {
        return code >= 400 && code < 500;
    }

    public boolean isNetworkError() {
        return code == NETWORK_ERROR_CODE;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public T getBody() {
        return body;
    }

    @Nullable
    public EventWrapper<ExceptionMessages> getErrorMessage() {
        return errorMessage;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiResponse<?> that = (ApiResponse<?>) o;
        // EventWrapper does not override equals, so two failures compare equal only when they
        // share the same wrapper instance, even if their messages match.
        return code == that.code &&
                Objects.equal(body, that.body) &&
                Objects.equal(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code, body, errorMessage);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("code", code)
                .add("body", body)
                .add("errorMessage", errorMessage)
                .toString();
    }
}
