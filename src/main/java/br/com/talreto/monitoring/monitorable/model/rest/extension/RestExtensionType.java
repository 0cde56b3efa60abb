/*
 * Classifies a RestExtension by the first non-null value slot found.
 */
package br.com.talreto.monitoring.monitorable.model.rest.extension;

public enum RestExtensionType {

    TEXT,
    INTEGER,
    FLOAT,
    BOOLEAN,
    INSTANT;

    /**
     * Checks text, integer, float, boolean, then instant, which differs from the order getValue
     * uses. With integerValue 3 and floatValue 2.5 both set, this returns INTEGER while getValue
     * returns 2.5. It returns null when no slot is set.
     */
    public static RestExtensionType from(RestExtension restExtension){
        if(restExtension.getTextValue() != null){
            return TEXT;
        }

        if(restExtension.getIntegerValue() != null){
            return INTEGER;
        }

        if(restExtension.getFloatValue() != null){
            return FLOAT;
        }

        if(restExtension.getBooleanValue() != null){
            return BOOLEAN;
        }

        if(restExtension.getInstantValue() != null){
            return INSTANT;
        }

        return null;
    }

}
