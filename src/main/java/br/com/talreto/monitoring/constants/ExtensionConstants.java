/*
 * Groups string constants used elsewhere in the program; the private constructor blocks instances,
 * so the values are only read statically.
 */
package br.com.talreto.monitoring.constants;

public final class ExtensionConstants {

    public static final String PLATES = "monitoring.invoice.extension.plates";
    
    public static final String TRANSPORT_NUMBER = "Nro do Transporte";
    
    public static final String LAST_RECORDED_TEMPERATURE = "extension.constants.last.recorded.temperature";
    
    private ExtensionConstants() {
    }
}
