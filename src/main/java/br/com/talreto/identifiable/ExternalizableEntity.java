/*
 * Exposes a string source id for any implementing type.
 */
package br.com.talreto.identifiable;

public interface ExternalizableEntity {
    String getSourceId();
}
