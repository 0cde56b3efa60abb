package br.com.talreto.executionmobile.api;

import br.com.talreto.exceptionmessage.ExceptionMessages;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * A value together with the state of the operation that loads or sends it: data may be present in
 * any state (for example the cached data while loading, or next to an error), and a failure carries
 * its messages as a one-shot {@link EventWrapper}.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING,
        /**
         * The server could not be reached; the operation may be retried later.
         */
        NETWORK_ERROR
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@Nullable EventWrapper<ExceptionMessages> message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> networkError(@Nullable EventWrapper<ExceptionMessages> message, @Nullable T data) {
        return new Resource<>(Status.NETWORK_ERROR, data, message);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    private final Status status;
    @Nullable
    private final T data;
    @Nullable
    private final EventWrapper<ExceptionMessages> message;

    /**
     * Private, so instances come only from the four factories: only ERROR and NETWORK_ERROR carry
     * a message.
     */
    private Resource(Status status, @Nullable T data, @Nullable EventWrapper<ExceptionMessages> message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public EventWrapper<ExceptionMessages> getMessage() {
        return message;
    }

    public boolean isSuccess() {
        // True only for SUCCESS. LOADING with cached data is not a success, and neither error
        // status is.
        return status == Status.SUCCESS;
    }

    /**
     * The message compares by identity (see {@link EventWrapper}), so two failures are equal only
     * when they carry the same wrapper.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource<?> that = (Resource<?>) o;
        return status == that.status &&
                Objects.equal(data, that.data) &&
                Objects.equal(message, that.message);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so the two stay consistent.
        return Objects.hashCode(status, data, message);
    }

    @Override
    public String toString() {
        // Null data and message are left out, so a loading state without data prints only its
        // status.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("status", status)
                .add("data", data)
                .add("message", message)
                .toString();
    }
}
