/*
 * Turns Retrofit outcomes into ApiResponse values. A completed Response becomes success or failure
 * by its status, and a thrown Throwable becomes a failure with a synthetic code. In both cases the
 * error text comes from ExceptionMessageExtractor, read from the error body or from the exception.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;

import javax.inject.Inject;

import retrofit2.Response;

public class ApiResponseConverter {

    private final ExceptionMessageExtractor exceptionMessageExtractor;

    @Inject
    ApiResponseConverter(ExceptionMessageExtractor exceptionMessageExtractor) {
        this.exceptionMessageExtractor = exceptionMessageExtractor;
    }

    <R> ApiResponse<R> convert(Response<R> response) {
        final int code = response.code();

        // Retrofit treats 2xx as successful; the body may still be null, for example on 204, and
        // is passed through as is.
        if (response.isSuccessful()) {
            final R body = response.body();
            return ApiResponse.success(code, body);
        } else {
            final ExceptionMessages exceptionMessage = parseErrorMessage(response);
            return ApiResponse.fail(code, exceptionMessage);
        }
    }

    private <R> ExceptionMessages parseErrorMessage(Response<R> response) {
        return this.exceptionMessageExtractor.convertErrorBody(response);
    }

    public <R> ApiResponse<R> convert(Throwable throwable) {
        // Exceptions implementing ClientSideException are reported as 400, so isClientError holds;
        // any other Throwable gets -1 and counts as a network error.
        if (throwable instanceof ClientSideException) {
            return ApiResponse.fail(400, this.exceptionMessageExtractor.convertFromException(throwable));
        } else {
            return ApiResponse.fail(ApiResponse.NETWORK_ERROR_CODE, this.exceptionMessageExtractor.convertFromException(throwable));
        }
    }
}
