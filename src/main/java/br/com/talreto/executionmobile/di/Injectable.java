package br.com.talreto.executionmobile.di;

/**
 * Marker Interface for Android classes that require injection with Dagger.
 */
public interface Injectable {
}
