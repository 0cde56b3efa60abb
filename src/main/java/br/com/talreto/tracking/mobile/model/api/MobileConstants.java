/*
 * Holds the fixed provider identifier used for the mobile tracking source.
 */
package br.com.talreto.tracking.mobile.model.api;

public interface MobileConstants {

    static final String PROVIDER_ID = "mobile";
}
