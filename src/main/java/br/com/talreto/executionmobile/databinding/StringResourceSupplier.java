/*
 * Lets an object give the string resource id that describes it.
 */
package br.com.talreto.executionmobile.databinding;

public interface StringResourceSupplier {
    int getStringResource();
}
