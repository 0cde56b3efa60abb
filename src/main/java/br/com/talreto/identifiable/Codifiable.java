/*
 * Exposes a string code for any implementing type.
 */
package br.com.talreto.identifiable;

public interface Codifiable {
    String getCode();
}
