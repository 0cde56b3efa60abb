/*
 * Exposes a textual description for any implementing type.
 */
package br.com.talreto.identifiable;

public interface Describable {
    String getDescription();
}
