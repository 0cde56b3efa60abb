/*
 * Exposes an Integer id, name, description and string source id.
 */
package br.com.talreto.identifiable;

public interface Identifiable {
    Integer getId();

    String getName();

    String getDescription();

    String getSourceId();
}
