/*
 * Exposes a string name for any implementing type.
 */
package br.com.talreto.identifiable;

public interface Nameable {
    String getName();
}
