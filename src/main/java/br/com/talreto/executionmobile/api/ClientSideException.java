package br.com.talreto.executionmobile.api;

/**
 * If thrown from a retrofit2 call, the call will be considered a client error.
 * In this case, a default value will be used as the response code (400) and the exception message
 * will be result of the parsing of the received exception, and not the response body
 */
public interface ClientSideException
{
}
