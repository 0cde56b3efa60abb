package br.com.talreto.identifiable;

/**
 * Usado para visão que <b>possui</b> uma canonicalString.
 */
public interface CanonicallyIdentifiable {
    /**
     * Implemented by types that have a canonical string.
     */
    String getCanonicalString();
}
