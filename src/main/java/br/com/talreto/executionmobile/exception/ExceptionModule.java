/*
 * Dagger module for the exception package; it declares no bindings.
 */
package br.com.talreto.executionmobile.exception;

@dagger.Module
public class ExceptionModule {
}
